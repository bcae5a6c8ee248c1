package com.melvovo.wcjs.view.assistant.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.view.assistant.listener.RecycleViewItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the thread feed adapters: holds the threads shown and the row click listener.
 */
public abstract class BaseRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<DynamicListModel.DataBean.ThreadsBean> datas = new ArrayList<>();

    protected RecycleViewItemListener itemListener;

    public List<DynamicListModel.DataBean.ThreadsBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the given list itself, so a later getDatas().addAll appends to it.
     */
    public void setDatas(List<DynamicListModel.DataBean.ThreadsBean> datas) {
        this.datas = datas;
    }

    public void setItemListener(RecycleViewItemListener itemListener) {
        this.itemListener = itemListener;
    }
}
