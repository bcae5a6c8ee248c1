/*
 * Drives the Professor-100 list and a review's detail screen under Robolectric, waiting with
 * Backend.waitFor wherever rows or sections arrive asynchronously and asserting only after that.
 * The list test reads the rendered text of the whole window, taps a review row and checks that the
 * started intent targets ArticleDetailActivity with the review's id, then switches to the SUV tab
 * and waits until the list holds only that tab's rows. The detail test builds
 * DetailContentActivity from its generated bundle builder and checks that each of the six WebViews
 * got its own section's HTML. withText and rowOf are the view lookups that let the list test find
 * the row to tap.
 */
package com.melvovo.wcjs.view.prof100;

import static com.melvovo.wcjs.testing.Views.click;
import static com.melvovo.wcjs.testing.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.news.ArticleDetailActivity;
import com.melvovo.wcjs.view.news.Prof100Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Professor-100 list (score of the latest reviewed series, reviews, body-type tabs) and a review's six sections. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class Prof100Test {

    @Before
    public void setUp() {
        Session.fresh();
    }

    @Test
    public void listShowsScoreAndReviewsAndTheSuvTabKeepsSuvs() {
        Prof100Activity list = Robolectric.buildActivity(Prof100Activity.class).setup().get();
        View root = list.getWindow().getDecorView();
        // The list is filled after setup returns, so the test waits for the last expected title
        // before reading any text; asserting at once would see an empty list.
        Backend.waitFor(() -> texts(root).contains("教授100：RAV4荣放评测"));
        String shown = texts(root);
        // The model name and its score sit in neighbouring views, so they show up on consecutive
        // lines of texts' output. The whole text is passed as the failure message so a mismatch
        // prints what was on screen.
        assertTrue(shown, shown.contains("汉EV\n86.5"));
        assertTrue(shown.contains("教授100：比亚迪汉EV全面评测"));

        // rowOf climbs from the title view to the RecyclerView's direct child, so the click lands
        // on the item view rather than on the title text.
        click(rowOf(withText(root, "教授100：比亚迪汉EV全面评测")));
        Intent article = shadowOf(list).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // The review's id travels as a String extra under "id"; here it is the id of the tapped
        // review.
        assertEquals("1005", article.getStringExtra("id"));

        click(withText(root, "SUV"));
        // a load-more answer of the old tab may still land first and empty the list, so wait for the SUV page itself
        Backend.waitFor(() -> texts(root).contains("教授100：RAV4荣放评测") && !texts(root).contains("比亚迪汉EV全面评测"));
    }

    @Test
    public void reviewShowsItsSixSections() {
        // The generated builder packs the review id "301" into the intent that the detail screen
        // reads when it is created.
        Intent intent = DetailContentActivityAutoBundle.builder("301").build(RuntimeEnvironment.getApplication());
        DetailContentActivity detail = Robolectric.buildActivity(DetailContentActivity.class, intent).setup().get();
        ViewGroup content = detail.findViewById(R.id.layout_content);
        // The section views are added only after the review loads, so waiting for exactly six
        // children marks the end of loading.
        Backend.waitFor(() -> content.getChildCount() == 6);
        String[] expected = {"汉EV外观大气", "汉EV内饰用料扎实", "汉EV配置丰富", "汉EV后排宽敞", "汉EV驾驶平顺", "汉EV优惠力度大"};
        for (int i = 0; i < 6; i++) {
            WebView web = (WebView) content.getChildAt(i);
            // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so data is
            // the HTML that was handed to this particular view.
            String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.contains(expected[i]));
        }
        // The first section must not contain a word from the fourth, which shows each view got
        // only its own section and not the whole review.
        assertFalse(shadowOf((WebView) content.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("后排"));
    }

    /** The view showing the text. */
    private static View withText(View v, String text) {
        // Depth-first search in child order: the first view whose whole text equals the given text
        // wins, and null means no view matched.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row that holds the view. */
    private static View rowOf(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
