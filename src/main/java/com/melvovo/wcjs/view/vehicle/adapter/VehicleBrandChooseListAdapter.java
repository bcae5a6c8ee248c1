/*
 * Lists VehicleBrandModel brands grouped by the upper-cased first character of each item's letter.
 * The first brand of each group also shows that letter as a header. getRealView asks
 * getItemViewType whether a position starts a group. getItemViewType maps the position to its
 * section with getSectionForPosition and back with getPositionForSection; the row is a header only
 * when the two positions agree. Headers appear only at the first occurrence of each letter, so the
 * list reads as grouped only when items are sorted by letter.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.widget.PinnedSectionListView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class VehicleBrandChooseListAdapter extends BaseListAdapter<VehicleBrandModel>
        implements SectionIndexer,
        PinnedSectionListView.PinnedSectionListAdapter {


    private List<VehicleBrandModel> items = Collections.emptyList();

    public VehicleBrandChooseListAdapter(Context context) {
        super(context);

    }


    @Override
    public View getRealView(int position, View contentView, ViewGroup parent) {
        VehicleBrandChooseListAdapter.ViewHolder viewHolder = null;
        if (contentView == null) {
            contentView = getLayoutInflater().inflate(R.layout.item_vehicle_brand_select_list, parent, false);
            viewHolder = new VehicleBrandChooseListAdapter.ViewHolder(contentView);
            contentView.setTag(viewHolder);
        } else {
            viewHolder = (VehicleBrandChooseListAdapter.ViewHolder) contentView.getTag();
        }

        VehicleBrandModel item = getItem(position);
        int type = getItemViewType(position);

        // Header rows show the letter in tvCategory; other rows hide it with GONE so it takes no
        // space.
        if (type == 1) {
            viewHolder.tvCategory.setVisibility(View.VISIBLE);
            viewHolder.tvCategory.setText(item.letter);
        } else {
            viewHolder.tvCategory.setVisibility(View.GONE);
        }

        viewHolder.tvName.setText(item.brand_name);
        viewHolder.ivLogo.setImageURI(item.thumb);

        return contentView;
    }


    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int sectionIndex) {
        // Scans from position 0 and returns the first match. With letters A, A, B, sectionIndex
        // 'B' returns 2, and a character with no match returns -1. getItemViewType calls this for
        // each row, so every row costs a pass over the list.
        for (int i = 0; i < getCount(); i++) {
            // letter must be non-null and non-empty, or this line throws.
            char sortStr = getItem(i).letter.toUpperCase(Locale.getDefault()).charAt(0);
            if (sectionIndex == sortStr) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // The char is widened to int, so 'A' comes back as 65.
        return getItem(position).letter.toUpperCase(Locale.getDefault()).charAt(0);
    }

    @Override
    public int getItemViewType(int position) {
        // With letters A, A, B, position 0 maps to 'A', whose first position is 0, so it is a
        // header (1). Position 1 also maps back to 0, so it is a plain row (0).
        if (position == getPositionForSection(getSectionForPosition(position))) {
            // 1代表是分组项（分组中显示分组的字母）
            return 1;
        }
        return 0; // 0代表是普通项
    }

    @Override
    public String[] getSections() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, here 0 and 1.
        return 2; // 要将普通项和分组项以不同的View对待
    }

    // PinnedSectionListAdapter 重写方法
    @Override
    public boolean isItemViewTypePinned(int position) {
        return position == 1; // 1代表是分组项（分组中显示分组的字母）
    }


    static class ViewHolder {
        @BindView(R.id.iv_car_logo)
        SimpleDraweeView ivLogo;
        @BindView(R.id.tv_car_name)
        TextView tvName;
        @BindView(R.id.tv_car_category)
        TextView tvCategory;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
