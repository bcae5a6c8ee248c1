/*
 * Shows the forum threads for one car model as inflated rows inside a LinearLayout. The base
 * constructor builds the layout through initView. initData then builds the query with the model
 * name as topic, creates and attaches a HotPresenter, and requests the thread list. The
 * presenter's getThreadList callback rebuilds the rows. The other HotContract callbacks are left
 * empty.
 */
package com.melvovo.wcjs.view.vehicle.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.ForumTagModel;
import com.melvovo.wcjs.model.HotRecommendModel;
import com.melvovo.wcjs.view.community.contract.HotContract;
import com.melvovo.wcjs.view.community.presenter.HotPresenter;
import com.melvovo.wcjs.view.community.viewholder.ThreadListItemViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Maps;

/**
 * 类描述：车友圈View
 */

public class CarFriendCircleView extends AbstractView<String> implements HotContract.View {

    private String modelName;
    private LinearLayout layoutContent;
    private HotPresenter mPresenter;
    public CarFriendCircleView(Context context,String name) {
        super(context);
        // modelName is set only after super() has already run initView, so it can be read in
        // initData but not in initView.
        this.modelName=name;
    }

    @Override
    public View initView() {
        View view = View.inflate(mContext, getLayoutId(), null);
        layoutContent = (LinearLayout) view.findViewById(R.id.layout_content);
        return view;
    }

    @Override
    public void initData(String data) {
        Map<String, String> param = getQueryMap();
        param.put("topic", modelName);
        // A new presenter is created, started and attached on each initData call, before the
        // request is sent.
        mPresenter = new HotPresenter(mContext);
        mPresenter.onCreate();
        mPresenter.attachView(this);
        mPresenter.getThreadList(param);
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_car_friend_circle;
    }
    //接口方法
    @Override
    public void getSlide(List<AdsModel> slideList) {

    }

    @Override
    public void getForumTagList(ForumTagModel tagList) {

    }

    @Override
    public void getRecommendList(HotRecommendModel recommendModel) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getThreadList(DynamicListModel threadList) {
        // Clearing first makes every result replace the rows instead of adding to them.
        layoutContent.removeAllViews();
        addItemView(threadList.getData().getThreads());
    }

    /**
     * Builds the request for the first page of 18 recommended threads, with an empty last_id and
     * comments included. The result is copied into a HashMap because the Maps.of map cannot be
     * changed, and initData still has to add the topic key.
     */
    private Map<String, String> getQueryMap() {
        String p = "1";
        String size = "18";
        String id = "";
        String type = "recommend";
        Map<String, String> param= Maps.of("p",p,"page_size",size,"last_id",id,"get_comments","1","type",type);
        return new HashMap<>(param);
    }
    private void addItemView(List<DynamicListModel.DataBean.ThreadsBean> threads) {
        for (int i = 0; i < threads.size(); i++) {
            DynamicListModel.DataBean.ThreadsBean bean=threads.get(i);
            // Inflating against layoutContent with attachToRoot false gives the row the parent's
            // layout params, and the row is then added explicitly below.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_circle_item, layoutContent, false);
            // The row index i goes to the holder along with the context and the item view.
            ThreadListItemViewHolder viewHolder = new ThreadListItemViewHolder(mContext, itemView, i);
            viewHolder.setData(bean);
            layoutContent.addView(itemView);
        }

    }
}
