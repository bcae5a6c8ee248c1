/*
 * Base list adapter that holds the rows as a List and leaves row rendering to subclasses through
 * getRealView. New data arrives through replaceWith, which posts the list swap and the change
 * notification to the UI thread of the Activity given as context. Item ids are simply positions.
 * The emoticon helpers pass text through SimpleCommonUtils for display.
 */
package com.melvovo.wcjs.view.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvovo.wcjs.model.BaseModel;
import com.melvovo.wcjs.widget.emoticons.SimpleCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 公用列表适配器基类
 *
 */
public abstract class BaseListAdapter<T extends BaseModel> extends BaseAdapter {
    /**
     * Starts empty, so getCount is 0 before any data arrives. updateData later replaces this
     * reference with the caller's list.
     */
    protected List<T> mItems = new ArrayList<>();
    protected Context mContext;
    private LayoutInflater mInflater;
    /**
     * The context must be an Activity, because replaceWith casts it to post work to the UI thread.
     */
    public BaseListAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }


    protected LayoutInflater getLayoutInflater() {
        // Created on first use and reused for all later rows.
        if (mInflater == null) {
            mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        return mInflater;
    }

    /**
     * 在UI线程中替换数据并刷新列表
     *
     * @param items 新的数据列表
     */
    public synchronized void replaceWith(final List<T> items) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            public void run() {
                // The swap and the notification run in one UI-thread runnable, so the ListView
                // never sees a new count without being notified.
                updateData(items);
                notifyDataSetChanged();
            }
        });
    }

    public void updateData(List<T> items) {
        // Keeps the caller's list itself, not a copy; a null list would make getCount throw.
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when rows move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return getRealView(position, convertView, parent);
    }

    public abstract View getRealView(final int position, View convertView,
                                     ViewGroup parent);
    /**
     * 获取补充的视图，由子类自己处理
     *
     * @param itemView ListView Item视图
     * @param position 视图在ListView数据列表中的位置
     */
    public void getMoreView(View itemView, int position) {
    }

    /**
     * 公共文字处理方法
     * @param text 文本控件
     * @param content 文本内容
     */
    public void setFaceContent(TextView text, String content) {
        SimpleCommonUtils.spannableEmoticonFilter(text, content);
    }

    public void setFaceContent(TextView text, CharSequence content) {
        // Converts to String first, so a null content throws before the filter runs.
        SimpleCommonUtils.spannableEmoticonFilter(text, content.toString());
    }
}
