/*
 * Opens ArticleDetailActivity for article 1001 under a tall screen qualifier and checks its body,
 * related articles and comments. It also checks how like, collect and comment behave for
 * logged-out and logged-in readers. open builds the activity step by step so the comment list is
 * laid out before data arrives, then waits until a comment and the like count are shown. A like
 * and a collect made in one activity are checked again in a new activity, so they must persist
 * beyond the screen. One test taps comment before the article arrives and expects the tap to wait
 * for it.
 */
package com.melvovo.wcjs.view.news;

import static com.melvovo.wcjs.testing.Views.click;
import static com.melvovo.wcjs.testing.Views.layOutTall;
import static com.melvovo.wcjs.testing.Views.row;
import static com.melvovo.wcjs.testing.Views.text;
import static com.melvovo.wcjs.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.common.CommentEditActivity;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.melvovo.wcjs.view.user.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An article's body, related articles and comments; like and collect need login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ArticleDetailTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    /** The article as the lists open it: ArticleDetailActivity with the id under "id". */
    private static ArticleDetailActivity open(String id) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", id);
        // Only create runs here; the remaining lifecycle steps run after the list has a layout.
        ActivityController<ArticleDetailActivity> c = Robolectric.buildActivity(ArticleDetailActivity.class, intent).create();
        // as on a phone, the comment list is laid out before its first page has come
        layOutTall(((SuperRecyclerView) c.get().findViewById(R.id.ry_detail)).getRecyclerView());
        ArticleDetailActivity a = c.start().postCreate(null).resume().visible().get();
        // The page counts as ready once a comment's text is on screen and the like label ends with
        // its suffix, which means the count has been filled in.
        Backend.waitFor(() -> texts(a.getWindow().getDecorView()).contains("朗逸的性价比确实高")
                && text(a, R.id.tv_article_like).endsWith("人点赞"));
        return a;
    }

    @Test
    public void articleShowsBodyRelatedAndComments() {
        ArticleDetailActivity a = open("1001");
        // The related article is waited for separately, because open only waited for a comment and
        // the like label.
        Backend.waitFor(() -> texts(a.getWindow().getDecorView()).contains("四月乘用车销量出炉"));
        String shown = texts(a.getWindow().getDecorView());
        assertEquals("12人点赞", text(a, R.id.tv_article_like));
        assertEquals("2", text(a, R.id.tv_btn_detail_reply));
        assertTrue(shown, shown.contains("四月乘用车销量出炉"));
        assertTrue(shown, shown.contains("1.5L够用吗？"));
        // each comment once (page 1 asked again by a load-more came twice)
        Backend.settle();
        // Settling first lets every pending response land, so a first page of two comments asked
        // twice would show up here as four items instead of two.
        assertEquals(2, ((AbstractRecyclerViewHFAdapter<?, ?>) ((SuperRecyclerView) a.findViewById(R.id.ry_detail)).getAdapter()).getItems().size());
        WebView body = a.findViewById(R.id.wv_content);
        // The body arrives through loadDataWithBaseURL, so the test waits for that call before
        // inspecting its data.
        Backend.waitFor(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("动力方面搭载1.5L和1.4T两款发动机"));
    }

    @Test
    public void likeAndCollectAskALoggedOutReaderToLogIn() {
        ArticleDetailActivity a = open("1001");
        click(a.findViewById(R.id.rl_btn_praise));
        // A logged-out tap on like starts LoginActivity instead of liking, and the count stays at
        // 12 as checked below.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.iv_btn_detail_collect));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("12人点赞", text(a, R.id.tv_article_like));
    }

    @Test
    public void likeAndCollectOfALoggedInReaderAreKept() {
        Session.logIn("13800000001", "123456");
        ArticleDetailActivity a = open("1001");
        click(a.findViewById(R.id.rl_btn_praise));
        // When logged in, one like raises the label from 12 to 13.
        Backend.waitFor(() -> "13人点赞".equals(text(a, R.id.tv_article_like)));
        click(a.findViewById(R.id.iv_btn_detail_collect));
        Backend.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // A second activity for the same article must still show 13, and tapping collect there
        // removes the earlier collect, which the cancel toast shows.
        ArticleDetailActivity again = open("1001");
        assertEquals("13人点赞", text(again, R.id.tv_article_like));
        click(again.findViewById(R.id.iv_btn_detail_collect));
        Backend.waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void commentTappedBeforeTheArticleHasComeWaitsForIt() {
        Session.logIn("13800000001", "123456");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", "1001");
        // The activity is only created, not started or resumed, so the tap below comes before the
        // article data is in.
        ArticleDetailActivity a = Robolectric.buildActivity(ArticleDetailActivity.class, intent).create().get();
        a.findViewById(R.id.tv_detail_comment).performClick(); // the article is still on its way
        // tv_btn_praise showing 12 marks the article as arrived.
        Backend.waitFor(() -> "12".equals(text(a, R.id.tv_btn_praise)));
        click(a, R.id.tv_detail_comment);
        // Once the article is in, the comment tap starts CommentEditActivity.
        assertEquals(CommentEditActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCommentLikedFromItsDialogCountsUpOnItsRow() {
        Session.logIn("13800000001", "123456");
        ArticleDetailActivity a = open("1001");
        RecyclerView list = ((SuperRecyclerView) a.findViewById(R.id.ry_detail)).getRecyclerView();
        // Row 1 of the list holds a comment whose like count starts at 0.
        assertEquals("0", text(row(list, 1), R.id.floor_like));
        click(row(list, 1));
        // The like is made in the dialog that tapping the row opens, yet the row itself must count
        // up to 1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cmt_dialog_like));
        Backend.waitFor(() -> "1".equals(text(row(list, 1), R.id.floor_like)));
    }
}
