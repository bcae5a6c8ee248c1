package com.melvovo.wcjs.view.vehicle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J23: a series' pictures by category, and a picture full screen. */
@RunWith(RobolectricTestRunner.class)
public class CarPicturesTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    @Test
    public void seriesPicturesByCategory() {
        // as a picture of the series page's head starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarImageListActivity.class)
                .putExtra("id", "101").putExtra("modelName", "朗逸");
        CarImageListActivity a = Robolectric.buildActivity(CarImageListActivity.class, intent).setup().get();
        ViewGroup tabs = a.findViewById(R.id.ll_bottom);
        Backend.waitFor(() -> tabs.getChildCount() > 0);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            names.append(i == 0 ? "" : ",").append(((TextView) tabs.getChildAt(i)).getText());
        }
        assertEquals("外观(3),内饰(2),座椅(1),细节(1)", names.toString());
        ViewPager pictures = a.findViewById(R.id.vp_image);
        assertEquals(7, pictures.getAdapter().getCount());
        // a picture of the first category opens that category full screen
        pictures.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(3, next.getStringArrayListExtra("images").size());
        ImageBrowseActivity browse = Robolectric.buildActivity(ImageBrowseActivity.class, next).setup().get();
        assertEquals("1/3", ((TextView) browse.findViewById(R.id.tv_page_number)).getText().toString());
    }
}
