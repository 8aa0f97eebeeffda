/*
 * Runs the camera from band events. onResume opens the camera and surfaceCreated supplies the
 * holder, and the preview starts once both are present, whichever comes second. Each shutter event
 * calls takePicture, whose JPEG callback saves the bytes to a file and restarts the preview. The
 * camera field and the takingPicture flag are shared by the lifecycle methods and that callback.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jess.arms.mvp.IPresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.event.SportDataEvent;
import com.fenrozo.tomato.sport.app.utils.StoragePaths;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.ble.PacketFactory;

import org.simple.eventbus.Subscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 摇一摇拍照: opened once the band confirmed camera mode (D/5). Shows the camera preview and takes
 * a picture each time the band's shutter packet (A/3) comes; the pictures go to the camera folder.
 * Leaving the screen turns the band's camera mode off again.
 */
public class CameraActivity extends MySupportBaseActivity<IPresenter> implements SurfaceHolder.Callback {

    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private File lastPicture;
    /**
     * True from a takePicture call until its JPEG callback, so shutter events in between are
     * dropped rather than starting a second capture.
     */
    private boolean takingPicture;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_camera;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surface_camera);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // If open throws, camera stays null, so the screen shows no preview and takePicture
            // does nothing.
            camera = Camera.open();
        } catch (RuntimeException e) {
            Log.e(TAG, "camera open failed", e);
            ToastUtils.show(R.string.camera_not_available);
            return;
        }
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here frees the camera while the screen is hidden, and the null turns
        // startPreview and takePicture into no-ops until onResume opens it again.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            // Cleared so that a capture cut off by the release does not keep blocking shutter
            // events after resume.
            takingPicture = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (BleManager.getInstance().isConnected()) {
            BleManager.getInstance().sendData(PacketFactory.createDataFive(new byte[]{0}).toBytes());
        }
    }

    private void startPreview() {
        // Called from onResume, surfaceCreated and the picture callback, it acts only once both
        // the camera and the surface exist.
        if (camera == null || surfaceHolder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            Log.e(TAG, "camera preview failed", e);
        }
    }

    /**
     * 手环摇一摇: the band asks for a picture.
     */
    @Subscriber(tag = "PROTCOL_TYPE_A_RESULT_SHAKE_CAMERA")
    private void onShutterEvent(SportDataEvent event) {
        takePicture();
    }

    public void takePicture() {
        if (camera == null || takingPicture) {
            return;
        }
        takingPicture = true;
        camera.takePicture(null, null, (data, cam) -> {
            takingPicture = false;
            savePicture(data);
            // The preview stops after a picture; it goes on for the next shake.
            startPreview();
        });
    }

    private void savePicture(byte[] jpeg) {
        File dir = new File(StoragePaths.getCameraDir());
        // If the folder is missing and cannot be made, the picture is dropped with only a log
        // line.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "cannot make " + dir);
            return;
        }
        // Named by the current time in milliseconds, so later pictures sort after earlier ones.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
            // Set only after the write succeeds, so getLastPicture never points at a file whose
            // write failed.
            lastPicture = file;
            ToastUtils.show(R.string.camera_photo_saved);
        } catch (IOException e) {
            Log.e(TAG, "cannot save " + file, e);
        }
    }

    /** The picture taken last, or null. */
    public File getLastPicture() {
        return lastPicture;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the holder stops startPreview from using a dead surface; the camera itself
        // stays open until onPause.
        surfaceHolder = null;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
