package com.melvovo.wcjs.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J46–J49, J51: the Me tab's entries to my messages, collections, publications, threads and history. */
@RunWith(RobolectricTestRunner.class)
public class MyPagesTest {

    @Before
    public void setUp() {
        Session.fresh();
        Session.logIn("13800000001", "123456");
    }

    /** Clicks an entry of the Me tab on the main screen and opens the screen it starts. */
    private static <T extends Activity> T openFromMe(int entry, Class<T> screen) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = c.get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("me");
        c.start().resume().visible();
        Backend.waitFor(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        Intent next;
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next != null && !screen.getName().equals(next.getComponent().getClassName()));
        assertTrue(screen.getSimpleName() + " started", next != null);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The shown text view with that text, or null; a shown list's rows count, on screen or not. */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ListView && v.isShown()) {
            ListView list = (ListView) v;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (hasText(list.getAdapter().getView(i, null, list), text)) return list;
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView) return text.equals(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    private static void clickTab(Activity a, String title) {
        find(a.getWindow().getDecorView(), title).performClick();
    }

    private static void waitShown(Activity a, String text) {
        Backend.waitFor(() -> shows(a, text));
    }

    @Test
    public void myMessagesShowRepliesToMe() {
        MessageActivity messages = openFromMe(R.id.layout_me_message, MessageActivity.class);
        waitShown(messages, "说得很对，我也这么觉得");
        assertTrue(shows(messages, "家用首选合资紧凑型"));
        assertTrue(!shows(messages, "保养记录能分享一下吗"));
    }

    @Test
    public void myCollectionsShowArticlesVideosAndKoubeiByTab() {
        MyCollectActivity collect = openFromMe(R.id.ll_my_collect, MyCollectActivity.class);
        waitShown(collect, "十五万预算买什么车");
        clickTab(collect, "视频");
        waitShown(collect, "朗逸静态体验");
        clickTab(collect, "口碑");
        waitShown(collect, "2023款 雅阁 260TURBO 豪华版");
        assertTrue(!shows(collect, "十五万预算买什么车"));
    }

    @Test
    public void myPublicationsShowCommentsKoubeiQuestionsAndAnswers() {
        MyPublishActivity publish = openFromMe(R.id.ll_publish, MyPublishActivity.class);
        waitShown(publish, "保养记录能分享一下吗");
        clickTab(publish, "我的口碑");
        waitShown(publish, "2023款 朗逸 1.5L 自动风尚版");
        clickTab(publish, "我的问题");
        waitShown(publish, "2位技师 | 3条回答");
        clickTab(publish, "我的回答");
        waitShown(publish, "多为皮带声，检查张紧轮即可");
    }

    @Test
    public void myThreadsAndRepliesShowMine() {
        MyThreadsActivity threads = openFromMe(R.id.tv_me_posts, MyThreadsActivity.class);
        waitShown(threads, "朗逸提车一个月的感受");
        assertTrue(!shows(threads, "雅阁保养花了多少钱"));
        threads.findViewById(R.id.rg_btn_choice2).performClick();
        waitShown(threads, "市区七个左右");
    }

    @Test
    public void browsingHistoryShowsTheIdsKeptOnThePhone() {
        SpDataUtils.init().saveArticleBrowser("1003");
        SpDataUtils.init().saveCarBrowser("101");
        BrowserActivity browser = openFromMe(R.id.ll_browser, BrowserActivity.class);
        waitShown(browser, "卡罗拉怎么选？推荐1.2T先锋版");
        assertTrue(!shows(browser, "全新朗逸上市 售价9.99万起"));
        clickTab(browser, "车系");
        waitShown(browser, "朗逸");
    }
}
