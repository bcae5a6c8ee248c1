/*
 * Checks that a #tag# in a post's text links to that topic's thread list. The test loads post
 * "5002", clicks the first clickable span in its content, and then builds TabHeadLineActivity from
 * the intent that click started. It checks the "tag" extra, the title built from it, and the
 * single thread the topic lists.
 */
package com.melvovo.wcjs.view.assistant;

import static com.melvovo.wcjs.testing.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The threads of a topic tag, opened from a #tag# in a post. */
@RunWith(RobolectricTestRunner.class)
public class TabHeadLineTest {

    @Before
    public void setUp() {
        // Only the session is reset; the post and topic pages are read without logging in.
        Session.fresh();
    }

    @Test
    public void aTagInAPostListsTheTopicsThreads() {
        Intent intent = CommunityPostDetailActivityAutoBundle.builder("5002").build(RuntimeEnvironment.getApplication());
        CommunityPostDetailActivity post = Robolectric.buildActivity(CommunityPostDetailActivity.class, intent).setup().get();
        Backend.waitFor(() -> post.threadBean != null);
        TextView content = row(post.ry_comment.getRecyclerView(), 0).findViewById(R.id.tv_thread_content);
        Spanned text = (Spanned) content.getText();
        // The span's onClick is called directly rather than through a touch, with the content view
        // it belongs to.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        Intent next = shadowOf(post).getNextStartedActivity();
        // The tag travels without its # marks.
        assertEquals("新能源", next.getStringExtra("tag"));

        TabHeadLineActivity topic = Robolectric.buildActivity(TabHeadLineActivity.class, next).setup().get();
        // The page title wraps the tag in # marks again.
        assertEquals("#新能源#", topic.getTitle().toString());
        // The adapter is checked for null first because it is attached only once the threads
        // arrive.
        Backend.waitFor(() -> topic.recyclerView.getAdapter() != null && topic.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(1, topic.recyclerView.getAdapter().getItemCount());
        // recyclerView is a wrapper; the rows are read from the RecyclerView it holds.
        TextView row = row(topic.recyclerView.getRecyclerView(), 0).findViewById(R.id.contentTv);
        assertEquals("#新能源#汉EV冬季续航实测，开着空调也能跑400公里", row.getText().toString());
    }
}
