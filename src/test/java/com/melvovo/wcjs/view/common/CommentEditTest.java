/*
 * Drives the article page and the comment editor it launches under Robolectric, with a logged-in
 * session set up before each test. Each test opens article 1002, clicks its comment button, checks
 * that the editor was started for a result with request code 12, and builds that editor from the
 * captured intent. The tests cover three cases: a published comment that shows on the article with
 * the reply label reading 1, a blank comment that is refused while later text is kept as a draft
 * for the next editor, and a thread reply the backend refuses while the editor stays open.
 */
package com.melvovo.wcjs.view.common;

import static com.melvovo.wcjs.testing.Views.text;
import static com.melvovo.wcjs.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.news.ArticleDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A comment on an article, written in the comment editor the article page opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CommentEditTest {

    @Before
    public void setUp() {
        // Session state is reset before logging in, so each test starts from the same logged-in
        // state.
        Session.fresh();
        Session.logIn("13800000001", "123456");
    }

    private static ArticleDetailActivity article() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class).putExtra("id", "1002");
        ArticleDetailActivity a = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        // The like label ending in its suffix is taken as the sign the article has loaded; the
        // comment button is only clicked after that.
        Backend.waitFor(() -> text(a, R.id.tv_article_like).endsWith("人点赞"));
        return a;
    }

    /** The editor as the article page's comment button starts it. */
    private static CommentEditActivity editorOf(ArticleDetailActivity a) {
        a.findViewById(R.id.tv_detail_comment).performClick();
        Backend.waitFor(() -> true);
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CommentEditActivity.class.getName(), next.intent.getComponent().getClassName());
        // The editor's result is matched against this request code, so the result handed back in
        // publishedCommentShowsOnTheArticle reaches the article's handler for it.
        assertEquals(12, next.requestCode);
        return Robolectric.buildActivity(CommentEditActivity.class, next.intent).setup().get();
    }

    @Test
    public void publishedCommentShowsOnTheArticle() {
        ArticleDetailActivity a = article();
        CommentEditActivity editor = editorOf(a);
        ((EditText) editor.findViewById(R.id.et_comment)).setText("销量还会涨");
        shadowOf(editor).clickMenuItem(R.id.action_publish);
        Backend.waitFor(editor::isFinishing);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The two activities are built separately, so the editor's RESULT_OK is delivered to the
        // article by hand; the wait that follows expects the new comment text to appear somewhere
        // in the article's window.
        shadowOf(a).receiveResult(shadowOf(a).peekNextStartedActivity(), Activity.RESULT_OK, null);
        Backend.waitFor(() -> texts(a.getWindow().getDecorView()).contains("销量还会涨"));
        assertEquals("1", text(a, R.id.tv_btn_detail_reply));
    }

    @Test
    public void blankCommentIsRefusedAndKeptAsDraft() {
        ArticleDetailActivity a = article();
        CommentEditActivity editor = editorOf(a);
        EditText box = editor.findViewById(R.id.et_comment);
        box.setText("   ");
        shadowOf(editor).clickMenuItem(R.id.action_publish);
        Backend.waitFor(() -> true);
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        // After the refusal, real text plus a back press finishes the editor instead of
        // publishing.
        box.setText("先存个草稿");
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        // A second editor on a freshly loaded article shows the earlier text, so it was kept as a
        // draft.
        CommentEditActivity reopened = editorOf(article());
        assertEquals("先存个草稿", ((EditText) reopened.findViewById(R.id.et_comment)).getText().toString());
        ArticleDetailActivity after = article();
        // The reply label is empty until the article has loaded, so it is waited on before reading
        // it; 0 shows the draft was never posted.
        Backend.waitFor(() -> !text(after, R.id.tv_btn_detail_reply).isEmpty());
        assertEquals("0", text(after, R.id.tv_btn_detail_reply));
    }

    /** A reply to a thread deleted meanwhile, as the headline page opens the editor: the refusal is not called published. */
    @Test
    public void refusedThreadReplyIsNotPublished() {
        // The thread is built in the test with post id 5999 and the news-comment flag set, and is
        // passed as the editor's extra together with isThread.
        NewsComment thread = new NewsComment();
        thread.post_id = 5999;
        thread.isNewsComment = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentEditActivity.class)
                .putExtra("Key_Activity_id", thread).putExtra("isThread", true);
        CommentEditActivity editor = Robolectric.buildActivity(CommentEditActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_comment)).setText("还能回复吗？");
        // Toasts are reset so the wait below ends only on a toast raised by this publish, not on
        // one left from building the editor.
        ShadowToast.reset();
        shadowOf(editor).clickMenuItem(R.id.action_publish);
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("发表失败", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
    }
}
