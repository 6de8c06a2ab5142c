/*
 * A text view that counts down to a target epoch time in seconds, ticking once per second through
 * a Handler on the creating thread's looper. It shows 00:00:00 when no time remains. setTimes
 * starts the countdown, and detaching from the window stops it.
 */
package com.galravex.legendbox.main.user.home.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TimeTextView extends AppCompatTextView {

    public long remainingTime;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Clearing pending ticks first keeps a single chain running, even if setTimes restarts
            // the countdown partway through.
            removeMessages(0);
            if (remainingTime > 0) {
                // For example, 90061 seconds splits into 1 day, 1 hour, 1 minute and 1 second and
                // shows 1天01:01:01; under one day the day part is dropped.
                long day = remainingTime / (24 * 60 * 60);
                long hour = (remainingTime % (24 * 60 * 60)) / (60 * 60);
                long minute = (remainingTime % (60 * 60) / 60);
                long second = remainingTime % 60;
                setText(day > 0 ? (day + "天" + String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second))
                        : (String.format("%02d", hour) + ":" + String.format("%02d", minute) + ":" + String.format("%02d", second)));
                remainingTime--;
                sendEmptyMessageDelayed(0, 1000);
            } else {
                setText("00:00:00");
            }
        }

    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(0);
    }

    public void setTimes(long second) {
        //当前时间戳（秒）
        long time = Long.parseLong(String.format("%010d", System.currentTimeMillis() / 1000));
        remainingTime = second - time;
        if (remainingTime > 0) {
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        } else {
            setText("00:00:00");
        }
    }

    protected TimeTextView() {
        super(null);
    }

    public TimeTextView(Context context) {
        super(context);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
