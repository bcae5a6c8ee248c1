/*
 * Robolectric tests for the older news detail page, reached through a notification tap on an
 * article. openFromNotification builds an article NotifyModel, lets NotificationController start
 * NewsDetailActivity from a plain host activity, and checks that the web view got the body. It
 * then fires onPageFinished by hand, because the page asks for replies and related news only after
 * that callback. The tests cover replies and related news, collecting with and without a login, an
 * article id that has no article, and a reply adapter row built from JSON that has no user id.
 */
package com.melvovo.wcjs.view.news;

import static com.melvovo.wcjs.testing.Views.click;
import static com.melvovo.wcjs.testing.Views.text;
import static com.melvovo.wcjs.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.background.NotificationController;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.NotifyModel;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.news.adapter.NewsCommentListAdapter;
import com.melvovo.wcjs.view.user.LoginActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An article notification opens the older news detail: replies, related news, collect. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NewsDetailTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /**
     * Builds a new detail activity on each call, so tests that collect twice see state kept
     * between pages rather than in one page.
     */
    private static NewsDetailActivity openFromNotification(int id) {
        NotifyModel notify = new NotifyModel();
        notify.id = id;
        notify.type = "article";
        notify.title = "全新朗逸上市 售价9.99万起";
        android.app.Activity app = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        NotificationController.getInstance().notificationClickEvent(app, notify);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        // The Intent the controller started is replayed as the activity's own launch Intent,
        // extras included.
        NewsDetailActivity a = Robolectric.buildActivity(NewsDetailActivity.class, next).setup().get();
        // the page asks for replies and related news once its web view has rendered the body
        WebView web = a.findViewById(R.id.wv_content);
        Backend.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // getLastLoadDataWithBaseURL records what the page passed to loadDataWithBaseURL, so this
        // checks the article body that was handed to the web view.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("动力方面搭载1.5L和1.4T两款发动机"));
        // Robolectric's WebView renders nothing and so never fires onPageFinished on its own;
        // without this call the replies would never be requested.
        shadowOf(web).getWebViewClient().onPageFinished(web, null);
        Backend.waitFor(() -> texts(a.getWindow().getDecorView()).contains("朗逸的性价比确实高"));
        return a;
    }

    @Test
    public void notificationOpensNewsWithRepliesAndRelatedNews() {
        NewsDetailActivity a = openFromNotification(1001);
        Backend.waitFor(() -> texts(a.getWindow().getDecorView()).contains("四月乘用车销量出炉"));
        String shown = texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("1.5L够用吗？"));
        // The reply button shows the reply count as its text; it is expected to be "2" for article
        // 1001.
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_btn_detail_reply)).getText().toString());
    }

    @Test
    public void collectNeedsLoginAndIsKept() {
        NewsDetailActivity guest = openFromNotification(1001);
        click(guest.findViewById(R.id.iv_btn_detail_collect));
        // A guest's tap on collect must start LoginActivity instead of sending the request.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        Session.logIn("13800000001", "123456");
        // Reopened after login, so the new page picks up the logged-in session.
        NewsDetailActivity a = openFromNotification(1001);
        Backend.waitFor(() -> true);
        click(a.findViewById(R.id.iv_btn_detail_collect));
        Backend.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        NewsDetailActivity again = openFromNotification(1001);
        click(again.findViewById(R.id.iv_btn_detail_collect));
        // The second tap on a fresh page gives the cancel toast, which shows the collected state
        // was kept by the backend and not only in the first page.
        Backend.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void commentOnAnArticleThatIsGoneOpensNothing() {
        Session.logIn("13800000001", "123456");
        NotifyModel notify = new NotifyModel();
        // 99999 is an article id with no article, so the page ends on its empty placeholder.
        notify.id = 99999;
        notify.type = "article";
        notify.title = "已删除的文章";
        android.app.Activity app = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        NotificationController.getInstance().notificationClickEvent(app, notify);
        NewsDetailActivity a = Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> texts(a.getWindow().getDecorView()).contains("暂无内容"));
        click(a.findViewById(R.id.tv_detail_comment));
        // A comment tap on a missing article must start no activity at all.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aCommentWithoutUidIsListed() {
        android.app.Activity a = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // a comment that names no user, as the avatar tap allows
        NewsComment c = new Gson().fromJson("{\"id\": 80009, \"content\": \"油耗怎么样？\", \"createtime\": \"2024-05-06 14:00:00\", "
                + "\"comment_like\": 0, \"is_like\": \"0\"}", NewsComment.class);
        NewsCommentListAdapter adapter = new NewsCommentListAdapter(a);
        adapter.updateData(new ArrayList<>(Collections.singletonList(c)));
        // A FrameLayout parent gives the inflater a place to build the row, without a real list.
        View row = adapter.getView(0, null, new FrameLayout(a));
        // A row with no user falls back to the anonymous name rather than failing.
        assertEquals("匿名用户", text(row, R.id.floor_username));
        assertEquals("油耗怎么样？", text(row, R.id.floor_content));
    }
}
