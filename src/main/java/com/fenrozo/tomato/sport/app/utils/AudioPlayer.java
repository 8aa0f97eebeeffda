/*
 * Plays one audio asset at a time through a single shared MediaPlayer. play stops any current
 * sound, points the player at the asset's byte range and prepares it asynchronously. The prepared
 * callback sets the public playing flag and starts playback, and the completion callback notifies
 * the optional PlaybackListener before calling stop. The player and the flag are static, so every
 * caller shares them.
 */
package com.fenrozo.tomato.sport.app.utils;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.ag;
import com.blankj.utilcode.util.LogUtils;

import java.io.FileDescriptor;
import java.io.IOException;

public class AudioPlayer {

    static MediaPlayer player;
    public static boolean playing = false;

    public interface PlaybackListener {
        void onPrepared();

        void onCompleted();
    }

    public static void stop() {
        LogUtils.d(new Object[]{"mMediaPlayer=" + player});
        // The player is released only while sound is actually playing; otherwise the instance is
        // kept for the next play, but the flag is cleared either way.
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
            player = null;
        }
        playing = false;
    }

    public static void play(String fileName) {
        play(fileName, null);
    }

    public static void play(String fileName, PlaybackListener listener) {
        if (playing) {
            stop();
        }

        LogUtils.d(new Object[]{"fileName=" + fileName});

        try {
            AssetFileDescriptor afd = ag.a().getAssets().openFd(fileName);
            FileDescriptor fileDescriptor = afd.getFileDescriptor();
            if (player == null)
                player = new MediaPlayer();
            // reset returns a reused player to the idle state, which setDataSource requires.
            player.reset();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(fileDescriptor, afd.getStartOffset(), afd.getLength());

            player.prepareAsync();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (listener != null) {
                        listener.onCompleted();
                    }
                    // At completion isPlaying is already false, so this stop keeps the player and
                    // only clears the flag.
                    stop();
                }
            });

            player.setOnPreparedListener(mp -> {
                if (listener != null) {
                    listener.onPrepared();
                }
                playing = true;
                player.start();
            });
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
