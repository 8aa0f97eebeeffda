/*
 * Exposes a fragment detail screen's widgets to its presenter. These are a TimerTaskDateAdapter,
 * text views for sleep time, deep sleep, light sleep, awake time and start and end times, four
 * toggle buttons and two span and font text pairs. The model declares nothing.
 */
package com.fenrozo.tomato.sport.mvp.contract;

import android.widget.TextView;

import com.jess.arms.mvp.IModel;
import com.fenrozo.tomato.sport.app.base.FragmentView;
import com.fenrozo.tomato.sport.mvp.ui.adapter.TimerTaskDateAdapter;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.PingFangFontsTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

public interface SportDetailContract {

    interface SportDetailView extends FragmentView {
        TimerTaskDateAdapter getTimerDateAdapter();
        TextView getSleepTimeView();
        TextView getDeepSleepView();
        TextView getLightSleepView();
        TextView getAwakeView();
        TextView getStartTimeView();
        TextView getEndTimeView();
        ToggleButton getFirstToggle();
        ToggleButton getSecondToggle();
        ToggleButton getThirdToggle();
        ToggleButton getFourthToggle();
        /**
         * The span and font texts come in two matching pairs, first and second, each pairing a
         * MyKSpanTextView with a PingFangFontsTextView.
         */
        MyKSpanTextView getFirstSpanText();
        PingFangFontsTextView getFirstFontText();
        MyKSpanTextView getSecondSpanText();
        PingFangFontsTextView getSecondFontText();
    }

    interface SportDetailModel extends IModel {

    }
}
