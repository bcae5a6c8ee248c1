package com.melvovo.common.libs.ninegridview;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Supplies a NineGridLayout's images: one view per item, getView getting back the view made
 * for that cell before, for reuse.
 */
public abstract class NineGridAdapter {

    protected Context context;
    protected List list;

    public NineGridAdapter(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    public abstract int getCount();

    public abstract String getUrl(int position);

    public abstract Object getItem(int position);

    public abstract long getItemId(int position);

    public abstract View getView(int position, View convertView);
}
