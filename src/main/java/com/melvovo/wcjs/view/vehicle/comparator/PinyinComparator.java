package com.melvovo.wcjs.view.vehicle.comparator;

import com.melvovo.wcjs.model.VehicleBrandModel;

import java.util.Comparator;

/**
 * 车型品牌默认排序比较器
 */
public class PinyinComparator implements Comparator<VehicleBrandModel> {
    /**
     * Sorts brands by letter. An entry whose letter is "热" is always placed after any entry with
     * another letter.
     */
    @Override
    public int compare(VehicleBrandModel o1, VehicleBrandModel o2) {
        // A null entry counts as equal to anything, so it keeps its place.
        if (o1 == null || o2 == null) {
            return 0;
        }

        if (o1.letter.equals("热")) {
            return o2.letter.equals("热") ? 0 : 1;
        }
        if (o2.letter.equals("热")) {
            return -1;
        }

        return o1.letter.compareTo(o2.letter);
    }
}
