// Stand-in for PictureSelector's entry point (com.luck.picture.lib.c_2, obfuscated name, library
// not served). There is no gallery or camera here: the picker hands back the image files a run or
// test has set with setImages, through the same path the app reads, i.e. onActivityResult with
// RESULT_OK and an Intent that a(Intent) turns back into the list (RESULT_CANCELED when none is
// set, as when the user backs out). Previews show the image in a plain dialog.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    static final String EXTRA_RESULT = "com.luck.picture.lib.result";

    private static final List<String> images = new ArrayList<>();

    private final Activity activity;

    private c_2(Activity activity) {
        this.activity = activity;
    }

    /** The image files the picker offers (and picks, up to the caller's maximum). */
    public static synchronized void setImages(List<String> paths) {
        images.clear();
        images.addAll(paths);
    }

    static synchronized List<String> images() {
        return new ArrayList<>(images);
    }

    public static c_2 a(Activity activity) {
        return new c_2(activity);
    }

    /** The picked items carried by a picker result, or an empty list. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> a(Intent data) {
        if (data == null || data.getSerializableExtra(EXTRA_RESULT) == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>((List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT));
    }

    /** Starts choosing media of the given kind (config.b.b() = images). */
    public PictureSelectionModel a(int mimeType) {
        // The kind is ignored; every pick comes back as image/jpeg.
        return new PictureSelectionModel(this);
    }

    /** Sets the theme of a preview; the stand-in's preview is a plain dialog. */
    public PictureSelectionModel c(int themeStyle) {
        return new PictureSelectionModel(this);
    }

    void preview(int position, List<LocalMedia> media) {
        if (media == null || position < 0 || position >= media.size()) {
            return;
        }
        String path = media.get(position).c();
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        try {
            byte[] bytes = Files.readAllBytes(new File(path).toPath());
            image.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } catch (IOException e) {
            image.setImageBitmap(null);
        }
        content.addView(image);
        TextView name = new TextView(activity);
        name.setText(path);
        content.addView(name);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.show();
    }

    /** Hands the picks back to the activity's onActivityResult on the main looper. */
    void deliver(int requestCode, int maxSelectNum) {
        List<String> offered = images();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Takes the first maxSelectNum offered files, and at least one even for a maximum of 0,
        // where PictureSelector lets the user choose.
        for (String path : offered.subList(0, Math.min(offered.size(), Math.max(maxSelectNum, 1)))) {
            picked.add(new LocalMedia(path, "image/jpeg"));
        }
        Intent data = picked.isEmpty() ? null : new Intent().putExtra(EXTRA_RESULT, picked);
        int resultCode = picked.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
