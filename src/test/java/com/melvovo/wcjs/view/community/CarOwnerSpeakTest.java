/*
 * Checks two car-owner talk screens: the community tab's talk page and the index page for a single
 * series. Both tests read row text through CommunityFeedTest.text and count talk rows with talks,
 * which skips the header rows. The first test opens an author's preview from a talk row and then
 * picks a price tab. The second waits for the load-more module to report its end before picking a
 * tag, so every page has arrived before the filtered count is read.
 */
package com.melvovo.wcjs.view.community;

import static com.melvovo.wcjs.testing.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarOwnerSpeakModel;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Car-owner talk, on the community tab and for one series. */
@RunWith(RobolectricTestRunner.class)
public class CarOwnerSpeakTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    @Test
    public void theTalkPageListsTheMostLikedReviewsAndOneOpensItsAuthorsPreview() {
        CarOwnerSpeakFragment talk = CommunityFeedTest.openPage(CarOwnerSpeakFragment.class);
        RecyclerView list = talk.getView().findViewById(R.id.recyclerView);
        // More than five items means the header rows and several talks are in place before rows
        // are read by position.
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 5);
        // the price tabs, then the reviews, the most liked first
        assertEquals("热门", CommunityFeedTest.text(((RecyclerView) row(list, 0).findViewById(R.id.recyclerView)), 0, R.id.tv_tag));
        assertEquals("新手小张", CommunityFeedTest.text(list, 1, R.id.nameTv));
        assertEquals("车友小王", CommunityFeedTest.text(list, 3, R.id.nameTv));

        row(list, 1).performClick();
        // The row click starts the preview activity; its intent is taken from the shadow and the
        // activity is built from it by hand.
        Intent next = shadowOf(talk.getActivity()).getNextStartedActivity();
        CarOwnerSpeakPreviewActivity preview = Robolectric.buildActivity(CarOwnerSpeakPreviewActivity.class, next).setup().get();
        RecyclerView reviews = preview.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() > 0);
        assertEquals("2023/08购入", CommunityFeedTest.text(reviews, 0, R.id.tv_boughtDate));

        // a price tab lists its band's talk once (the load-more footer asked for page 1 again)
        row((RecyclerView) row(list, 0).findViewById(R.id.recyclerView), R.id.tv_tag, "15-20万").performClick();
        Backend.waitFor(() -> talks(list) == 1);
        // The count is checked again after settle, so a repeated load of page 1 arriving late
        // would show up as a second talk.
        Backend.settle();
        assertEquals(1, talks(list));
        assertEquals("老李说车", CommunityFeedTest.text(list, 1, R.id.nameTv));
    }

    /** The talks (rows after the headers) the list holds. */
    private static long talks(RecyclerView list) {
        // Header and tab rows share the adapter's data list, so only CommentDetailEntity items are
        // counted.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .filter(o -> o instanceof CarOwnerSpeakModel.DataEntity.CommentDetailEntity).count();
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aSeriesTalkShowsItsReviewsNewestFirst() {
        // The generated bundle builder takes the series id, 101 here, and builds the intent for
        // the index activity.
        Intent intent = CarOwnerSpeakIndexActivityAutoBundle.builder("101").build(RuntimeEnvironment.getApplication());
        CarOwnerSpeakIndexActivity index = Robolectric.buildActivity(CarOwnerSpeakIndexActivity.class, intent).setup().get();
        RecyclerView list = index.findViewById(R.id.recyclerView);
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 5);
        // On the index page, row 0 carries the score, row 2 holds the tag bar, and the talks start
        // at row 3.
        assertEquals("4.4", CommunityFeedTest.text(list, 0, R.id.tv_score));
        assertEquals("新手小张", CommunityFeedTest.text(list, 3, R.id.nameTv));
        assertEquals("2024/02购入", CommunityFeedTest.text(list, 3, R.id.tv_boughtDate));
        assertEquals("车友小王", CommunityFeedTest.text(list, 5, R.id.nameTv));

        // once every page has come, a tag that leaves fewer talks (3 -> 1): the next layout (a screen
        // tall enough to show the talks) shows the one left
        Backend.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // The tag is found by its label inside row 2's nested list of tags.
        row((RecyclerView) row(list, 2).findViewById(R.id.recyclerView), R.id.tv_tag, "最不满意").performClick();
        Backend.waitFor(() -> talks(list) == 1);
        assertEquals("车友小王", CommunityFeedTest.text(list, 3, R.id.nameTv));
    }
}
