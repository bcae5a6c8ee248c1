/*
 * Drives the community post editor through a picture post with a newly created topic, the checks
 * made before publishing, and editing an existing post from its detail page, including removing
 * its place. Each test builds the activities itself from the intents the previous screen started,
 * and it waits on the test Backend for network results. Session is reset and logged in before
 * every test. AppContext.address is static, so tearDown clears it and runs any pending main-looper
 * work.
 */
package com.melvovo.wcjs.view.assistant;

import static com.melvovo.wcjs.testing.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.InetAddresses;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.net.HttpConstants;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** Publishing a community post with a picture, which goes up to the object storage upload_config names. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CommunityPostEditorTest.NumericAddresses.class)
public class CommunityPostEditorTest {

    /** As on a device, a host name such as "localhost" is not a numeric address (Robolectric resolves it). */
    @Implements(InetAddresses.class)
    public static class NumericAddresses {
        @Implementation
        protected static boolean isNumericAddress(String address) {
            return address.matches("[0-9.]+") || address.contains(":");
        }
    }

    @Before
    public void setUp() {
        // Runs before each test, so every test publishes as the same freshly logged-in user;
        // fresh() comes first so the login is not cleared.
        Session.fresh();
        Session.logIn("13800000001", "123456");
    }

    @After
    public void tearDown() {
        // Runs tasks still queued on the main looper before the static address is cleared, so none
        // of them reads it after the reset.
        shadowOf(Looper.getMainLooper()).idle();
        // aPlaceTakenOffIsNotPublished sets this static field; without the reset it would carry
        // into later tests in the same process.
        AppContext.address = null;
    }

    /** The editor as the community's write button opens it, storage allowed. */
    private static CommunityPostEditorActivity openEditor() {
        // Granted before the activity is built, so the permission is already held when setup()
        // runs create, start and resume.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(CommunityPostEditorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityPostEditorActivity.class)).setup().get();
    }

    /** What the stand-in's object storage answers for an object's URL. */
    private static String storedObject(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The "\A" delimiter makes the whole stream a single token; on an empty body next()
            // throws NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** The topic is one created through 创建话题 (a keyword no tag holds), which its history keeps. */
    @Test
    public void publishAPostWithAPictureAndACreatedTopic() throws Exception {
        CommunityPostEditorActivity editor = openEditor();
        // Waits until at least one topic tag is laid out, so the create-topic button is pressed
        // only after the editor has loaded its tags.
        Backend.waitFor(() -> ((ViewGroup) editor.findViewById(R.id.layout_topic_tag1)).getChildCount() > 0);
        editor.findViewById(R.id.tv_create_top).performClick();
        Intent open = shadowOf(editor).getNextStartedActivityForResult().intent; // taken, so the picker is the next
        // A second CreateTopicActivity built from the same intent shows the search history written
        // by this one.
        CreateTopicActivity create = Robolectric.buildActivity(CreateTopicActivity.class, open).setup().get();
        ((EditText) create.findViewById(R.id.et_search)).setText("露营");
        ViewGroup results = create.findViewById(R.id.layout_search_result_list);
        Backend.waitFor(() -> results.getChildCount() > 0);
        // The first result is the offer to create the typed keyword as a new topic, because no
        // existing tag matched "露营".
        assertEquals("创建新话题", ((TextView) results.getChildAt(0).findViewById(R.id.tv_tag_desc)).getText().toString());
        results.getChildAt(0).findViewById(R.id.ll_topic).performClick();
        // Choosing the offer finishes the topic screen.
        assertEquals(true, create.isFinishing());
        ViewGroup history = Robolectric.buildActivity(CreateTopicActivity.class, open).setup().get()
                .findViewById(R.id.layout_search_history_btns);
        // The created keyword is the first history button.
        assertEquals("露营", ((TextView) history.getChildAt(0)).getText().toString());

        ((EditText) editor.findViewById(R.id.et_content)).setText("#自驾游#第一次发帖，沿海公路");
        RecyclerView grid = editor.findViewById(R.id.recycler);
        row(grid, 0).performClick();  // 图片: the upload config comes first, then the picker
        // peek leaves the request queued, so the next line can take it once the editor has started
        // the picker.
        Backend.waitFor(() -> shadowOf(editor).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();

        // The file name becomes the object key: the upload is expected at API_URL +
        // "/community-img/coast.png".
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "coast.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A small 40×30 PNG is enough to give the upload a real image body.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picked file back to the editor as if the picker had returned RESULT_OK.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Polls the object storage until the uploaded object's answer includes a "size" field, so
        // publishing starts only after the upload has finished.
        Backend.waitFor(() -> {
            try {
                return storedObject(System.getProperty(HttpConstants.API_URL_PROPERTY) + "/community-img/coast.png").contains("\"size\"");
            } catch (Exception e) {
                // The exception is rethrown as an unchecked AssertionError so it can escape the
                // lambda.
                throw new AssertionError(e);
            }
        });

        editor.findViewById(R.id.btn_pub).performClick();
        // The editor finishes only after the publish call returns; the toast and the started
        // detail activity are checked after that.
        Backend.waitFor(editor::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // the new post opens; its topic lists it first
        Intent detail = shadowOf(editor).getNextStartedActivity();
        assertNotNull(detail);
        CommunityPostDetailActivity post = Robolectric.buildActivity(CommunityPostDetailActivity.class, detail).setup().get();
        // threadBean stays null until the detail has loaded, so the content row is read only after
        // that.
        Backend.waitFor(() -> post.threadBean != null);
        // Row 0 of the comment list holds the post itself, so its text is the content that was
        // typed.
        assertEquals("#自驾游#第一次发帖，沿海公路", ((TextView) row(post.ry_comment.getRecyclerView(), 0)
                .findViewById(R.id.tv_thread_content)).getText().toString());
        // The created topic comes first among the post's tags.
        assertEquals("露营", post.threadBean.tags_type.get(0).getTag());
        // the picture is named under upload_config's img_host, where the uploaded object is
        assertTrue(storedObject(post.threadBean.imgurl.get(0).newURL).contains("\"size\""));
    }

    @Test
    public void aPostNeedsTextAndAPictureOrVideo() {
        CommunityPostEditorActivity editor = openEditor();
        // With empty content, the first check made is for text.
        editor.findViewById(R.id.btn_pub).performClick();
        assertEquals("请输入内容!", ShadowToast.getTextOfLatestToast());
        // Flushes the main looper between the two clicks so the second toast is the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) editor.findViewById(R.id.et_content)).setText("只有文字");
        editor.findViewById(R.id.btn_pub).performClick();
        // Once there is text, the next check is for a picture or video.
        assertEquals("请选择图片或视频！", ShadowToast.getTextOfLatestToast());
        // Neither failed check closes the editor.
        assertEquals(false, editor.isFinishing());
    }
    /** Editing one's own post, opened from its detail's 编辑; the changed text is what the post shows next. */
    @Test
    public void editOnesOwnPostFromItsDetail() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Opens the detail of post "5003", which belongs to the logged-in user, so its row offers
        // the edit button.
        CommunityPostDetailActivity post = Robolectric.buildActivity(CommunityPostDetailActivity.class,
                CommunityPostDetailActivityAutoBundle.builder("5003").build(RuntimeEnvironment.getApplication())).setup().get();
        Backend.waitFor(() -> post.threadBean != null);
        row(post.ry_comment.getRecyclerView(), 0).findViewById(R.id.tv_edit).performClick();
        CommunityPostEditorActivity editor = Robolectric.buildActivity(CommunityPostEditorActivity.class,
                shadowOf(post).getNextStartedActivity()).setup().get();
        EditText text = editor.findViewById(R.id.et_content);
        // Waits until the editor has filled in the post's existing text.
        Backend.waitFor(() -> text.length() > 0);
        assertEquals("#用车心得#朗逸提车一个月，说说真实感受", text.getText().toString());
        text.setText("#用车心得#提车两个月，油耗降到7个");
        editor.findViewById(R.id.btn_pub).performClick();
        Backend.waitFor(editor::isFinishing);
        // When editing, the success toast differs from the one shown for a new post.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        CommunityPostDetailActivity again = Robolectric.buildActivity(CommunityPostDetailActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> again.threadBean != null);
        assertEquals("#用车心得#提车两个月，油耗降到7个", ((TextView) row(again.ry_comment.getRecyclerView(), 0)
                .findViewById(R.id.tv_thread_content)).getText().toString());
        // The edit changed only the text; the post's picture URL is unchanged.
        assertEquals("https://img.carapp.example/thread/5003-1.jpg", again.threadBean.imgurl.get(0).newURL);
    }

    /** When editing, a place taken off with its close icon is not stored with the post. */
    @Test
    public void aPlaceTakenOffIsNotPublished() {
        // Set before the detail and editor are built, so the editor starts with this place
        // attached.
        AppContext.address = "上海市浦东新区"; // as the city picker leaves it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CommunityPostDetailActivity post = Robolectric.buildActivity(CommunityPostDetailActivity.class,
                CommunityPostDetailActivityAutoBundle.builder("5003").build(RuntimeEnvironment.getApplication())).setup().get();
        Backend.waitFor(() -> post.threadBean != null);
        row(post.ry_comment.getRecyclerView(), 0).findViewById(R.id.tv_edit).performClick();
        CommunityPostEditorActivity editor = Robolectric.buildActivity(CommunityPostEditorActivity.class,
                shadowOf(post).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> ((EditText) editor.findViewById(R.id.et_content)).length() > 0);
        // The close icon removes the place from the post being edited.
        editor.findViewById(R.id.tv_close).performClick();
        editor.findViewById(R.id.btn_pub).performClick();
        Backend.waitFor(editor::isFinishing);
        CommunityPostDetailActivity again = Robolectric.buildActivity(CommunityPostDetailActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> again.threadBean != null);
        // The republished post comes back with an empty place string.
        assertEquals("", again.threadBean.getLbsinfo());
    }
}
