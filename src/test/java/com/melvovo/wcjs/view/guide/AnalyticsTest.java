/*
 * Runs the consent screen with permission already allowed, then the splash it starts, and checks
 * the statistics the backend recorded for the shown start-up ad. The statistics are fetched over
 * HTTP from the API base URL held in a system property.
 */
package com.melvovo.wcjs.view.guide;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.net.HttpConstants;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.me.PermissionAuthorizationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** The app's own report of a shown start-up ad reaches the stand-in's statistics. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    @Test
    public void shownStartAdIsReported() {
        SpDataUtils.init().setPermissionAllow(true);
        PermissionAuthorizationActivity consent = Robolectric.buildActivity(PermissionAuthorizationActivity.class).setup().get();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(consent).getNextStartedActivity()).setup().get();
        // The splash's private advertiseBean field is read by reflection; once it is set, the ad
        // data has arrived.
        Backend.waitFor(() -> org.robolectric.util.ReflectionHelpers.getField(splash, "advertiseBean") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the logo's 3 s, then the ad
        Backend.waitFor(() -> statistics().contains("\"name\":\"open_ad\""));
        String recorded = statistics();
        // The ad's fields appear with escaped quotes, so they sit inside a JSON string within the
        // recorded open_ad event.
        assertTrue(recorded, recorded.contains("\\\"adName\\\":\\\"新车上市季\\\"") && recorded.contains("\\\"id\\\":\\\"1\\\""));
    }

    private static String statistics() {
        try (InputStream in = new URL(System.getProperty(HttpConstants.API_URL_PROPERTY) + "/__standin/statistics").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // An I/O failure becomes an AssertionError, which fails the test without callers
            // having to declare IOException.
            throw new AssertionError(e);
        }
    }
}
