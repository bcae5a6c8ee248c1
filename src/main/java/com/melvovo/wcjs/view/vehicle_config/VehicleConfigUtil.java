/*
 * Holds stateless helpers shared by the vehicle configuration screens. They add spacing to the
 * lists, toggle and draw an item's selected state, turn a model type label into a lowercase key
 * and that key into flank and front pictures, split comma-separated style ids, color the count
 * inside formatted strings, and map a drive layout label to an icon font name. formatModelType
 * returns only car, suv, mpv or other, and those are exactly the keys flankAndFrontResId handles.
 */
package com.melvovo.wcjs.view.vehicle_config;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.vehicle_config.VehicleConfigBean;
import com.melvovo.wcjs.model.vehicle_config.VehicleConfigItemEntity;
import com.fondesa.recyclerviewdivider.DividerDecoration;

import org.apache.commons.lang3.StringUtils;

public class VehicleConfigUtil {
    /**
     * Glyph names looked up in an IconFont. EnergyAdapter uses the first two and PowerAdapter the
     * last two.
     */
    public static final String ICON_FONT_ELECTRIC = "icon-nenghao";
    public static final String ICON_FONT_OIL = "icon-youhao";
    public static final String ICON_FONT_ENGINE = "icon-dongli";
    public static final String ICON_FONT_GEARBOX = "icon-shuanglihe";

    public static void setRecyclerViewDivider(Context context, RecyclerView recyclerView) {
        // size(16, 1) means 16 in unit 1, which is TypedValue.COMPLEX_UNIT_DIP. asSpace makes the
        // dividers blank gaps, and the show calls add that gap before the first item, after the
        // last item and on both sides.
        DividerDecoration.builder(context)
                .size(16, 1)
                .showFirstDivider()
                .showLastDivider()
                .showSideDividers()
                .asSpace().build().addTo(recyclerView);
    }

    public static void changeSelect(VehicleConfigItemEntity entity) {
        // This only flips the flag. The item's views show the change once refreshSelectLayout runs
        // again for it, as each adapter's convert does.
        entity.setSelect(!entity.isSelect());
    }

    public static void refreshSelectLayout(ViewDataBinding itemViewBinding, View itemLayout, VehicleConfigItemEntity
            entity) {
        View itemView = itemViewBinding.getRoot();
        ImageView iv_status = itemView.findViewById(R.id.image_view_checkbox);
        // One flag drives both the checkbox selected state and the blue border, so the two always
        // agree.
        iv_status.setSelected(entity.isSelect());

        if (entity.isSelect()) {
            itemLayout.setBackgroundResource(R.drawable.border_new_car_blue);
        } else {
            // Setting the background to null, rather than leaving it alone, removes the border
            // from a recycled row that was selected before.
            itemLayout.setBackground(null);
        }
    }

    public static String formatModelType(String originalModelType) {
        // Any input other than the three exact labels, including null, falls back to other. The
        // comparisons are case-sensitive, so a lowercase suv also becomes other.
        String modelType = "other";
        if ("轿车".equals(originalModelType)) {
            modelType = "car";
        }
        if ("SUV".equals(originalModelType)) {
            modelType = "suv";
        }
        if ("MPV".equals(originalModelType)) {
            modelType = "mpv";
        }
        return modelType;
    }

    public static String[] formatStyleIds(String styleIdsRaw) {
        // Commons Lang split treats a run of commas as one separator and drops empty tokens, so
        // a,,b gives [a, b]. A null input gives null.
        return StringUtils.split(styleIdsRaw, ',');
    }

    public static Pair<Integer, Integer> flankAndFrontResId(VehicleConfigBean bean) {
        // res id: 2 kinds, mpv,suv,car,other: 4
        int flankResId, frontResId;
        // A switch on a String throws NullPointerException when bean.modelType is null. Any key
        // not listed takes the other pictures.
        switch (bean.modelType) {
            case "mpv":
                flankResId = R.mipmap.mpv_flank;
                frontResId = R.mipmap.mpv_front;
                break;
            case "suv":
                flankResId = R.mipmap.suv_flank;
                frontResId = R.mipmap.suv_front;
                break;
            case "car":
                flankResId = R.mipmap.car_flank;
                frontResId = R.mipmap.car_front;
                break;
            default:
                flankResId = R.mipmap.other_flank;
                frontResId = R.mipmap.other_front;
                break;
        }
        return Pair.create(flankResId, frontResId);
    }

    public static SpannableString formatStyleTotal(Context context, VehicleConfigItemEntity selectEntity) {
        // A null entity counts as a total of zero instead of failing.
        int styleTotal = selectEntity != null ? selectEntity.getStyleTotal() : 0;
        String styleTotalFormat = context.getString(R.string.car_style_compare_style_total, styleTotal);
        SpannableString spannableString = new SpannableString(styleTotalFormat);
        // Colors everything except the first and last character. For a formatted text of length 6,
        // the end is 5 and indices 1 to 4 turn red.
        spannableString.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.app_red)),
                1,
                styleTotalFormat.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString formatStyleTotal1(Context context, int styleTotal) {
        String styleTotalFormat = context.getString(R.string.vehicle_config_total1, styleTotal);
        SpannableString spannableString = new SpannableString(styleTotalFormat);
        // The same scheme, but two characters stay uncolored at each end. A 10-character text gets
        // an end of 8, so indices 2 to 7 are red.
        spannableString.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.app_red)),
                2,
                styleTotalFormat.length() - 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString formatStyleTotal2(Context context, int styleTotal) {
        String styleTotalFormat = context.getString(R.string.vehicle_config_total2, styleTotal);
        SpannableString spannableString = new SpannableString(styleTotalFormat);
        // Here three characters are trimmed at each end. For 12 characters the end is 9, so
        // indices 3 to 8 are red.
        spannableString.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.app_red)),
                3,
                styleTotalFormat.length() - 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static String getIconFontControlName(String controlName) {
        // Stays null when the label matches none of the five. ControlAdapter checks for this with
        // TextUtils.isEmpty before it looks up a glyph.
        String iconFontName = null;
        if ("前置前驱".equals(controlName)) {
            iconFontName = "icon-qianzhiqianqu1";
        }
        if ("前置后驱".equals(controlName)) {
            iconFontName = "icon-qianzhihouqu1";
        }
        if ("前置四驱".equals(controlName)) {
            iconFontName = "icon-qianzhisiqu1";
        }
        if ("后置后驱".equals(controlName)) {
            iconFontName = "icon-houzhihouqu1";
        }
        if ("后置四驱".equals(controlName)) {
            iconFontName = "icon-houzhisiqu1";
        }
        return iconFontName;
    }
}
