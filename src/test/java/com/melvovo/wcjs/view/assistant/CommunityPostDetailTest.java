/*
 * Robolectric tests of the community post screen against the test backend; each test starts from
 * Session.fresh() and ends with one run of the main looper. openPost() builds
 * CommunityPostDetailActivity from its generated bundle builder and waits until the post has
 * loaded and either replies or the no-replies area show. reply() reads a reply's text from a row
 * laid out on a tall screen. The tests cover reading a post and replying through PubLineActivity,
 * paging to an eleventh reply, like and collect with and without login, refusing a blank reply,
 * and deleting one's own post, which then leaves its topic's list.
 */
package com.melvovo.wcjs.view.assistant;

import static com.melvovo.wcjs.testing.Views.row;
import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A community post, its replies, replying, like, collect and deleting one's own post. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPostDetailTest {

    @Before
    public void setUp() {
        // Restores the backend's seed data and logs out, so likes, collects and deletions from
        // other tests do not show here.
        Session.fresh();
    }

    /** Runs what the clicks left queued (Butter Knife lets the next click through only then). */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a post as the community feeds do, once its text has arrived. The no-replies area shows
     * from the start, so a test that reads replies waits for them itself.
     */
    private static CommunityPostDetailActivity openPost(String tid) {
        Intent intent = CommunityPostDetailActivityAutoBundle.builder(tid).build(RuntimeEnvironment.getApplication());
        CommunityPostDetailActivity post = Robolectric.buildActivity(CommunityPostDetailActivity.class, intent).setup().get();
        // A set threadBean means the post's text has come. More than one item means replies sit
        // beside the header, and the no-replies check covers a post that has none.
        Backend.waitFor(() -> post.threadBean != null
                && (post.ry_comment.getAdapter().getItemCount() > 1 || post.ll_nodata.getVisibility() == View.VISIBLE));
        return post;
    }

    private static String reply(CommunityPostDetailActivity post, int position) {
        // Position 0 is the post header, so position 1 is the first reply.
        return ((TextView) row(post.ry_comment.getRecyclerView(), position).findViewById(R.id.floor_content)).getText().toString();
    }

    @Test
    public void readAPostAndReplyToIt() {
        Session.logIn("13800000001", "123456");
        CommunityPostDetailActivity post = openPost("5001");
        // the replies may come after the text
        Backend.waitFor(() -> post.ry_comment.getAdapter().getItemCount() > 2);
        // Row 0 holds the post itself, with its text and author.
        View header = row(post.ry_comment.getRecyclerView(), 0);
        assertEquals("#自驾游#周末带家人去了趟崇明岛，新车油耗表现不错", text(header, R.id.tv_thread_content));
        assertEquals("老李说车", text(header, R.id.nameTv));
        // The like count is read from the whole window rather than from the list.
        assertEquals("12", text(post.getWindow().getDecorView(), R.id.tv_btn_detail_like));
        assertEquals("在崇明岛，空气很好", reply(post, 1));
        assertEquals("油耗多少？", reply(post, 2));

        post.findViewById(R.id.tv_detail_comment).performClick();
        // The comment button starts the reply screen, and its intent is used to build that screen.
        Intent next = shadowOf(post).getNextStartedActivity();
        PubLineActivity pub = Robolectric.buildActivity(PubLineActivity.class, next).setup().get();
        ((EditText) pub.findViewById(R.id.et_content)).setText("在崇明岛哪里？");
        pub.findViewById(R.id.btn_pub).performClick();
        // Publishing waits on the backend; the reply screen finishes once the post is accepted.
        Backend.waitFor(pub::isFinishing);
        assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
        // the post reloads its replies: the new one is the newest
        Backend.waitFor(() -> "在崇明岛哪里？".equals(reply(post, 1)));
    }

    @Test
    public void aPostWithElevenRepliesShowsThemAllAtTheEnd() {
        CommunityPostDetailActivity post = openPost("5002");
        // the header and ten replies; laid out to its end, the list asks for the next page
        Backend.waitFor(() -> post.ry_comment.getAdapter().getItemCount() > 10
                && row(post.ry_comment.getRecyclerView(), 10) != null && post.ry_comment.getAdapter().getItemCount() == 12);
        assertEquals("续航很扎实", reply(post, 11));
        // The reply counter shows the post's total of 11, not just the ten replies on the first
        // page.
        assertEquals("11", text(post.getWindow().getDecorView(), R.id.tv_btn_detail_reply));
    }

    @Test
    public void likeAndCollectNeedLoginAndStayOnTheNextRead() {
        CommunityPostDetailActivity guest = openPost("5001");
        // A guest's tap on like must open the login screen.
        guest.findViewById(R.id.iv_btn_detail_like).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        Session.logIn("13800000001", "123456");
        CommunityPostDetailActivity post = openPost("5001");
        post.findViewById(R.id.iv_btn_detail_like).performClick();
        Backend.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        post.findViewById(R.id.iv_btn_detail_collect).performClick();
        Backend.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // A new screen reads the post again, so the like and collect must have been stored: the
        // count goes from 12 to 13 and both icons are filled.
        CommunityPostDetailActivity again = openPost("5001");
        assertEquals("13", text(again.getWindow().getDecorView(), R.id.tv_btn_detail_like));
        assertEquals(R.drawable.support_fill, drawable(again, R.id.iv_btn_detail_like));
        assertEquals(R.drawable.ic_news_collected, drawable(again, R.id.iv_btn_detail_collect));
        // A second like is refused with a toast, while a second tap on collect turns collect off
        // and restores the empty icon.
        again.findViewById(R.id.iv_btn_detail_like).performClick();
        Backend.waitFor(() -> "您已点过赞!".equals(ShadowToast.getTextOfLatestToast()));
        again.findViewById(R.id.iv_btn_detail_collect).performClick();
        Backend.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.comment_collect, drawable(again, R.id.iv_btn_detail_collect));
    }

    @Test
    public void likingAPostWithNoLikesShowsTheNewCount() {
        Session.logIn("13800000001", "123456");
        // Post 5005 starts with no likes, so the test checks that the count view turns visible and
        // shows 1.
        CommunityPostDetailActivity post = openPost("5005");
        post.findViewById(R.id.iv_btn_detail_like).performClick();
        Backend.waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, post.findViewById(R.id.tv_btn_detail_like).getVisibility());
        assertEquals("1", text(post.getWindow().getDecorView(), R.id.tv_btn_detail_like));
    }

    @Test
    public void anEmptyReplyIsRefused() {
        Session.logIn("13800000001", "123456");
        // The reply screen is built directly with post id and position extras, without opening the
        // post first; the refusal is asserted at once, with no backend wait.
        PubLineActivity pub = Robolectric.buildActivity(PubLineActivity.class,
                new Intent().putExtra("thradId", "5001").putExtra("position", "1")).setup().get();
        ((EditText) pub.findViewById(R.id.et_content)).setText("   ");
        pub.findViewById(R.id.btn_pub).performClick();
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
        assertEquals(false, pub.isFinishing());
    }

    @Test
    public void onlyOnesOwnPostOffersDeleteAndDeletingRemovesIt() {
        Session.logIn("13800000001", "123456");
        View others = row(openPost("5001").ry_comment.getRecyclerView(), 0);
        // Post 5001 belongs to another user, so it offers no delete.
        assertEquals(View.GONE, others.findViewById(R.id.tv_delete).getVisibility());
        CommunityPostDetailActivity own = openPost("5003");
        View header = row(own.ry_comment.getRecyclerView(), 0);
        assertEquals(View.VISIBLE, header.findViewById(R.id.tv_delete).getVisibility());
        // One's own post offers delete and no follow button.
        assertEquals(View.GONE, header.findViewById(R.id.tv_follow).getVisibility());
        header.findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(own::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // the topic's list no longer holds it
        TabHeadLineActivity topic = Robolectric.buildActivity(TabHeadLineActivity.class,
                new Intent().putExtra("tag", "用车心得")).setup().get();
        // Waits until the topic's adapter is set and the state view's second child shows, then
        // expects the list to hold no items.
        Backend.waitFor(() -> topic.recyclerView.getAdapter() != null && topic.networkStateView.getChildAt(1).getVisibility() == View.VISIBLE);
        assertEquals(0, topic.recyclerView.getAdapter().getItemCount());
    }

    private static int drawable(android.app.Activity a, int id) {
        // Icons are compared by the resource id Robolectric recorded as the drawable's source.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
