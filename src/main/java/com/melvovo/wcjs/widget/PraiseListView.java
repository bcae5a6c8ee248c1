/*
 * Reads the item colour from the styleable, falling back to a colour resource, and uses it as the
 * text colour. setDatas then shows the like count.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melvovo.wcjs.R;

import java.util.List;

/**
 * The likes of a post: a heart and how many users liked it, in the item colour of the
 * PraiseListView styleable.
 */
public class PraiseListView extends TextView {

    public interface OnItemClickListener {
        void onClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public PraiseListView(Context context) {
        // Built from code without attributes, the view keeps TextView's default colour.
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PraiseListView);
        try {
            setTextColor(a.getColor(R.styleable.PraiseListView_item_color, getResources().getColor(R.color.praise_item_default)));
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the colour throws.
            a.recycle();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setDatas(List<?> datas) {
        // Only the list's size is used. Three entries show the heart followed by 3, and null or
        // empty clears the text.
        setText(datas == null || datas.isEmpty() ? "" : "\u2665 " + datas.size());
    }
}
