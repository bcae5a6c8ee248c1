package com.melvovo.wcjs.view.assistant.adapter;

import android.content.Context;

import com.melvovo.wcjs.model.BaseBean;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.PostTagBean;

import java.util.List;

/**
 * The community feed's adapter: the circle feed of CircleDetailAdapter, whose listener also takes
 * the share of a post.
 */
public class CircleAdapter extends CircleDetailAdapter {

    /**
     * Like, delete and share of one post; the feeds of the community tab use it too.
     */
    public interface PriaserListener extends CircleDetailAdapter.PriaserListener {
        void share(DynamicListModel.DataBean.ThreadsBean bean);
    }

    public CircleAdapter(Context context, BaseBean<List<PostTagBean>> postTagBaseBean) {
        super(context, postTagBaseBean);
    }
}
