package com.melvovo.wcjs.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvovo.wcjs.net.HttpConstants;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * How job tests run the app against the backend stand-in (stubs/backend). Call start() in @Before:
 * the first call in the JVM starts the stand-in on a free loopback port and points the app at it
 * (the system property HttpConstants reads); every call restores its seed data. Then drive the
 * app and waitFor() what its network work brings: loopj and Retrofit answer on the main thread,
 * whose looper Robolectric keeps paused.
 */
public final class Backend {

    private static final long TIMEOUT_MS = 30_000;

    private Backend() {
    }

    /** Makes sure the stand-in runs with only its seed data; returns its base URL. */
    public static synchronized String start() {
        // a system property, not a static field: each Robolectric sandbox loads this class anew
        String url = System.getProperty(HttpConstants.API_URL_PROPERTY);
        try {
            if (url == null) {
                url = BackendServer.start(0, false).url();
                System.setProperty(HttpConstants.API_URL_PROPERTY, url);
            } else {
                HttpURLConnection c = (HttpURLConnection) new URL(url + BackendServer.RESET_PATH).openConnection();
                c.setRequestMethod("POST");
                if (c.getResponseCode() != 200) {
                    throw new IllegalStateException("stand-in reset answered " + c.getResponseCode());
                }
                c.disconnect();
            }
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in", e);
        }
        return url;
    }

    /** Runs the main looper's work for a second, so that answers still on their way (e.g. to a request sent twice) come in. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper's pending work until the condition holds; fails after 30 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app's network work");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
