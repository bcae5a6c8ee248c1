/*
 * Lists TypeData groups in a RecyclerView. Each group row has an optional letter tag and a grid of
 * its VehicleBrandModel brands, drawn by ChildAdapter. The tag shows only on the first row of each
 * upper-cased initial; getSectionForPosition and getPositionForSection find that row by scanning
 * mData. Tapping a brand flips its isSelect flag in place. The handler then walks every group in
 * mData and passes all selected brands to SelectBransListener, so the selection state lives in the
 * model objects shared by both adapters.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.TypeData;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.widget.MyGridView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {

    private List<TypeData> mData;

    private LayoutInflater mInflater;
    private Context mContext;

    public SortAdapter(Context context, List<TypeData> sortModelList) {
        mInflater = LayoutInflater.from(context);
        this.mData = sortModelList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvTag = view.findViewById(R.id.tag);
        viewHolder.tvName = view.findViewById(R.id.name);
        viewHolder.gv = view.findViewById(R.id.gv);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The section is the char code of the name's upper-cased first character. For example, "BMW"
        // gives 66.
        int section = getSectionForPosition(position);

        // The tag shows only on the first row with this initial. For example, with names "Audi",
        // "BMW", "Buick", position 2 gives section 66. The scan first matches 66 at position 1, so
        // row 2 hides its tag and row 1 shows it.
        if (position == getPositionForSection(section)) {
            holder.tvTag.setVisibility(View.VISIBLE);
            // The tag text is the group's whole name, not only the initial.
            holder.tvTag.setText(mData.get(position).name);
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }

        // The row click listener is attached only if one is registered at bind time; one
        // registered later reaches rows only after they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
        /*
        bind items for each list
         */
        final List<VehicleBrandModel> list = mData.get(position).list;

        // Each bind makes a new ChildAdapter over the group's own list, so selection flags it
        // reads are the same objects kept in mData.
        final ChildAdapter adapter = new ChildAdapter(mContext, list);
        holder.gv.setAdapter(adapter);

        holder.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Inside this handler, position is the brand's index within this group's list, and
                // it hides the outer row position.
                if (list.get(position).isSelect) {
                    list.get(position).isSelect = false;
                } else {
                    list.get(position).isSelect = true;
                }
                // Only this grid is redrawn; the other groups' flags do not change, because a tap
                // flips one brand.
                adapter.notifyDataSetChanged();

                // The selection list is rebuilt from nothing by walking every group. The listener
                // therefore receives all selected brands across groups in list order, not just
                // this group's, and an empty list when none are selected.
                List<VehicleBrandModel> mList = new ArrayList<>();
                for (TypeData typeData : mData) {
                    for (VehicleBrandModel sortModel : typeData.list) {

                        if (sortModel.isSelect) {
                            mList.add(sortModel);
                        } else {
                            if (mList.contains(sortModel)) {
                                mList.remove(sortModel);
                            }
                        }
                    }
                }
                if (bransListener != null) {
                    bransListener.selectBrand(mList);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Its fields are filled in onCreateViewHolder, not in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTag;
        TextView tvName;
        public MyGridView gv;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Backs the brand grid inside one group row. Because it reads the same list the outer tap
     * handler changes, notifyDataSetChanged is enough to redraw the new selection borders.
     */
    class ChildAdapter extends BaseAdapter {

        private Context mContext;
        private List<VehicleBrandModel> sortModels;

        public ChildAdapter(Context context, List<VehicleBrandModel> sortModels) {
            mContext = context;
            this.sortModels = sortModels;
        }

        @Override
        public int getCount() {
            return sortModels.size();
        }

        @Override
        public Object getItem(int position) {
            return sortModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChildViewHolder holder;
            // A view is inflated only when the grid has none to reuse, and its child views are
            // kept in the tag so reused views skip findViewById.
            if (convertView == null) {
                holder = new ChildViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_child, parent, false);
                holder.iv_name = convertView.findViewById(R.id.iv_name);
                holder.tv_name = convertView.findViewById(R.id.tv_name);
                holder.ll_child = convertView.findViewById(R.id.ll_child);
                convertView.setTag(holder);
            } else {
                holder = (ChildViewHolder) convertView.getTag();
            }
            VehicleBrandModel model = sortModels.get(position);
            holder.iv_name.setImageURI(model.thumb);
            holder.tv_name.setText(model.brand_name);
            // Both branches set a background because a reused view may still carry the other
            // state's border.
            if (model.isSelect) {
                holder.ll_child.setBackgroundResource(R.drawable.border_blue);
            } else {
                holder.ll_child.setBackgroundResource(R.drawable.car_brands_item_normal);
            }

            return convertView;
        }


        class ChildViewHolder {
            SimpleDraweeView iv_name;
            TextView tv_name;
            LinearLayout ll_child;
        }
    }

    /**
     * 刷新列表数据
     */
    public void updateList(List<TypeData> newList) {
        // The list reference is replaced, not copied, so the tag scan and the selection walk use
        // the new groups from here on.
        mData = newList;
        notifyDataSetChanged();
    }



    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * 根据位置, 获取首字母对应的码值
     */
    public int getSectionForPosition(int position) {
        // The char is widened to its int code. An empty name makes charAt(0) throw
        // StringIndexOutOfBoundsException.
        return mData.get(position).name.toUpperCase().charAt(0);
    }

    /**
     * 根据首字母的码值, 获取第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // A linear scan from the top, so the cost of each bind grows with the list. It returns -1
        // when nothing matches, which cannot happen for a section taken from an existing row.
        for (int i = 0; i < getItemCount(); i++) {
            char firstChar = mData.get(i).name.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }


    /**
     * Set through setOnItemClickListener and read only when a row is bound.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Receives the full selected-brand list after every brand tap; null means taps only toggle the
     * display.
     */
    private SelectBransListener bransListener;

    public interface SelectBransListener {
        void selectBrand(List<VehicleBrandModel> list);
    }

    public void setBransListener(SelectBransListener bransListener) {
        this.bransListener = bransListener;
    }
}
