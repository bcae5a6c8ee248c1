/*
 * Covers the forum circle that Settings > Feedback opens: its thread list, a thread page with
 * replies, sorting, collecting, liking and replying. The helpers chain together:
 * openFeedbackCircle goes through SettingActivity and waits for the first thread, and
 * openFirstThread clicks that thread and waits until its WebView has loaded the post. Thread
 * positions are offset by the ListView's header count, which thread() and threadCount() do in one
 * place. Each test starts with a fresh session and no cached circle data.
 */
package com.melvovo.wcjs.view.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.ThreadComment;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.common.CommentEditActivity;
import com.melvovo.wcjs.view.me.SettingActivity;
import com.melvovo.wcjs.view.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The forum circle Settings > Feedback opens, its threads, a thread with its replies. */
@RunWith(RobolectricTestRunner.class)
public class ForumCircleTest {

    @Before
    public void setUp() {
        Session.fresh();
        // The circle list is held in a static field; clearing it keeps one test's circles from
        // carrying into the next.
        AppContext.sCircleData = null;
    }

    /** Settings > Feedback: the last circle, shown once its threads have come. */
    private static CircleFragmentActivity openFeedbackCircle() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_setting_feedback).performClick();
        // The click may start the circle page only after other work, so the test waits for it
        // before taking the intent.
        Backend.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(CircleFragmentActivity.class.getName(), next.getComponent().getClassName());
        CircleFragmentActivity circle = Robolectric.buildActivity(CircleFragmentActivity.class, next).setup().get();
        ListView list = circle.findViewById(R.id.list_view);
        // Waits until the adapter exists and the first item after the header rows is non-null,
        // which means threads have arrived.
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItem(list.getHeaderViewsCount()) != null);
        return circle;
    }

    private static ForumModel thread(ListView list, int index) {
        // Adapter positions count header rows first, so thread 0 sits at position
        // getHeaderViewsCount().
        return (ForumModel) list.getAdapter().getItem(list.getHeaderViewsCount() + index);
    }

    private static int threadCount(ListView list) {
        // The wrapped adapter's count leaves out header and footer rows, so it equals the number
        // of threads.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** The circle's first thread opened from its list, with the post on the page. */
    private static ThreadDetailActivity openFirstThread(CircleFragmentActivity circle) {
        ListView list = circle.findViewById(R.id.list_view);
        // The first thread's position, right after the header rows.
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Runs the work queued by the click so the thread page's intent has been started before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ThreadDetailActivity detail = Robolectric.buildActivity(ThreadDetailActivity.class,
                shadowOf(circle).getNextStartedActivity()).setup().get();
        WebView web = detail.findViewById(R.id.wv_content);
        // The post body is loaded with loadDataWithBaseURL; a non-null record means it has been
        // loaded.
        Backend.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return detail;
    }

    @Test
    public void circleListsItsThreadsAndAThreadShowsItsReplies() {
        CircleFragmentActivity circle = openFeedbackCircle();
        ListView list = circle.findViewById(R.id.list_view);
        // The circle's title is in the list header, hence the lookup through the list.
        assertEquals("意见反馈", ((TextView) list.findViewById(R.id.tv_circle_detail_title)).getText().toString());
        assertEquals("夜间模式下字太暗", thread(list, 0).title);
        assertEquals("反馈请按版本号发帖", thread(list, 1).title);
        ThreadDetailActivity detail = openFirstThread(circle);
        WebView web = detail.findViewById(R.id.wv_content);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("夜间模式里帖子正文的字看不清"));
        // onPageFinished is called by hand because nothing renders the WebView; replies are
        // awaited only after this call.
        shadowOf(web).getWebViewClient().onPageFinished(web, null);
        ListView replies = detail.findViewById(R.id.list_view);
        Backend.waitFor(() -> replies.getAdapter().getItem(replies.getHeaderViewsCount()) != null);
        // The first reply (floor) view is made from the adapter at the first position after the
        // headers.
        View floor = replies.getAdapter().getView(replies.getHeaderViewsCount(), null, replies);
        assertEquals("已记录，下个版本调整", ((TextView) floor.findViewById(R.id.floor_content)).getText().toString());
        // The comment button shows the reply count, 1 here.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_post_detail_comment)).getText().toString());
    }

    /** A reply to the thread itself (its parent name comes empty) quotes no other reply. */
    @Test
    public void replyToTheThreadQuotesNoReply() {
        ThreadDetailActivity detail = openFirstThread(openFeedbackCircle());
        WebView web = detail.findViewById(R.id.wv_content);
        // Same page-finished step as above, so the replies load.
        shadowOf(web).getWebViewClient().onPageFinished(web, null);
        ListView replies = detail.findViewById(R.id.list_view);
        Backend.waitFor(() -> replies.getAdapter().getItem(replies.getHeaderViewsCount()) != null);
        View floor = replies.getAdapter().getView(replies.getHeaderViewsCount(), null, replies);
        // The sub-floor area, which would hold a quoted reply, is hidden.
        assertEquals(View.GONE, floor.findViewById(R.id.sub_floors).getVisibility());
    }

    /** The sort chosen in the bar asks for those threads, and is kept for the next visit. */
    @Test
    public void chosenSortIsKeptForTheNextVisit() {
        CircleFragmentActivity circle = openFeedbackCircle();
        TextView sort = circle.getSupportActionBar().getCustomView().findViewById(R.id.tv_forum_sort);
        // "最后回复" is the sort shown before any choice is made.
        assertEquals("最后回复", sort.getText().toString());
        sort.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((RadioButton) popup.getContentView().findViewById(R.id.rb_forum_sort_3)).setChecked(true);
        ListView list = circle.findViewById(R.id.list_view);
        // The chosen sort leaves a single thread.
        Backend.waitFor(() -> threadCount(list) == 1);
        assertEquals("反馈请按版本号发帖", thread(list, 0).title);

        // Reopening the whole path builds a new activity, so the sort label and the single thread
        // come from the kept choice.
        CircleFragmentActivity again = openFeedbackCircle();
        assertEquals("只看置顶", ((TextView) again.getSupportActionBar().getCustomView()
                .findViewById(R.id.tv_forum_sort)).getText().toString());
        ListView later = again.findViewById(R.id.list_view);
        assertEquals(1, threadCount(later));
        assertEquals("反馈请按版本号发帖", thread(later, 0).title);
    }

    /** Collecting needs login; a thread collected shows as collected when opened again. */
    @Test
    public void favoriteNeedsLoginAndShowsOnTheNextVisit() {
        ThreadDetailActivity detail = openFirstThread(openFeedbackCircle());
        detail.findViewById(R.id.iv_btn_detail_collect).performClick();
        // Without a login, the collect button starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        Session.logIn("13800000001", "123456");
        detail = openFirstThread(openFeedbackCircle());
        detail.findViewById(R.id.iv_btn_detail_collect).performClick();
        Backend.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // Opening the thread a third time shows whether the collected state was stored.
        ImageView collect = openFirstThread(openFeedbackCircle()).findViewById(R.id.iv_btn_detail_collect);
        // The icon is checked by the resource id its drawable was created from.
        assertEquals(R.drawable.ic_news_collected, shadowOf(collect.getDrawable()).getCreatedFromResId());
    }

    /** A thread is liked once: a second like leaves the count and says so. */
    @Test
    public void threadIsLikedOnce() {
        Session.logIn("13800000001", "123456");
        ThreadDetailActivity detail = openFirstThread(openFeedbackCircle());
        TextView like = detail.findViewById(R.id.tv_post_detail_like);
        // The thread starts with 1 like.
        assertEquals("1", like.getText().toString());
        like.performClick();
        Backend.waitFor(() -> "2".equals(like.getText().toString()));
        // Clears the recorded toasts so the wait below sees only the toast from the second click.
        ShadowToast.reset();
        like.performClick();
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已经赞过了", ShadowToast.getTextOfLatestToast());
        // A second like leaves the count unchanged.
        assertEquals("2", like.getText().toString());
    }

    /** A reply written from the thread is among its replies once the editor returns. */
    @Test
    public void replyWrittenFromTheThreadIsListed() {
        Session.logIn("13800000001", "123456");
        ThreadDetailActivity detail = openFirstThread(openFeedbackCircle());
        WebView web = detail.findViewById(R.id.wv_content);
        shadowOf(web).getWebViewClient().onPageFinished(web, null);
        ListView replies = detail.findViewById(R.id.list_view);
        Backend.waitFor(() -> replies.getAdapter().getItem(replies.getHeaderViewsCount()) != null);
        detail.findViewById(R.id.tv_post_detail_comment).performClick();
        // peek keeps the request in the queue; the same intent is passed back to receiveResult
        // below.
        Intent write = shadowOf(detail).peekNextStartedActivity();
        CommentEditActivity editor = Robolectric.buildActivity(CommentEditActivity.class, write).setup().get();
        ((EditText) editor.findViewById(R.id.et_comment)).setText("下个版本是哪天？");
        // Publishing is a menu action on the comment editor.
        shadowOf(editor).clickMenuItem(R.id.action_publish);
        Backend.waitFor(editor::isFinishing);
        // The editor's result code and intent are handed to the thread page as its activity
        // result.
        shadowOf(detail).receiveResult(write, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The new reply is expected right after the existing one, at the second position after the
        // headers.
        Backend.waitFor(() -> replies.getAdapter().getItem(replies.getHeaderViewsCount() + 1) != null);
        assertEquals("下个版本是哪天？", ((ThreadComment) replies.getAdapter().getItem(replies.getHeaderViewsCount() + 1)).content);
    }
}
