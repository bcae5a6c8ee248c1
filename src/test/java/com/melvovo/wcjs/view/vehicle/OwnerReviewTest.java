package com.melvovo.wcjs.view.vehicle;

import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.melvovo.wcjs.view.news.DealerPageTest.follow;
import static com.melvovo.wcjs.view.news.DealerPageTest.screenShows;
import static com.melvovo.wcjs.view.news.DealerPageTest.shows;

/** J36: a series' scores and owners' reviews, a review's replies, and writing (logged in). */
@RunWith(RobolectricTestRunner.class)
public class OwnerReviewTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /** The score page as the series page opens it. */
    private static VCommentScoreActivity openScores() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VCommentScoreActivity.class)
                .putExtra("modelId", "101").putExtra("token", SpDataUtils.init().getToken()).putExtra("isShort", false);
        VCommentScoreActivity scores = Robolectric.buildActivity(VCommentScoreActivity.class, intent).setup().get();
        ViewGroup reviews = scores.findViewById(R.id.ll_comment);
        Backend.waitFor(() -> reviews.getChildCount() > 0 && text(scores, R.id.tv_comment_score).length() > 0);
        return scores;
    }

    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void scoresAndOwnersReviewsOpenAReview() {
        VCommentScoreActivity scores = openScores();
        assertEquals("8.3", text(scores, R.id.tv_comment_score));
        assertEquals("车主口碑(2)", text(scores, R.id.tv_car_comment));
        View newest = ((ViewGroup) scores.findViewById(R.id.ll_comment)).getChildAt(0);
        assertTrue(shows(newest, "老李说车"));
        assertTrue(shows(newest, "12.80万"));
        assertTrue(shows(newest, "动力好，变速箱平顺"));
        CarOwnComDetailActivity review = follow(scores, newest, CarOwnComDetailActivity.class);
        Backend.waitFor(() -> shows(screen(review), "2023款 280TSI DSG满逸版"));
        assertTrue(shows(screen(review), "12.80"));
        assertTrue(shows(screen(review), "隔音一般"));
    }

    @Test
    public void aReplyNeedsLoginAndThenShowsUnderTheReview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity.class).putExtra("id", "1");
        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        Backend.waitFor(() -> shows(screen(detail), "同款车，油耗确实低。"));
        EditText reply = detail.findViewById(R.id.et_publish);
        reply.setText("请问保养一次多少钱？");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Backend.waitFor(() -> "非法用户".equals(ShadowToast.getTextOfLatestToast()));

        Session.logIn("13800000001", "123456");
        CommentDetailActivity again = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        Backend.waitFor(() -> shows(screen(again), "同款车，油耗确实低。"));
        EditText reply2 = again.findViewById(R.id.et_publish);
        reply2.setText("请问保养一次多少钱？");
        reply2.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Backend.waitFor(() -> screenShows(again, "请问保养一次多少钱？") && reply2.getText().length() == 0);
    }

    @Test
    public void aShortReviewNeedsLoginAndJoinsTheReviewersPage() {
        VCommentScoreActivity loggedOut = openScores();
        loggedOut.findViewById(R.id.ll_public).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        Session.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("id", "101");
        CommentActivity write = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        Backend.waitFor(() -> text(write, R.id.tv_style).length() > 0);
        ((EditText) write.findViewById(R.id.add_content)).setText("冬天暖风来得快，很满意。");
        write.findViewById(R.id.btn_commit).performClick();
        Backend.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        // the reviewer's page, as a review's head opens it, lists it
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class)
                .putExtra("uid", SpDataUtils.init().getUserInfo().uid).putExtra("tid", "1").putExtra("type", "short");
        PersonalActivity reviewer = Robolectric.buildActivity(PersonalActivity.class, mine).setup().get();
        Backend.waitFor(() -> screenShows(reviewer, "冬天暖风来得快，很满意。"));
    }
}
