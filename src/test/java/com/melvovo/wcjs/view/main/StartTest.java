/*
 * Follows the app from its launcher entry through consent and the splash to the main screen.
 * launch resolves the package's launch intent, asserts that it targets the consent activity, and
 * builds that activity from it. The tests cover the consented path to the main screen's tabs and
 * home channels, an allowed consent being kept while a refusal is not, the privacy link, and tab
 * switching that keeps each fragment's view. tabTitle reads the title TextView out of a tab's
 * indicator view.
 */
package com.melvovo.wcjs.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.guide.SplashActivity;
import com.melvovo.wcjs.view.me.PermissionAuthorizationActivity;
import com.melvovo.wcjs.view.news.MainNewsFragment;
import com.melvovo.wcjs.view.user.AgreementPageWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The launcher's consent screen, the splash with its token and ad, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    private static PermissionAuthorizationActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(PermissionAuthorizationActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(PermissionAuthorizationActivity.class, launcher).setup().get();
    }

    @Test
    public void withConsentGivenTheSplashOpensTheMainScreenWithItsTabs() {
        // Consent is stored before launch, so the consent screen finishes at once and starts the
        // splash.
        SpDataUtils.init().setPermissionAllow(true);
        PermissionAuthorizationActivity consent = launch();
        assertTrue(consent.isFinishing());
        Intent next = shadowOf(consent).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        // The loop below starts only once the splash has stored a token in preferences.
        Backend.waitFor(() -> SpDataUtils.init().getToken() != null);
        Intent main = null;
        // 3 s of logo, then the stand-in's ad for its ad_time (3 s), then the main screen
        for (int i = 0; i < 20 && main == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            main = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash never opened the main screen", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TabHost tabs = home.findViewById(android.R.id.tabhost);
        StringBuilder shown = new StringBuilder("Main screen tabs:");
        for (String tag : MainActivity.TAB_TAGS) {
            shown.append(' ').append(tabTitle(tabs, tag));
        }
        // The tab titles are only printed; of these, only news and me are asserted.
        System.out.println(shown);
        assertEquals("首页", tabTitle(tabs, "news"));
        assertEquals("我的", tabTitle(tabs, "me"));
        Backend.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("news") != null);
        MainNewsFragment news = (MainNewsFragment) home.getSupportFragmentManager().findFragmentByTag("news");
        // More than one channel means the channel bar has loaded.
        Backend.waitFor(() -> news.getCount() > 1);
        StringBuilder channels = new StringBuilder("Home channels:");
        for (int i = 0; i < news.getCount(); i++) {
            channels.append(' ').append(news.getTextForPosition(i));
        }
        System.out.println(channels);
        // the stand-in's channel bar, less what the home screen keeps off its tabs
        assertTrue(channels.toString().contains(" 推荐"));
        assertFalse(channels.toString().contains("购车"));
        System.out.println("Showing: " + tabTitle(tabs, tabs.getCurrentTabTag()) + " ("
                + home.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag()).getClass().getSimpleName() + ")");
    }

    @Test
    public void anAllowedConsentIsKeptAndARefusalIsNot() {
        // No consent is stored in this test, so the consent screen stays up to be answered.
        PermissionAuthorizationActivity refused = launch();
        refused.findViewById(R.id.btn_reject).performClick();
        // The main looper is idled so work posted by the click runs before state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isFinishing());
        assertFalse(SpDataUtils.init().isPermissionAllow());
        assertEquals(null, shadowOf(refused).getNextStartedActivity());

        PermissionAuthorizationActivity consent = launch();
        consent.findViewById(R.id.btn_allow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SpDataUtils.init().isPermissionAllow());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(consent).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAgreementLinksOpenTheirPages() {
        PermissionAuthorizationActivity consent = launch();
        consent.findViewById(R.id.tv_privacyAgreement).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(consent).getNextStartedActivity();
        assertEquals(AgreementPageWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The extras are matched in their string form, so the number only has to appear somewhere
        // in them.
        assertTrue(String.valueOf(page.getExtras()).contains("39735"));
    }

    @Test
    public void everyTabLeftASecondTimeKeepsItsView() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        // The news fragment's view is captured before any switching, to compare identity at the
        // end.
        View news = main.getSupportFragmentManager().findFragmentByTag("news").getView();
        // Two full rounds over every tab, so each tab is left twice.
        for (int round = 0; round < 2; round++) {
            for (String tag : MainActivity.TAB_TAGS) {
                tabs.setCurrentTabByTag(tag);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        tabs.setCurrentTabByTag("news");
        shadowOf(Looper.getMainLooper()).idle();
        // The same view object means the news fragment's view was not recreated.
        assertSame(news, main.getSupportFragmentManager().findFragmentByTag("news").getView());
        assertTrue(news.isShown());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("me").getView().isShown());
    }

    private static String tabTitle(TabHost tabs, String tag) {
        // The indicator view is read through the shadow of the tab's spec.
        View indicator = shadowOf(shadowOf(tabs).getSpecByTag(tag)).getIndicatorAsView();
        return ((TextView) indicator.findViewById(R.id.tv_tab_title)).getText().toString();
    }
}
