// Stand-in for UMeng share's com.umeng.socialize.ShareAction (library not served). There is no
// platform app to share to: a share ends as cancelled by the user unless a run or test has set
// that platform to succeed through setShareSucceeds. open() shows a plain share board (a dialog
// with one button per platform of the display list). Answers arrive on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.EnumSet;
import java.util.Set;

public class ShareAction {
    private static final Set<SHARE_MEDIA> succeeding = EnumSet.noneOf(SHARE_MEDIA.class);

    private final Activity activity;
    private UMImage media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private Dialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** Makes shares to platform succeed (true) or end as cancelled (false, the default). */
    public static synchronized void setShareSucceeds(SHARE_MEDIA platform, boolean succeeds) {
        if (succeeds) {
            succeeding.add(platform);
        } else {
            succeeding.remove(platform);
        }
    }

    private static synchronized boolean succeeds(SHARE_MEDIA platform) {
        return succeeding.contains(platform);
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        final boolean ok = target != null && media != null && succeeds(target);
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            if (ok) {
                listener.onResult(target);
            } else {
                listener.onCancel(target);
            }
        });
    }

    /** Shows the share board; tapping a platform closes it and tells the board listener. */
    public void open() {
        close();
        Dialog board = new Dialog(activity);
        this.board = board;
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (SHARE_MEDIA item : displayList) {
            Button button = new Button(activity);
            button.setText(item.toString());
            button.setOnClickListener(v -> {
                board.dismiss();
                if (boardListener != null) {
                    boardListener.onclick(item.toSnsPlatform(), item);
                }
            });
            list.addView(button);
        }
        board.setContentView(list);
        board.show();
    }

    /** Closes the share board if it is open. */
    public void close() {
        if (board != null) {
            board.dismiss();
            board = null;
        }
    }
}
