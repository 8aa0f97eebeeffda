package com.fenrozo.tomato.sport.app.utils;

import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.blankj.utilcode.util.ag;

/**
 * Rings the phone when the band asks to find it (band result 10/7), until the user stops it.
 */
public class PhoneFinder {
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static PhoneFinder instance;

    private Ringtone ringtone;
    private boolean ringing;

    public static synchronized PhoneFinder getInstance() {
        if (instance == null) {
            instance = new PhoneFinder();
        }
        return instance;
    }

    public synchronized boolean isRinging() {
        return ringing;
    }

    /** Plays the phone's ringtone (or the alarm sound when no ringtone is set), looping. */
    public synchronized void startRinging() {
        // A second find request while ringing is ignored, so only one ringtone plays.
        if (ringing) {
            return;
        }
        // Set before the lookup, so it stays true even when no ringtone could be made, until
        // stopRinging clears it.
        ringing = true;
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(ag.a(), RingtoneManager.TYPE_RINGTONE);
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        }
        ringtone = RingtoneManager.getRingtone(ag.a(), uri);
        if (ringtone != null) {
            // With alarm usage, the sound follows the alarm volume rather than the ringer volume.
            ringtone.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM).build());
            ringtone.setLooping(true);
            ringtone.play();
        }
    }

    public synchronized void stopRinging() {
        // Also works when nothing is ringing, and always clears the flag.
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
        ringing = false;
    }

    /** Same as {@link #isRinging()}. */
    public boolean isFinding() {
        return isRinging();
    }

    /** Same as {@link #stopRinging()}. */
    public void stopFinding() {
        stopRinging();
    }
}
