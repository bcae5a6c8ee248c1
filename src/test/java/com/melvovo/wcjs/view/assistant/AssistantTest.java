package com.melvovo.wcjs.view.assistant;

import static com.melvovo.wcjs.testing.Views.layOutTall;
import static com.melvovo.wcjs.testing.Views.row;
import static com.melvovo.wcjs.testing.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.FollersArticelsModel;
import com.melvovo.wcjs.view.news.adapter.AbstractRecyclerViewHFAdapter;
import com.melvovo.wcjs.services.Session;
import com.melvovo.wcjs.testing.Backend;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.vehicle.CalculateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The assistant tab of the main screen: the followed cars, their articles and the tools. */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {

    @Before
    public void setUp() {
        Session.fresh();
    }

    private static View openAssistantTab(MainActivity main) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag("assistant");
        main.getSupportFragmentManager().executePendingTransactions();
        View tab = main.getSupportFragmentManager().findFragmentByTag("assistant").getView();
        // as on a phone, the list is laid out before its first page has come
        layOutTall(find(tab));
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    /** The titles of the articles the list holds (read from its adapter: a layout would ask for more). */
    private static String titles(View tab) {
        RecyclerView list = find(tab);
        StringBuilder b = new StringBuilder();
        for (Object item : ((AbstractRecyclerViewHFAdapter<?, ?>) list.getAdapter()).getItems()) {
            b.append('[').append(((FollersArticelsModel.DataBean.ListBean) item).getItem_name()).append(']');
        }
        return b.toString();
    }

    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void followedCarsAndTheirArticles() {
        Session.logIn("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = openAssistantTab(main);
        ViewGroup tags = tab.findViewById(R.id.ll_assistant_tag);
        Backend.waitFor(() -> tags.getChildCount() == 3 && titles(tab).contains("[卡罗拉双擎一年用车成本实测]"));
        assertEquals("全部", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("朗逸", ((TextView) tags.getChildAt(1)).getText().toString());
        // 全部 is chosen: no car card
        assertFalse(tab.findViewById(R.id.tv_enter).isShown());
        // the header (slides, tools, tags) is as wide as the list, as the articles are
        assertEquals(find(tab).getWidth(), ((AbstractRecyclerViewHFAdapter<?, ?>) find(tab).getAdapter()).getHeaderView().getWidth());
        // each article once, also when the answers on their way have come
        Backend.settle();
        assertEquals("[朗逸冬季用车保养指南][卡罗拉双擎一年用车成本实测][全新朗逸上市 售价9.99万起][卡罗拉怎么选？推荐1.2T先锋版]", titles(tab));
        // a news article shows its comment count
        assertEquals("2", text(row(find(tab), 3), R.id.tv_comment));

        tags.getChildAt(2).performClick();
        assertEquals("11.38-15.98万", ((TextView) tab.findViewById(R.id.tv_follow_price)).getText().toString());
        assertEquals("1.40", ((TextView) tab.findViewById(R.id.tv_down_price)).getText().toString());
        assertTrue(tab.findViewById(R.id.tv_enter).isShown());
        // only the chosen car's articles, each once
        Backend.waitFor(() -> titles(tab).startsWith("[卡罗拉双擎一年用车成本实测]") && !titles(tab).contains("朗逸"));
        Backend.settle();
        assertEquals("[卡罗拉双擎一年用车成本实测][卡罗拉怎么选？推荐1.2T先锋版]", titles(tab));

        tab.findViewById(R.id.ll_cal).performClick();
        assertEquals(CalculateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutNoCarIsFollowed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = openAssistantTab(main);
        // the slides, asked for at the same time as a logged-in user's cars, have come
        Backend.waitFor(() -> ((androidx.viewpager.widget.ViewPager) tab.findViewById(R.id.home_viewpager)).getAdapter() != null);
        assertEquals(0, ((ViewGroup) tab.findViewById(R.id.ll_assistant_tag)).getChildCount());
        assertEquals("", titles(tab));
    }
}
