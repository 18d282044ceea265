/*
 * A countdown TextView that recomputes the seconds left from the wall clock on each tick rather
 * than counting down. setEndTime cancels any pending tick and posts a new one. Each tick reposts
 * itself one second later until the end time passes. Detaching from the window removes the pending
 * tick.
 */
package cn.mitanor.utils.tiem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时：setEndTime(毫秒时间戳) 后每秒刷新一次，把剩余的天、时、分、秒（两位）交给 ClockListener.onClick；
 * 剩 5 分钟时回调 remainFiveMinutes 一次，到点回调 timeEnd 并停止。
 */
public class CustomDigitalClock extends TextView {

    private long endTime;
    /**
     * Reset by setEndTime, so the five-minute callback can fire once per countdown.
     */
    private boolean fiveMinutesTold;
    private ClockListener mClockListener;

    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the pending tick.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };

    public CustomDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        fiveMinutesTold = false;
        // Removing first keeps two tick loops from running at once after a second call.
        removeCallbacks(ticker);
        post(ticker);
    }

    public void setClockListener(ClockListener clockListener) {
        this.mClockListener = clockListener;
    }

    private void tick() {
        // Truncated to whole seconds; an end time already past gives 0 or less.
        long distance = (endTime - System.currentTimeMillis()) / 1000;
        if (distance <= 0) {
            setText("00:00:00");
            if (mClockListener != null) {
                mClockListener.timeEnd();
            }
            // Returning without reposting ends the loop; timeEnd fires once when the loop stops.
            return;
        }
        // If the countdown starts with under five minutes left, this fires on the first tick.
        if (distance <= 5 * 60 && !fiveMinutesTold) {
            fiveMinutesTold = true;
            if (mClockListener != null) {
                mClockListener.remainFiveMinutes();
            }
        }
        // Example: 90061 seconds left gives day 01, hours 01, minutes 01, seconds 01. Hours are
        // taken mod 24, so the text shows only the part below a full day.
        String day = twoDigits(distance / (24 * 60 * 60));
        String hours = twoDigits(distance / (60 * 60) % 24);
        String minutes = twoDigits(distance / 60 % 60);
        String second = twoDigits(distance % 60);
        setText(hours + ":" + minutes + ":" + second);
        if (mClockListener != null) {
            mClockListener.onClick(day, hours, minutes, second);
        }
        postDelayed(ticker, 1000);
    }

    private static String twoDigits(long value) {
        // The US locale keeps ASCII digits whatever the device language.
        return String.format(Locale.US, "%02d", value);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A clock that is detached stops ticking and does not restart on reattach until setEndTime
        // is called again.
        removeCallbacks(ticker);
    }

    public interface ClockListener {
        void timeEnd();

        void remainFiveMinutes();

        void onClick(String day, String hours, String minutes, String second);
    }
}
