/*
 * Checks the picture screens against fixed backend data: the library grid of series, a series'
 * category tabs and picture pager, and the full-screen browser a picture opens. Each screen is
 * built from the intent the previous one started, so the extras they pass, a series id and a list
 * of images, are checked along the way.
 */
package com.melvovo.wcjs.view.vehicle;

import static com.melvovo.wcjs.testing.Views.row;
import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.news.CarLibraryActivity;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picture library's series, a series' pictures by category, and a picture full screen. */
@RunWith(RobolectricTestRunner.class)
public class CarPicturesTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    @Test
    public void pictureLibraryListsTheSeriesWithPictures() {
        CarLibraryActivity library = Robolectric.buildActivity(CarLibraryActivity.class).setup().get();
        RecyclerView grid = ((SuperRecyclerView) library.findViewById(R.id.ry_car_img)).getRecyclerView();
        // The grid fills only once the list request is answered; counting before that would see no
        // rows.
        Backend.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        // newest pictures first
        assertEquals(2, grid.getAdapter().getItemCount());
        View first = row(grid, 0);
        assertEquals("汉EV", text(first, R.id.tv_name));
        // tv_num shows the series' picture count.
        assertEquals("图2", text(first, R.id.tv_num));
        assertEquals("朗逸", text(row(grid, 1), R.id.tv_name));
        first.performClick();
        // A row click opens that series' pictures, passing its id as the string extra "id".
        assertEquals("301", shadowOf(library).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void seriesPicturesByCategory() {
        // as a picture of the series page's head starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarImageListActivity.class)
                .putExtra("id", "101").putExtra("modelName", "朗逸");
        CarImageListActivity a = Robolectric.buildActivity(CarImageListActivity.class, intent).setup().get();
        ViewGroup tabs = a.findViewById(R.id.ll_bottom);
        // Tabs are added when the categories arrive, one TextView per category with its picture
        // count in parentheses.
        Backend.waitFor(() -> tabs.getChildCount() > 0);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            names.append(i == 0 ? "" : ",").append(((TextView) tabs.getChildAt(i)).getText());
        }
        // The label text joins the tabs with commas in their order in ll_bottom.
        assertEquals("外观(3),内饰(2),座椅(1),细节(1)", names.toString());
        ViewPager pictures = a.findViewById(R.id.vp_image);
        // The pager holds the pictures of all categories together: 3+2+1+1 = 7.
        assertEquals(7, pictures.getAdapter().getCount());
        // a picture of the first category opens that category full screen
        pictures.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // Clicking a first-category picture passes only that category's 3 images to the browser.
        assertEquals(3, next.getStringArrayListExtra("images").size());
        ImageBrowseActivity browse = Robolectric.buildActivity(ImageBrowseActivity.class, next).setup().get();
        // The browser opens on the first of the 3 images, shown as 1/3.
        assertEquals("1/3", ((TextView) browse.findViewById(R.id.tv_page_number)).getText().toString());
    }
}
