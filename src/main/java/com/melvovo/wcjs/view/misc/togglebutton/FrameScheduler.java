package com.melvovo.wcjs.view.misc.togglebutton;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs CheckSwitchButton's animation steps on the main thread, one every 10 ms (the step length
 * the animation assumes).
 */
final class FrameScheduler {

    private static final long FRAME_DELAY = 10;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private FrameScheduler() {
    }

    static void schedule(Runnable step) {
        HANDLER.postDelayed(step, FRAME_DELAY);
    }
}
