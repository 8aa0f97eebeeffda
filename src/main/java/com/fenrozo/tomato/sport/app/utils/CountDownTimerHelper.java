/*
 * Wraps Android's CountDownTimer in a fluent builder: setters record duration, interval and
 * listeners, createTimer builds a fresh timer from them, and start builds one lazily before
 * starting it. Setter changes reach the timer only at the next createTimer, since values and
 * listeners are copied into it there.
 */
package com.fenrozo.tomato.sport.app.utils;

import android.os.CountDownTimer;

public class CountDownTimerHelper {
    private static final long DEFAULT_INTERVAL_MS = 1000L;

    //未设置时为 millisInFuture + 1000ms
    private long countDownInterval;
    private long millisInFuture = 0L;
    private TickListener tickListener;
    private FinishListener finishListener;

    private CountDownTimerImpl timer;

    public static CountDownTimerHelper create() {
        return new CountDownTimerHelper();
    }

    /**
     * 设置 tick 间隔
     *
     * @param countDownInterval
     */
    public CountDownTimerHelper setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public CountDownTimerHelper setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    /**
     * 设置总时长
     *
     * @param millisInFuture
     */
    public CountDownTimerHelper setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownTimerHelper setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
        return this;
    }

    public void createTimer() {
        // Cancels any previous timer so two never run from one helper.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // An unset or non-positive interval becomes total + 1000 and is stored in the field, e.g.
        // 5000 ms gives 6000; a later setMillisInFuture keeps that 6000 unless
        // setCountDownInterval is called again.
        if (countDownInterval <= 0) countDownInterval = millisInFuture + DEFAULT_INTERVAL_MS;
        timer = new CountDownTimerImpl(millisInFuture, countDownInterval);
        timer.setTickCallback(tickListener);
        timer.setFinishCallback(finishListener);
    }

    public void start() {
        // Only builds a timer when none exists; after cancel the same timer is reused, and
        // CountDownTimer.start counts again from the full duration.
        if (timer == null) {
            createTimer();
        }
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Forwards CountDownTimer callbacks to the optional listeners, skipping any that are null.
     */
    private static class CountDownTimerImpl extends CountDownTimer {
        private FinishListener finishCallback;
        private TickListener tickCallback;

        public CountDownTimerImpl(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tickCallback != null) {
                tickCallback.onTick2(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            if (finishCallback != null) {
                finishCallback.onFinish2();
            }
        }

        void setFinishCallback(FinishListener finishCallback) {
            this.finishCallback = finishCallback;
        }

        void setTickCallback(TickListener tickCallback) {
            this.tickCallback = tickCallback;
        }
    }

    public interface TickListener {
        void onTick2(long millisUntilFinished);
    }

    public interface FinishListener {
        void onFinish2();
    }
}
