/*
 * Turns tab titles and a tab-to-sub-titles map into adapter beans for a level tab strip and its
 * per-tab sub-lists. It marks the entry matching a given title as active and reports which tab
 * holds it. It also sets up the horizontal RecyclerView that shows the tabs.
 */
package com.melvovo.wcjs.view.vehicle.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.view.vehicle.adapter.RankModelLevelAdapter;
import com.melvovo.wcjs.widget.recyclerview.RecyclerViewUtils;
import com.melvovo.wcjs.widget.wcjs.expandview.adapter.ExpandDynamicRecyclerViewAdapter1;
import com.fondesa.recyclerviewdivider.DividerBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.tuple.ImmutableTriple;

public class VehicleRankUtil {

    /**
     * The returned triple holds the tab beans, the sub-bean lists keyed by tab, and the index of
     * the active tab. That index is -1 when the title is empty or matches nothing, and a match
     * among the tabs takes priority.
     */
    public static ImmutableTriple<List<RankModelLevelAdapter.Bean>, Map<String, List<ExpandDynamicRecyclerViewAdapter1.Bean>>, Integer> tabs2RankModelLevelAdapterBean(String[] tabs, Map<String, String[]> map, String title) {
        boolean noTitle = TextUtils.isEmpty(title);

        List<RankModelLevelAdapter.Bean> tempLevelBean = new ArrayList<>(tabs.length);
        int levelIndex = -1;
        for (int i = 0; i < tabs.length; i++) {
            String t = tabs[i];
            RankModelLevelAdapter.Bean b = new RankModelLevelAdapter.Bean();
            b.title = t;
            b.originalTitle = t;
            b.subItem = map.containsKey(t);
            if (!noTitle && t.equals(title)) {
                b.active = true;
                levelIndex = i;
            }
            tempLevelBean.add(b);
        }

        Map<String, List<ExpandDynamicRecyclerViewAdapter1.Bean>> tempBeansMap = new HashMap<>();
        for (Map.Entry<String, String[]> entry : map.entrySet()) {
            String k = entry.getKey();
            String[] v = entry.getValue();

            List<ExpandDynamicRecyclerViewAdapter1.Bean> cl = new ArrayList<>(v.length);
            for (String t : v) {
                ExpandDynamicRecyclerViewAdapter1.Bean b = new ExpandDynamicRecyclerViewAdapter1.Bean();
                b.title = t;

                // Only the first sub-title match is marked, and only if no tab already matched.
                // Because a HashMap's iteration order is unspecified, a title listed under several
                // tabs can resolve to any of them. If the map key is not among the tabs, the index
                // stays -1.
                if (!noTitle && levelIndex == -1 && t.equals(title)) {
                    b.active = true;
                    levelIndex = ArrayUtils.indexOf(tabs, k);
                }

                cl.add(b);
            }
            tempBeansMap.put(k, cl);
        }

        return new ImmutableTriple<>(tempLevelBean, tempBeansMap, levelIndex);
    }

    /**
     * Guards against an empty list and -1. Any other out-of-range index still throws.
     */
    public static boolean haveSubItem(List<RankModelLevelAdapter.Bean> items, int index) {
        if (CollectionUtils.isEmpty(items) || index == -1) return false;
        return items.get(index).subItem;
    }

    public static void setupRecyclerTabView(Context cxt, RecyclerView rv, RankModelLevelAdapter adapter) {
        rv.setLayoutManager(RecyclerViewUtils.horizontalLinearLayout(cxt));
        rv.setAdapter(adapter);

        DividerBuilder builder = new DividerBuilder(cxt);
        // Spacing is drawn as empty space on the sides and before the first and after the last
        // item, not only between items.
        builder.size(8, 1).asSpace().showSideDividers().showFirstDivider().showLastDivider();
        builder.build().addTo(rv);
    }
}
