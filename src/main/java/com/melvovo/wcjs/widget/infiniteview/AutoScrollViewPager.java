/*
 * Turns pages from a Handler on the main looper. startAutoScroll posts scrollTask after the
 * interval, and each run moves one page and reposts itself until stopAutoScroll removes it. While
 * autoScroll is on, a finger going down cancels the pending turn, and lifting it schedules a new
 * one. setAutoScrollDurationFactor replaces ViewPager's private scroller by reflection. The
 * replacement stretches every scroll that starts while autoScroll is true, user swipes included.
 * scanScroll gates only the pager's own touch handling, so timed turns still happen when it is
 * false.
 */
package com.melvovo.wcjs.widget.infiniteview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * The pager of a banner: once started it turns to the next page every interval, and stops while
 * the user's finger is down. Swiping can be turned off (setScanScroll(false), for a single page).
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * Milliseconds, as postDelayed takes them. A new value applies from the next post on.
     */
    private long interval = 3000;
    private boolean autoScroll;
    private boolean scanScroll = true;
    private double autoScrollFactor = 1.0;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // With no adapter, or fewer than two pages, nothing moves, but the task still reposts
            // and checks again every interval.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /** Slows (factor above 1) the page turn of the automatic scrolling. */
    public void setAutoScrollDurationFactor(double factor) {
        autoScrollFactor = factor;
        try {
            // The private field names are looked up at run time. If either is missing, the catch
            // below keeps the default scroller.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scrollerField.set(this, new Scroller(getContext(), (Interpolator) interpolatorField.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    // The duration is scaled only while autoScroll is true; for example, 600ms
                    // with factor 2 becomes 1200ms. The factor is read at each scroll.
                    super.startScroll(startX, startY, dx, dy, (int) (duration * (autoScroll ? autoScrollFactor : 1.0)));
                }
            });
        } catch (ReflectiveOperationException e) {
            // The pager keeps its own scroller and speed.
        }
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing first keeps repeated starts from queuing two tasks, which would turn pages
        // twice per interval.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Holding a finger down keeps the page from turning under it.
                handler.removeCallbacks(scrollTask);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                // The next turn comes a full interval after the finger lifts, not at the old
                // schedule.
                handler.postDelayed(scrollTask, interval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scanScroll false, the pager neither intercepts nor handles touches, so swipes never
        // change the page.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }
}
