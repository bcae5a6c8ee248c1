/*
 * Feeds an AdapterView with CountryBean entries, one text cell each, and reuses convert views
 * through a ViewHolder kept in the view's tag. A cell's highlighted look comes from its bean's
 * isSelect flag: main-color text on a blue border, otherwise black text on a gray border. Callers
 * change the selection by updating the beans and refreshing the adapter.
 */
package com.melvovo.wcjs.view.news.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.news.presenter.CarLibraryPresenter;

import java.util.List;

public class ConstellationAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference as passed in, so the caller's later changes to the list show up after a
     * refresh.
     */
    private List<CarLibraryPresenter.CountryBean> list;
    /**
     * Starts at 0 and is read only by fillValue, where -1 leaves the styling untouched.
     */
    private int checkItemPosition=0;

    public ConstellationAdapter( Context context, List<CarLibraryPresenter.CountryBean> list){
        this.context=context;
        this.list=list;
    }

    static class ViewHolder {

        @BindView(R.id.text)
        TextView mText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view != null) {
            // A reused view already holds the ViewHolder that was stored in its tag when it was
            // first inflated.
            holder = (ViewHolder)view.getTag();
        } else {
            // Inflated with no parent, so layout_ attributes on the item's root element are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_constellation_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        holder.mText.setText(list.get(i).getCounrtyName());
        // Both branches set the color and the background, because a reused view may still show the
        // other state.
        if(list.get(i).isSelect()){
            holder.mText.setTextColor(context.getResources().getColor(R.color.main));
            holder.mText.setBackgroundResource(R.drawable.border_blue);
        }else{
            holder.mText.setTextColor(Color.parseColor("#000000"));
            holder.mText.setBackgroundResource(R.drawable.border_gray);
        }
        return view;
    }
    /**
     * Styles a cell from checkItemPosition instead of the bean's flag. The matching position is
     * highlighted and the others are plain.
     */
    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(list.get(position).getCounrtyName());
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                holder.mText.setTextColor(context.getResources().getColor(R.color.main));
                holder.mText.setBackgroundResource(R.drawable.border_blue);
            } else {
                holder.mText.setTextColor(Color.parseColor("#000000"));
                holder.mText.setBackgroundResource(R.drawable.border_gray);
            }
        }
    }
}
