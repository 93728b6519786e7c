/*
 * A countdown that calls onTick at a fixed interval with the time remaining, then calls onFinish
 * once the end time is reached, all driven by messages to a Handler. start records an end time on
 * the elapsed-realtime clock and posts the first message. Each handled message measures the time
 * left, ticks, and schedules the next message after subtracting how long onTick took, so ticks do
 * not drift. cancel sets a flag and drops queued messages. start, cancel and the message handling
 * all lock the timer object, and start can be called again after a finish or a cancel.
 */
package com.sy277.app.widget;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

public abstract class TickCountDownTimer {
    /**
     * Total length in ms, fixed at construction, so every start counts the full length again.
     */
    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private String TAG = "CountDownTimer-26";
    /**
     * Absolute end time on SystemClock.elapsedRealtime, which keeps counting during deep sleep and
     * ignores changes to the wall clock.
     */
    private long mStopTimeInFuture;
    /**
     * Read inside the handler under the same lock, so a message that was already dequeued when
     * cancel ran sees the flag and does nothing.
     */
    private boolean mCancelled = false;
    private static final int MSG = 1;
    /**
     * Static, so this log switch is shared by every timer.
     */
    private static boolean isDebug = false;
    /**
     *
     * @param aMillisInFuture 时间触发总时长
     * @param aCountDownInterval 每次触发的间隔时间
     */
    public TickCountDownTimer(long aMillisInFuture, long aCountDownInterval) {
        mMillisInFuture = aMillisInFuture;
        mCountdownInterval = aCountDownInterval;
    }

    public final synchronized void cancel() {
        mCancelled = true;
        // Also drops queued ticks, so no callback fires after cancel returns.
        mHandler.removeMessages(MSG);
    }

    /**
     * Start the countdown.
     */
    public synchronized final TickCountDownTimer start() {
        mCancelled = false;
        // A zero or negative length finishes at once, on the caller's thread, with no tick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        if (isDebug) {
            Log.i(TAG, "start → mMillisInFuture = " + mMillisInFuture + ", seconds = " + (mMillisInFuture / 1000));
        }
        //获取 当前时间+总时长
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        if (isDebug) {
            Log.i(TAG, "start → mStopTimeInFuture = " + mStopTimeInFuture);
        }
        Message msg = mHandler.obtainMessage(MSG);
        // The first message has no delay, so the first onTick arrives almost immediately with
        // close to the full length left.
        mHandler.sendMessage(msg);
        return this;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            synchronized (TickCountDownTimer.this) {
                if (mCancelled) {
                    return;
                }

                //剩余时间
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (isDebug) {
                    Log.i(TAG, "handleMessage → elapsedRealtime = " + SystemClock.elapsedRealtime());
                    Log.i(TAG, "handleMessage → millisLeft = " + millisLeft + ", seconds = " + (millisLeft / 1000));
                }

                //如果剩余时间不大于0,计时结束
                if (millisLeft <= 0) {
                    if (isDebug) {
                        Log.i(TAG, "onFinish → millisLeft = " + millisLeft);
                    }
                    // No further message is sent after onFinish, which ends the cycle.
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    if (isDebug) {
                        Log.i(TAG, "before onTick → lastTickStart = " + lastTickStart);
                        Log.i(TAG, "before onTick → millisLeft = " + millisLeft + ", seconds = " + (millisLeft / 1000));
                    }
                    //执行回调,将剩余多长时间回调出去
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    if (isDebug) {
                        Log.i(TAG, "after onTick → lastTickDuration = " + lastTickDuration);
                        Log.i(TAG, "after onTick → elapsedRealtime = " + SystemClock.elapsedRealtime());
                    }
                    long delay;
                    if (millisLeft < mCountdownInterval) {
                        // just delay until done
                        delay = millisLeft - lastTickDuration;
                        if (isDebug) {
                            Log.i(TAG,"millisLeft < mCountdownInterval!");
                            Log.i(TAG,"after onTick → delay1 = " + delay);
                        }

                        // Clamped so that a slow final tick reschedules at once instead of passing
                        // a negative delay.
                        if (delay < 0) delay = 0;

                        if (isDebug) {
                            Log.i(TAG,"after onTick → delay2 = " + delay);
                        }

                    } else {
                        // 还没到时间
                        delay = mCountdownInterval - lastTickDuration;
                        if (isDebug) {
                            Log.i(TAG,"after onTick → delay1 = " + delay);
                        }
                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) {
                            delay += mCountdownInterval;
                        }
                        if (isDebug) {
                            Log.i(TAG,"after onTick → delay2 = " + delay);
                        }

                    }

                    if (isDebug) {
                        Log.i(TAG, "before send msg → elapsedRealtime = " + SystemClock.elapsedRealtime());
                    }
                    // Scheduled through this same handler, relative to the current time.
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}
