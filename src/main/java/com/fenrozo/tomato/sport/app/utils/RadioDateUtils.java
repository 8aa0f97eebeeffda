package com.fenrozo.tomato.sport.app.utils;

import android.view.View;

import com.fenrozo.tomato.sport.R;

/**
 * Maps the health charts' seven date radios (radio_date0 .. radio_date6) to the chart's x index
 * (0 .. 6, today last) and back.
 */
public class RadioDateUtils extends BaseUtils {
    /**
     * The index order is the chart's x order, with radio_date6 as today.
     */
    private static final int[] RADIO_IDS = {R.id.radio_date0, R.id.radio_date1, R.id.radio_date2,
            R.id.radio_date3, R.id.radio_date4, R.id.radio_date5, R.id.radio_date6};

    /** The x index of a date radio, or -1 for any other id. */
    public static int getDateIndex(int radioId) {
        for (int i = 0; i < RADIO_IDS.length; i++) {
            if (RADIO_IDS[i] == radioId) {
                return i;
            }
        }
        // -1 marks an id that is not a date radio, so callers must check it before using it as an
        // index.
        return -1;
    }

    /** The radio of an x index, or View.NO_ID outside 0 .. 6. */
    public static int getRadioIdForDate(int index) {
        return index >= 0 && index < RADIO_IDS.length ? RADIO_IDS[index] : View.NO_ID;
    }
}
