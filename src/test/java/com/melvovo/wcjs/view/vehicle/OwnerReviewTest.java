/*
 * Exercises a series' score page and its owner reviews: reading scores and reviews, opening a
 * review and its pictures, replying and liking, and writing short and long reviews. openScores
 * opens the score page for series 101 and waits for its reviews. pick drives the wheel dialogs of
 * the long-review form, and longReviewForm fills that form's first page and the feelings on its
 * second. Where a test checks the login gate, writing is tried logged out first, then again after
 * Session.logIn, sometimes on a freshly built screen. Results are read from toasts or from text
 * found anywhere on a screen.
 */
package com.melvovo.wcjs.view.vehicle;

import static com.melvovo.wcjs.testing.Views.click;
import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.widget.RatingBarView;
import com.melvovo.wcjs.view.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.melvovo.wcjs.view.news.DealerPageTest.follow;
import static com.melvovo.wcjs.view.news.DealerPageTest.screenShows;
import static com.melvovo.wcjs.view.news.DealerPageTest.shows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/** A series' scores and owners' reviews, a review's replies, and writing (logged in). */
@RunWith(RobolectricTestRunner.class)
public class OwnerReviewTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /** The score page as the series page opens it. */
    private static VCommentScoreActivity openScores() {
        // The extras carry series id 101, the saved token and isShort set to false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VCommentScoreActivity.class)
                .putExtra("modelId", "101").putExtra("token", SpDataUtils.init().getToken()).putExtra("isShort", false);
        VCommentScoreActivity scores = Robolectric.buildActivity(VCommentScoreActivity.class, intent).setup().get();
        ViewGroup reviews = scores.findViewById(R.id.ll_comment);
        // The review list and the overall score arrive asynchronously, so the page is returned
        // only once both are filled.
        Backend.waitFor(() -> reviews.getChildCount() > 0 && text(scores, R.id.tv_comment_score).length() > 0);
        return scores;
    }

    /**
     * Returns the window's decor view, so shows searches the whole screen rather than a single
     * layout.
     */
    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void scoresAndOwnersReviewsOpenAReview() {
        VCommentScoreActivity scores = openScores();
        // 8.3 is the series' overall score, and 车主口碑(2) counts two owner reviews; child 0 of
        // ll_comment is the newest.
        assertEquals("8.3", text(scores, R.id.tv_comment_score));
        assertEquals("车主口碑(2)", text(scores, R.id.tv_car_comment));
        assertEquals(View.GONE, scores.findViewById(R.id.view_loading).getVisibility());
        View newest = ((ViewGroup) scores.findViewById(R.id.ll_comment)).getChildAt(0);
        assertTrue(shows(newest, "老李说车"));
        assertTrue(shows(newest, "12.80万"));
        assertTrue(shows(newest, "动力好，变速箱平顺"));
        // Following the review row opens its detail page, which loads its style, price and
        // complaints on its own.
        CarOwnComDetailActivity review = follow(scores, newest, CarOwnComDetailActivity.class);
        Backend.waitFor(() -> shows(screen(review), "2023款 280TSI DSG满逸版"));
        assertTrue(shows(screen(review), "12.80"));
        assertTrue(shows(screen(review), "隔音一般"));
    }

    @Test
    public void aCommentSentAgainAfterLoggingInIsPosted() {
        VCommentScoreActivity scores = openScores();
        CarOwnComDetailActivity review = follow(scores, ((ViewGroup) scores.findViewById(R.id.ll_comment)).getChildAt(0), CarOwnComDetailActivity.class);
        Backend.waitFor(() -> shows(screen(review), "2023款 280TSI DSG满逸版"));
        EditText comment = review.findViewById(R.id.et_publish);
        comment.setText("请问油耗多少？");
        // The keyboard's send action posts the comment; logged out, it starts the login screen
        // instead.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(LoginActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
        Session.logIn("13800000001", "123456");
        // The same text is sent again after logging in. It must then show on the screen, and the
        // field must be cleared.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Backend.waitFor(() -> screenShows(review, "请问油耗多少？") && comment.getText().length() == 0);
    }

    @Test
    public void aReviewsSecondPictureOpensTheBrowserAtIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarOwnComDetailActivity.class).putExtra("id", "1");
        CarOwnComDetailActivity review = Robolectric.buildActivity(CarOwnComDetailActivity.class, intent).setup().get();
        Backend.waitFor(() -> screenShows(review, "内饰塑料感强"));
        GridView pictures = review.findViewById(R.id.gv_img);
        // Item 1 of the picture grid is the second picture, so the browser must open at index 1.
        // The -1 default would show that the extra was missing.
        pictures.performItemClick(pictures.getChildAt(1), 1, 1);
        Intent browse = shadowOf(review).getNextStartedActivity();
        assertEquals(ImageBrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(1, browse.getIntExtra("position", -1));
    }

    @Test
    public void expertReviewsOfTheSeriesShowWhenLoggedIn() {
        Session.logIn("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProCommentActivity.class).putExtra("modelId", "101");
        ProCommentActivity pro = Robolectric.buildActivity(ProCommentActivity.class, intent).setup().get();
        // Logged in, the expert-review screen shows the series' expert text and hides its loading
        // view.
        Backend.waitFor(() -> screenShows(pro, "专家视角：底盘扎实，调校偏舒适，是同级中均衡的选择。"));
        assertEquals(View.GONE, pro.findViewById(R.id.view_loading).getVisibility());
    }

    @Test
    public void aReplyNeedsLoginAndThenShowsUnderTheReview() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity.class).putExtra("id", "1");
        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        Backend.waitFor(() -> shows(screen(detail), "同款车，油耗确实低。"));
        EditText reply = detail.findViewById(R.id.et_publish);
        reply.setText("请问保养一次多少钱？");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Logged out, the reply is still sent and is refused with the 非法用户 toast.
        Backend.waitFor(() -> "非法用户".equals(ShadowToast.getTextOfLatestToast()));

        Session.logIn("13800000001", "123456");
        // A new detail screen is built after logging in, and a reply sent from it must appear and
        // clear the field.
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
        // Logged out, the score page's write entry starts the login screen once the main looper
        // has run.
        loggedOut.findViewById(R.id.ll_public).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        Session.logIn("13800000001", "123456");
        // The short-review form takes the series id as "id" and is waited on until its style
        // shows, before any text is entered.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("id", "101");
        CommentActivity write = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        Backend.waitFor(() -> text(write, R.id.tv_style).length() > 0);
        ((EditText) write.findViewById(R.id.add_content)).setText("冬天暖风来得快，很满意。");
        write.findViewById(R.id.btn_commit).performClick();
        Backend.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));

        // the reviewer's page, as a review's head opens it, lists it
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class)
                .putExtra("uid", SpDataUtils.init().getUserInfo().uid).putExtra("tid", "1").putExtra("type", "short");
        // The reviewer's page is opened with the logged-in user's uid and type "short", and it
        // must list the new review.
        PersonalActivity reviewer = Robolectric.buildActivity(PersonalActivity.class, mine).setup().get();
        Backend.waitFor(() -> screenShows(reviewer, "冬天暖风来得快，很满意。"));
    }

    /** Taps the view that opens a picker, turns its first wheel to the label (when given) and submits. */
    private static void pick(Activity a, int id, String label) {
        // The picker is the first child of the dialog's content. Its child 1 holds the wheel, and
        // its child 0 is the bar whose third child submits.
        click(a, id);
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker wheel = (NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0);
        if (label != null) {
            // The wheel's labels can load after the dialog opens, so the test waits for the label
            // before choosing it.
            Backend.waitFor(() -> wheel.getDisplayedValues() != null && Arrays.asList(wheel.getDisplayedValues()).contains(label));
            // setValue is given the label's index in the displayed values. With a null label the
            // wheel keeps its current value.
            wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(label));
        }
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
    }

    /** The score rows of a long review's second page. */
    private static final List<Integer> SCORES = Arrays.asList(R.id.sc_kongjian, R.id.sc_dongli, R.id.sc_caokong, R.id.sc_oil,
            R.id.sc_shuhsidu, R.id.sc_waiguan, R.id.sc_neishi, R.id.sc_xingjiabi, R.id.sc_geyin, R.id.sc_guzhanglv);

    /** Opens the long review form from the score page and fills its first page and the feelings of its second. */
    private static PublicCarOwnCommActivity longReviewForm() {
        VCommentScoreActivity scores = openScores();
        // Tapping the score page's write entry while logged in opens the long-review form.
        PublicCarOwnCommActivity form = follow(scores, scores.findViewById(R.id.ll_public), PublicCarOwnCommActivity.class);
        pick(form, R.id.rl_style, "2023款 280TSI DSG满逸版");
        // Province and city are picked after the style, and the dealer list below is filtered by
        // that style and that city.
        pick(form, R.id.tv_province, "广东");
        pick(form, R.id.tv_city, "广州");
        ListView dealers = form.findViewById(R.id.lv_delers);
        // the style's two dealers in the city (it has three in all)
        Backend.waitFor(() -> dealers.getAdapter() != null && dealers.getAdapter().getCount() == 2);
        // A null label submits the date wheel at its default.
        pick(form, R.id.tv_time, null);
        ((EditText) form.findViewById(R.id.et_price)).setText("13.50");
        ((EditText) form.findViewById(R.id.et_km)).setText("3000");
        ((EditText) form.findViewById(R.id.et_oil)).setText("6.1");
        ((ListView) form.findViewById(R.id.lv_shop_goal)).performItemClick(null, 0, 0);
        // Next moves to the second page, where the feelings and scores are entered.
        click(form, R.id.btn_next);

        ((EditText) form.findViewById(R.id.et_agree)).setText("提速快，座椅舒服");
        ((EditText) form.findViewById(R.id.et_disagree)).setText("车机反应慢");
        return form;
    }

    @Test
    public void aLongReviewTakesTheStyleFirstNeedsEveryScoreAndPublishes() {
        Session.logIn("13800000001", "123456");
        PublicCarOwnCommActivity form = longReviewForm();
        // Each score is set to four stars in turn. Before the sixth, Next is tried and refused, so
        // five of the ten scores are not enough.
        for (int i = 0; i < SCORES.size(); i++) {
            if (i == 5) {
                click(form, R.id.btn_next);
                assertEquals("请填写完评分信息!", ShadowToast.getTextOfLatestToast());
            }
            ((RatingBarView) form.findViewById(SCORES.get(i)).findViewById(R.id.rb_kongjian)).setStar(4, true);
        }
        // With all ten scores, Next publishes. The form closes, and the reopened score page lists
        // the new review first.
        click(form, R.id.btn_next);
        Backend.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        Backend.waitFor(() -> shows(((ViewGroup) openScores().findViewById(R.id.ll_comment)).getChildAt(0), "提速快，座椅舒服"));
    }

    /** A long review with a picture that the server refuses (the stand-in forgets the session) is published when sent again. */
    @Test
    public void aLongReviewWithAPictureRefusedOnceIsPublishedWhenSentAgain() throws IOException {
        Session.logIn("13800000001", "123456");
        PublicCarOwnCommActivity form = longReviewForm();
        for (int id : SCORES) {
            ((RatingBarView) form.findViewById(id).findViewById(R.id.rb_kongjian)).setStar(4, true);
        }
        // An 800×600 JPEG is written to the form's files directory, to be handed back as the
        // picked picture.
        File photo = new File(form.getFilesDir(), "p1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ((GridView) form.findViewById(R.id.grid_view_add_photos)).performItemClick(null, 0, 0); // the add cell
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // 从相册选择
        shadowOf(Looper.getMainLooper()).idle();
        // The album pick that was started for a result is answered with RESULT_OK and the file's
        // Uri.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        Backend.start();
        // The first send fails with 发布失败! and the form stays open. After logging in as the second
        // account, Next sends the review again and it is published.
        click(form, R.id.btn_next);
        Backend.waitFor(() -> "发布失败!".equals(ShadowToast.getTextOfLatestToast()));
        Session.logIn("13800000002", "654321");
        click(form, R.id.btn_next);
        Backend.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A reply's like button counts on from the reply's own likes, on both review pages. */
    @Test
    public void aReplysLikeCountsOnFromTheReplysLikes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity.class).putExtra("id", "1");
        CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        Backend.waitFor(() -> screenShows(detail, "同款车，油耗确实低。"));
        // Child 1 of the comment list is the reply whose like is tapped, and one tap must show 3.
        TextView like = ((ViewGroup) detail.findViewById(R.id.ry_comment)).getChildAt(1).findViewById(R.id.tv_like);
        like.performClick();
        assertEquals("3", like.getText().toString());

        // setClass reuses the same intent, with id 1, for the review detail page, whose reply list
        // must count likes the same way.
        CarOwnComDetailActivity review = Robolectric.buildActivity(CarOwnComDetailActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), CarOwnComDetailActivity.class)).setup().get();
        Backend.waitFor(() -> screenShows(review, "同款车，油耗确实低。"));
        TextView like2 = ((ViewGroup) review.findViewById(R.id.ry_comment)).getChildAt(1).findViewById(R.id.tv_like);
        like2.performClick();
        assertEquals("3", like2.getText().toString());
    }
}
