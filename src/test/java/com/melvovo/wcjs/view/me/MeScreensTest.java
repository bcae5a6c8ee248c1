/*
 * Robolectric tests of the screens reached from the Me tab, each opened the way a user does:
 * select the "me" tab on MainActivity, click the entry, and build the activity from the intent
 * that click started. setUp logs in a default account before every test, and tests that need
 * another user log in again. Content is checked by searching the window's view tree for exact
 * texts, including list and recycler rows built from their adapters, while Backend.waitFor holds
 * each step until asynchronously loaded data appears. Reflection, dialog lookup and WebView
 * readers cover checks that have no visible text.
 */
package com.melvovo.wcjs.view.me;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.BaseComment;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.ThreadComment;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.testing.Views;
import com.melvovo.wcjs.view.common.CommentEditActivity;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.news.ArticleDetailActivity;
import com.melvovo.wcjs.view.news.VideoActivty;
import com.melvovo.wcjs.view.user.AgreementPageWebViewActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.user.UserCenterActivity;
import com.melvovo.wcjs.view.vehicle.CommentActivity;
import com.melvovo.wcjs.widget.RatingBarView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import rx.subscriptions.CompositeSubscription;

/** The screens the Me tab opens, each entered through its entry on the tab. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    @Before
    public void setUp() {
        // Every test begins from a fresh session logged in as the default account; a later
        // Session.logIn inside a test switches user.
        Session.fresh();
        Session.logIn("13800000001", "123456");
    }

    /** Clicks an entry of the Me tab on the main screen and opens the screen it starts. */
    private static <T extends Activity> T openFromMe(int entry, Class<T> screen) {
        // The tab is chosen after create but before start and resume, so the Me tab is already
        // current when the screen becomes visible.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = c.get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("me");
        c.start().resume().visible();
        // The entry view may only exist once the tab's content is in place, so the click waits for
        // it.
        Backend.waitFor(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        Intent next;
        // Several activities may have been started; intents are taken from the queue until one
        // names the wanted class, and a drained queue leaves next null and fails the assertion
        // with the screen's name.
        do {
            next = shadowOf(main).getNextStartedActivity();
        } while (next != null && !screen.getName().equals(next.getComponent().getClassName()));
        assertTrue(screen.getSimpleName() + " started", next != null);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The shown text view with that text, or null; a shown list's rows count, on screen or not. */
    @SuppressWarnings("unchecked")
    private static View find(View v, String text) {
        // Only a shown TextView whose whole text matches counts, so text on a hidden tab or a GONE
        // view is never found.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ListView && v.isShown()) {
            ListView list = (ListView) v;
            // Each row is built from the adapter with no recycled view, so rows scrolled out of
            // sight count too; a match returns the list, not the row.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (hasText(list.getAdapter().getView(i, null, list), text)) return list;
            }
        }
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) v).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // A fresh holder is created and bound for every position, so off-screen items are
                // searched as well; the RecyclerView itself is returned.
                RecyclerView.ViewHolder row = adapter.createViewHolder((RecyclerView) v, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                if (hasText(row.itemView, text)) return v;
            }
        }
        // Children are searched depth first and the first match wins; a ListView or RecyclerView
        // whose adapter rows did not match is still searched through its laid-out children here.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean hasText(View v, String text) {
        // Unlike find, this ignores visibility: adapter-built rows have no parent, so isShown
        // would be false for every one of them.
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
        // The title must be shown: otherwise find returns null and the click throws a
        // NullPointerException.
        find(a.getWindow().getDecorView(), title).performClick();
    }

    private static void waitShown(Activity a, String text) {
        // The lambda re-runs the full window search each time Backend.waitFor checks it.
        Backend.waitFor(() -> shows(a, text));
    }

    @Test
    public void myMessagesShowRepliesToMe() {
        MessageActivity messages = openFromMe(R.id.layout_me_message, MessageActivity.class);
        waitShown(messages, "说得很对，我也这么觉得");
        assertTrue(shows(messages, "家用首选合资紧凑型"));
        // That text is one of this account's own publications, as the My Publish test shows, so it
        // must not appear among replies to it.
        assertTrue(!shows(messages, "保养记录能分享一下吗"));
        clickTab(messages, "系统通知");
        waitShown(messages, "新版本已上线，欢迎体验车型对比");
    }

    /** Whether the screen's presenter still holds requests that can call the screen back. */
    public static boolean holdsRequests(Object screen, String presenter) throws ReflectiveOperationException {
        // getDeclaredField looks only at fields declared by the screen's own class and by the
        // presenter field's declared type, not their superclasses, so both names must be declared
        // there.
        Field p = screen.getClass().getDeclaredField(presenter);
        p.setAccessible(true);
        Field c = p.getType().getDeclaredField("mCompositeSubscription");
        c.setAccessible(true);
        // hasSubscriptions is true while the presenter's CompositeSubscription still holds
        // subscriptions that were not removed or unsubscribed.
        return ((CompositeSubscription) c.get(p.get(screen))).hasSubscriptions();
    }

    @Test
    public void leavingMyMessagesDropsTheirRequests() throws Exception {
        ActivityController<MessageActivity> c = Robolectric.buildActivity(MessageActivity.class).setup();
        // Right after setup the presenter already holds its load requests; after destroy it must
        // hold none, so no reply can reach a destroyed screen.
        assertTrue(holdsRequests(c.get(), "mPresenter"));
        c.pause().stop().destroy();
        assertFalse(holdsRequests(c.get(), "mPresenter"));
    }

    /** The comment editor as a comment's reply or a thread's reply button opens it, publishing the text. */
    private static void publish(BaseComment target, String text) {
        // The same extra key carries either a NewsComment or a ThreadComment in the test below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentEditActivity.class).putExtra("Key_Activity_id", target);
        CommentEditActivity editor = Robolectric.buildActivity(CommentEditActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_comment)).setText(text);
        // Publishing goes through the options menu item, and the editor finishing marks that the
        // publish has completed.
        shadowOf(editor).clickMenuItem(R.id.action_publish);
        Backend.waitFor(editor::isFinishing);
    }

    @Test
    public void repliesAndAReviewWrittenInTheAppShowInPublicationsAndTheAuthorsMessages() {
        // The third account writes two replies and a review; the second account later must find
        // both replies in its messages.
        Session.logIn("13800000003", "111111");
        NewsComment comment = new NewsComment();
        comment.id = 80001;
        comment.post_id = 1001;
        comment.is2Replier = true;
        publish(comment, "同感，油耗也低");
        ThreadComment thread = new ThreadComment();
        thread.tid = 903;
        publish(thread, "路边店便宜一半");
        CommentActivity review = Robolectric.buildActivity(CommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("id", "101")).setup().get();
        // The car style text must be loaded before committing; the same text later marks this
        // review on the My Publish koubei tab.
        Backend.waitFor(() -> text(review, R.id.tv_style).length() > 0);
        ((EditText) review.findViewById(R.id.add_content)).setText("冬天暖风来得快");
        review.findViewById(R.id.btn_commit).performClick();
        Backend.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        MyPublishActivity publish = openFromMe(R.id.ll_publish, MyPublishActivity.class);
        waitShown(publish, "同感，油耗也低");
        assertTrue(shows(publish, "路边店便宜一半"));
        clickTab(publish, "我的口碑");
        waitShown(publish, text(review, R.id.tv_style));

        // Switching to the second account lets the test read its messages, which must hold both
        // new replies next to one it already had.
        Session.logIn("13800000002", "654321");
        MessageActivity messages = openFromMe(R.id.layout_me_message, MessageActivity.class);
        waitShown(messages, "同感，油耗也低");
        assertTrue(shows(messages, "路边店便宜一半"));
        assertTrue(shows(messages, "朗逸的性价比确实高"));
    }

    @Test
    public void emptyListsShowEmptyAndACollectedVideoShowsItsFigures() {
        Session.logIn("13800000003", "111111");
        // The third account starts with no collections and no fans, so both lists show their empty
        // texts.
        waitShown(openFromMe(R.id.ll_my_collect, MyCollectActivity.class), "暂无数据");
        waitShown(openFromMe(R.id.tv_me_fans, FriendsActivity.class), "您还没有粉丝");

        VideoActivty video = Robolectric.buildActivity(VideoActivty.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoActivty.class).putExtra("videoId", "6101")).setup().get();
        // Views.texts gathers the window's texts; the video's description appearing shows the
        // detail loaded before it is collected.
        Backend.waitFor(() -> Views.texts(video.getWindow().getDecorView()).contains("3.9秒破百，实测3.95秒。"));
        Views.click(video.findViewById(R.id.iv_btn_detail_collect));
        Backend.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        MyCollectActivity collect = openFromMe(R.id.ll_my_collect, MyCollectActivity.class);
        clickTab(collect, "视频");
        // The collected video's row shows its play and comment counts on the video tab.
        waitShown(collect, "4100播放");
        assertTrue(shows(collect, "1评论"));
    }

    @Test
    public void myCollectionsShowArticlesVideosAndKoubeiByTab() {
        MyCollectActivity collect = openFromMe(R.id.ll_my_collect, MyCollectActivity.class);
        waitShown(collect, "卡罗拉怎么选？推荐1.2T先锋版");
        clickTab(collect, "视频");
        waitShown(collect, "新朗逸静态体验");
        clickTab(collect, "口碑");
        waitShown(collect, "2023款 雅阁 260TURBO 豪华版");
        // After the koubei tab opens the article title is no longer found, because find counts
        // only shown views.
        assertTrue(!shows(collect, "卡罗拉怎么选？推荐1.2T先锋版"));
        clickTab(collect, "文章");
        // Clicking the first article row starts ArticleDetailActivity, which is built from that
        // intent and checked through the content its WebView loaded.
        Views.row(((SuperRecyclerView) collect.findViewById(R.id.ry_news)).getRecyclerView(), 0).performClick();
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class,
                shadowOf(collect).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> loaded(article).contains("卡罗拉怎么选？推荐1.2T先锋版"));
    }

    @Test
    public void aCollectedKoubeiShowsItsScoreInStars() {
        MyCollectActivity collect = openFromMe(R.id.ll_my_collect, MyCollectActivity.class);
        clickTab(collect, "口碑");
        waitShown(collect, "2023款 雅阁 260TURBO 豪华版");
        RecyclerView list = ((SuperRecyclerView) collect.findViewById(R.id.ry_koubei)).getRecyclerView();
        // The first koubei row's RatingBarView must report five stars for that entry's score.
        assertEquals(5, ((RatingBarView) Views.row(list, 0).findViewById(R.id.rb_agree)).getStar());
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
        // The second choice button switches the list from the account's threads to its replies.
        threads.findViewById(R.id.rg_btn_choice2).performClick();
        waitShown(threads, "市区七个左右");
    }

    @Test
    public void myCommunityPostShowsItsAuthorAndReplies() {
        Session.logIn("13800000003", "111111");
        MyThreadsActivity threads = openFromMe(R.id.tv_me_posts, MyThreadsActivity.class);
        waitShown(threads, "#新能源#汉EV冬季续航实测，开着空调也能跑400公里");
        // rowWith searches only laid-out rows, which is why the title is waited for first.
        View post = rowWith(threads.findViewById(R.id.list_view), "#新能源#汉EV冬季续航实测，开着空调也能跑400公里");
        assertEquals("新手小张", text(post, R.id.tv_post_item_name));
        assertEquals("11", text(post, R.id.tv_post_item_comment));
    }

    @Test
    public void browsingHistoryShowsTheIdsKeptOnThePhone() {
        // The history lists only ids saved here: article 1003 appears, another article does not,
        // and car 101 appears on the car-series tab.
        SpDataUtils.init().saveArticleBrowser("1003");
        SpDataUtils.init().saveCarBrowser("101");
        BrowserActivity browser = openFromMe(R.id.ll_browser, BrowserActivity.class);
        waitShown(browser, "卡罗拉怎么选？推荐1.2T先锋版");
        assertTrue(!shows(browser, "全新朗逸上市 售价9.99万起"));
        clickTab(browser, "车系");
        waitShown(browser, "朗逸");
    }

    @Test
    public void browsingHistoryListsAWatchedVideo() {
        SpDataUtils.init().saveVideoBrowser("6101");
        BrowserActivity browser = openFromMe(R.id.ll_browser, BrowserActivity.class);
        clickTab(browser, "视频");
        waitShown(browser, "汉EV零百加速实测");
    }

    @Test
    public void followAFanBackThenUnfollowFromTheirPage() {
        FriendsActivity fans = openFromMe(R.id.tv_me_fans, FriendsActivity.class);
        waitShown(fans, "新手小张");
        ListView list = fans.findViewById(R.id.list_view);
        // The fan row offers a follow-back button; clicking it must raise the follow-success
        // toast.
        View zhang = rowWith(list, "新手小张");
        assertEquals("+关注", ((TextView) zhang.findViewById(R.id.tv_btn_friends_focus)).getText().toString());
        zhang.findViewById(R.id.tv_btn_friends_focus).performClick();
        Backend.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));

        FriendsActivity follows = openFromMe(R.id.tv_me_follow, FriendsActivity.class);
        waitShown(follows, "新手小张");
        ListView followList = follows.findViewById(R.id.list_view);
        // indexOfChild equals the adapter position only while the list is at its top, since it
        // counts laid-out children; the row index doubles as the item id.
        View li = rowWith(followList, "老李说车");
        int row = followList.indexOfChild(li);
        followList.performItemClick(li, row, row);
        Intent page = shadowOf(follows).getNextStartedActivity();
        UserCenterActivity user = Robolectric.buildActivity(UserCenterActivity.class, page).setup().get();
        TextView button = user.findViewById(R.id.tv_user_setting);
        // The page has read the relation once its button switches to the unfollow label.
        Backend.waitFor(() -> "取消关注".equals(button.getText().toString()));
        assertEquals("老李说车", ((TextView) user.findViewById(R.id.tv_user_name)).getText().toString());
        button.performClick();
        // Clicking the button unfollows, and the label returning to the follow text confirms it.
        Backend.waitFor(() -> "+关注".equals(button.getText().toString()));

        FriendsActivity later = openFromMe(R.id.tv_me_follow, FriendsActivity.class);
        waitShown(later, "新手小张");
        // A freshly opened follows list keeps the followed-back fan but drops the unfollowed user.
        assertTrue(!shows(later, "老李说车"));
    }

    /**
     * Looks only at the list's current children, ignoring visibility, and throws an AssertionError
     * if no row matches.
     */
    private static View rowWith(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void feedbackSentShowsInTheChatLater() {
        ChatActivity chat = openFromMe(R.id.tv_me_order, ChatActivity.class);
        waitShown(chat, "感谢反馈，下个版本会调整");
        ((EditText) chat.findViewById(R.id.edit_text)).setText("希望增加油耗记录");
        chat.findViewById(R.id.emotion_send).performClick();
        // An emptied input shows the send went through; idling the looper runs posted work before
        // the screen is reopened.
        Backend.waitFor(() -> ((EditText) chat.findViewById(R.id.edit_text)).getText().length() == 0);
        shadowOf(Looper.getMainLooper()).idle();

        ChatActivity later = openFromMe(R.id.tv_me_order, ChatActivity.class);
        waitShown(later, "希望增加油耗记录");
    }

    @Test
    public void feedbackSentBeforeTheChatHasLoadedIsSent() {
        // Only create is run, with no start or resume, so the message goes out before the chat has
        // loaded; Backend.settle lets it finish before checking.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).create().get();
        ((EditText) chat.findViewById(R.id.edit_text)).setText("希望增加油耗记录");
        chat.findViewById(R.id.emotion_send).performClick();
        Backend.settle();

        ChatActivity later = openFromMe(R.id.tv_me_order, ChatActivity.class);
        waitShown(later, "希望增加油耗记录");
    }

    @Test
    public void backClosesTheOpenEmotionPanelNotTheChat() {
        ChatActivity chat = openFromMe(R.id.tv_me_order, ChatActivity.class);
        View panel = chat.findViewById(R.id.emotion_layout);
        // The panel is opened only when hidden, so the click never toggles an already open panel
        // shut.
        if (panel.getVisibility() != View.VISIBLE) {
            chat.findViewById(R.id.emotion_button).performClick();
        }
        chat.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(!chat.isFinishing());
    }

    @Test
    public void cooperationRequestIsSent() {
        CooperationActivity form = openFromMe(R.id.ll_cooper, CooperationActivity.class);
        ((EditText) form.findViewById(R.id.tv_sells)).setText("广州某某汽车销售服务有限公司");
        ((EditText) form.findViewById(R.id.tv_phone)).setText("13812345678");
        ((EditText) form.findViewById(R.id.et_content)).setText("申请入驻");
        form.findViewById(R.id.btn_commit).performClick();
        Backend.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
    }

    @Test
    public void settingsKeepTheFontSizeAndPushSwitchAndClearTheCache() {
        SettingActivity settings = openFromMe(R.id.tv_user_setting, SettingActivity.class);
        settings.findViewById(R.id.layout_setting_font_change).performClick();
        AlertDialog fonts = dialogOf(settings);
        // Item position 2 of the font dialog is chosen, which the later check expects to read as
        // the small size.
        fonts.getListView().performItemClick(null, 2, 2);
        fonts.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((CompoundButton) settings.findViewById(R.id.tb_setting_notify_switch)).setChecked(false);
        settings.findViewById(R.id.layout_setting_cache).performClick();
        dialogOf(settings).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing the cache is confirmed in its dialog and counts as done once the size label
        // reads 0KB.
        Backend.waitFor(() -> "0KB".equals(text(settings, R.id.tv_setting_cache)));

        // A second settings screen reads the kept choices, proving they outlive the first one.
        SettingActivity later = openFromMe(R.id.tv_user_setting, SettingActivity.class);
        assertEquals("小", text(later, R.id.tv_setting_font_size));
        assertTrue(!((CompoundButton) later.findViewById(R.id.tb_setting_notify_switch)).isChecked());
    }

    @Test
    public void versionCheckOffersTheNewerReleaseAndLogOutEndsTheSession() {
        SettingActivity settings = openFromMe(R.id.tv_user_setting, SettingActivity.class);
        settings.findViewById(R.id.layout_setting_version).performClick();
        // dialogOf returns null until the version answer arrives, so it serves as the wait
        // condition.
        Backend.waitFor(() -> dialogOf(settings) != null);
        dialogOf(settings).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the update starts an intent whose data is the newer release's download
        // address.
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals("https://www.carapp.example/download/wcjs-2.4.0.apk", browser.getDataString());

        // Quitting needs confirmation too; the screen finishing and isLogin turning false show the
        // session ended.
        settings.findViewById(R.id.tv_btn_setting_quit).performClick();
        dialogOf(settings).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(settings::isFinishing);
        assertTrue(!SpDataUtils.init().isLogin());
    }

    /** The latest alert the activity shows, or null. */
    private static AlertDialog dialogOf(Activity a) {
        // Walks the shown dialogs newest first, so the latest alert of this activity wins.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            // Only AlertDialogs still showing count, so dismissed dialogs from earlier steps are
            // passed over.
            if (d instanceof AlertDialog && d.isShowing() && c == a) return (AlertDialog) d;
        }
        return null;
    }

    @Test
    public void helpAboutAndAgreementPagesShowTheirText() {
        BuyingHelpActivity help = openFromMe(R.id.tv_me_help, BuyingHelpActivity.class);
        help.findViewById(R.id.tv_help_process).performClick();
        HelpDetailsActivity page = Robolectric.buildActivity(HelpDetailsActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        // The help page's text arrives in its WebView; its title must match the process string,
        // and the help screen keeps its about label.
        Backend.waitFor(() -> loaded(page).contains("选车、询价、付定金、到店提车。"));
        assertEquals(help.getString(R.string.title_service_process), page.getTitle().toString());
        assertEquals(help.getString(R.string.title_about_js), text(help, R.id.tv_help_about));

        help.findViewById(R.id.tv_help_contact).performClick();
        AboutWcjsActivity about = Robolectric.buildActivity(AboutWcjsActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals("2.3.27", text(about, R.id.tv_version));

        AgreementPageWebViewActivity agreement = openFromMe(R.id.layout_userAgreement, AgreementPageWebViewActivity.class);
        Backend.waitFor(() -> loaded(agreement).contains("<title>用户协议</title>"));

        // The service agreement is reached from the login screen's link, not from the Me tab.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_sercie).performClick();
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("服务协议", service.getTitle().toString());
    }

    private static String loaded(Activity a) {
        // Reads the last content given to the WebView through loadDataWithBaseURL; before any load
        // it returns an empty string, so contains checks simply stay false until content arrives.
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) a.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL();
        return page == null ? "" : page.data;
    }
}
