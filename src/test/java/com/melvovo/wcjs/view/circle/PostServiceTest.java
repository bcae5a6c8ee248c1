/*
 * Covers forum posts that PostAddActivity hands to PostService for publishing in the background,
 * including the drafts kept when the server refuses them. publish() fills the editor for circle 6,
 * optionally with a photo picked through the editor's dialog, and returns the service intent it
 * started. Each test then runs PostService itself with that intent. It watches the
 * ACTION_MAIN_RECEIVED broadcasts or the user's drafts in ThreadDraftDao, and reopens drafts
 * through MyDraftActivity.
 */
package com.melvovo.wcjs.view.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.background.PostService;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.db.bean.ThreadDraft;
import com.melvovo.wcjs.db.dao.ThreadDraftDao;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.net.HttpConstants;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.me.MyDraftActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import android.os.Looper;
import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** A forum post with a photo is published in the background by PostService. */
@RunWith(RobolectricTestRunner.class)
public class PostServiceTest {

    @Before
    public void setUp() {
        Session.fresh();
        // Every test posts as this logged-in user, and drafts are looked up by that user's uid.
        Session.logIn("13800000001", "123456");
    }

    /** Writes a post with one picked photo in circle 6 and publishes it; returns the started service. */
    private static Intent publish(String title) throws IOException {
        return publish(title, true);
    }

    private static Intent publish(String title, boolean withPhoto) throws IOException {
        CircleCategory circle = new CircleCategory();
        // Circle 6 is passed as the "Key_NewsEntity" extra, so the editor opens for that circle.
        circle.fid = 6;
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PostAddActivity.class).putExtra("Key_NewsEntity", circle);
        PostAddActivity add = Robolectric.buildActivity(PostAddActivity.class, open).setup().visible().get();
        if (withPhoto) pickPhoto(add);
        ((EditText) add.findViewById(R.id.et_new_post_title)).setText(title);
        ((EditText) add.findViewById(R.id.et_new_post_content)).setText("刚提的车，分享一下");
        // clickMenuItem returns true only if the publish item was found and handled.
        assertTrue(shadowOf(add).clickMenuItem(R.id.action_publish));
        // The editor hands the post to the service and closes straight away.
        assertTrue(add.isFinishing());
        // The service is only requested here; each test then runs it itself.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    private static void pickPhoto(PostAddActivity add) throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "p1.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes an 800×600 JPEG into the app's files directory as the photo to pick.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        add.onPictureBtnClick();
        android.widget.ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks item 1 of the picture dialog; the comment gives its label.
        choices.performItemClick(null, 1, 1); // 从相册选择
        // Runs the main-looper work that starts the picker before its request is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        // Sends the photo's file Uri back to the editor as a RESULT_OK pick.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /** The broadcasts the app gets from here on (PostService announces each published post). */
    private static List<Intent> broadcasts() {
        List<Intent> sent = new ArrayList<>();
        // The receiver is registered only when this is called, so callers do it before running the
        // service; it is never unregistered.
        RuntimeEnvironment.getApplication().registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context c, Intent i) {
                sent.add(i);
            }
        }, new android.content.IntentFilter("com.melvovo.wcjs.ACTION_MAIN_RECEIVED"));
        return sent;
    }

    @Test
    public void postWithPhotoIsUploadedThenPublished() throws IOException {
        Intent started = publish("新车到手");
        List<Intent> sent = broadcasts();
        // Runs the service with flags 0 and start id 1.
        Robolectric.buildService(PostService.class, started).create().startCommand(0, 1);
        Backend.waitFor(() -> !sent.isEmpty());
        // The broadcast carries the new thread's id, or -1 if the extra is missing.
        int id = sent.get(0).getIntExtra("Key_POST_id", -1);
        String thread = get("/forum/api/thread_detail?thread_id=" + id);
        // The fetched thread must show the title and an image URL under the upload path; the
        // message is the whole response.
        assertTrue(thread, thread.contains("\"title\":\"新车到手\"") && thread.contains("https://img.carapp.example/upload/"));
    }

    /** A second post with a photo that the same service instance gets is published too. */
    @Test
    public void aSecondPostToTheRunningServiceIsPublished() throws IOException {
        List<Intent> sent = broadcasts();
        ServiceController<PostService> service = Robolectric.buildService(PostService.class, publish("新车到手")).create().startCommand(0, 1);
        Backend.waitFor(() -> sent.size() == 1);
        // The same running instance gets the second intent with start id 2, and it must send a
        // second broadcast.
        service.withIntent(publish("提车一周")).startCommand(0, 2);
        Backend.waitFor(() -> sent.size() == 2);
    }

    /** Publishes a post that the server refuses (the stand-in forgets the session); returns the user's drafts. */
    private static List<ThreadDraft> keepDraft(String title) throws IOException {
        Intent started = publish(title);
        // Called after the post is written and before the service runs, so the publish request
        // sent by the service is the one refused.
        Backend.start();
        Robolectric.buildService(PostService.class, started).create().startCommand(0, 1);
        String uid = SpDataUtils.init().getUserInfo().uid;
        ThreadDraftDao drafts = new ThreadDraftDao(RuntimeEnvironment.getApplication());
        // Waits until the refused post has been stored as a draft for this user.
        Backend.waitFor(() -> !drafts.listByUserId(uid).isEmpty());
        return drafts.listByUserId(uid);
    }

    @Test
    public void postRefusedByTheServerIsKeptAsDraft() throws IOException {
        ThreadDraft draft = keepDraft("草稿留着").get(0);
        assertEquals("草稿留着", draft.getTitle());
        // The draft keeps the one picked photo.
        assertEquals(1, ((List<?>) draft.getFiles()).size());
    }

    /** Two posts sent before the server refuses the first are each kept as their own draft. */
    @Test
    public void twoPostsRefusedTogetherKeepTheirOwnDrafts() throws IOException {
        // Both posts are without photos.
        Intent first = publish("草稿一", false), second = publish("草稿二", false);
        Backend.start();
        // Both intents reach one service instance before any draft is awaited.
        Robolectric.buildService(PostService.class, first).create().startCommand(0, 1).withIntent(second).startCommand(0, 2);
        ThreadDraftDao drafts = new ThreadDraftDao(RuntimeEnvironment.getApplication());
        String uid = SpDataUtils.init().getUserInfo().uid;
        Backend.waitFor(() -> drafts.listByUserId(uid).size() == 2);
        // Compared as a set, since the order the drafts come back in is not fixed.
        assertEquals(Set.of("草稿一", "草稿二"), drafts.listByUserId(uid).stream().map(ThreadDraft::getTitle).collect(Collectors.toSet()));
    }

    /** The draft list (no current caller: entered by a plain Intent) shows it, reopens it in the editor, deletes it. */
    @Test
    public void theDraftListReopensADraftAndDeletesIt() throws IOException {
        keepDraft("草稿留着");
        MyDraftActivity list = Robolectric.buildActivity(MyDraftActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDraftActivity.class)).setup().visible().get();
        ListView rows = list.findViewById(R.id.list_view);
        // Lays out the list's rows so row 0 exists as a child view.
        shadowOf(rows).populateItems();
        View row = rows.getChildAt(0);
        // Draft titles are shown with a "帖子：" prefix.
        assertEquals("帖子：草稿留着", ((TextView) row.findViewById(R.id.tv_draft_title)).getText().toString());

        rows.performItemClick(row, 0, 0);
        Backend.waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        // Clicking a draft opens the post editor for a result, already filled from the draft.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        PostAddActivity add = Robolectric.buildActivity(PostAddActivity.class, open).setup().get();
        assertEquals("草稿留着", ((EditText) add.findViewById(R.id.et_new_post_title)).getText().toString());

        rows.showContextMenuForChild(row);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 删除
        assertEquals(0, new ThreadDraftDao(list).listByUserId(SpDataUtils.init().getUserInfo().uid).size());
        // The draft is gone from both the database and the list on screen.
        assertEquals(0, rows.getAdapter().getCount());
    }

    /** A draft reopened from the list and refused again stays one draft. */
    @Test
    public void aDraftRefusedAgainIsKeptOnce() throws IOException {
        // The first draft's id is kept to tell it apart from the draft saved after the second
        // refusal.
        int first = keepDraft("草稿留着").get(0).getId();
        MyDraftActivity list = Robolectric.buildActivity(MyDraftActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDraftActivity.class)).setup().visible().get();
        ListView rows = list.findViewById(R.id.list_view);
        shadowOf(rows).populateItems();
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Backend.waitFor(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        PostAddActivity add = Robolectric.buildActivity(PostAddActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().visible().get();
        // Publishes the reopened draft as it is, without changes.
        assertTrue(shadowOf(add).clickMenuItem(R.id.action_publish));
        Robolectric.buildService(PostService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        String uid = SpDataUtils.init().getUserInfo().uid;
        ThreadDraftDao drafts = new ThreadDraftDao(RuntimeEnvironment.getApplication());
        // A different id at position 0 shows the draft was saved again.
        Backend.waitFor(() -> drafts.listByUserId(uid).get(0).getId() != first);
        // Only one draft remains, so the earlier copy was not kept next to the new one.
        assertEquals(1, drafts.listByUserId(uid).size());
    }

    /** A draft an older version kept, its photos as files, shows its photo when reopened. */
    @Test
    public void anOlderDraftShowsItsPhoto() {
        CircleCategory circle = new CircleCategory();
        circle.fid = 6;
        circle.forum_short = circle.forum_name = "用车";
        // The editor looks up the draft's circle in this static list, so circle 6 has to be in it
        // before the activity is built.
        AppContext.sCircleData = new ArrayList<>(List.of(circle));
        ThreadDraft draft = new ThreadDraft();
        draft.setForumId(6);
        // The draft's photos are plain File objects here.
        draft.setFiles(new ArrayList<>(List.of(new File("/sdcard/p1.jpg"))));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PostAddActivity.class).putExtra("Key_DraftEntity", draft);
        PostAddActivity add = Robolectric.buildActivity(PostAddActivity.class, open).setup().get();
        // Replaced with an empty list after the editor is built, so circle 6 does not carry into
        // later tests.
        AppContext.sCircleData = new ArrayList<>();
        // The photo grid's first item is the file's path as a String.
        assertEquals("/sdcard/p1.jpg", ((GridView) add.findViewById(R.id.grid_view_add_photos)).getAdapter().getItem(0));
    }

    private static String get(String path) throws IOException {
        // Reads the whole response from the API base URL plus the path and decodes it as UTF-8.
        try (java.io.InputStream in = new URL(System.getProperty(HttpConstants.API_URL_PROPERTY) + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
