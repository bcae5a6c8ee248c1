/*
 * Shows the user's saved items as a list built on the shared list activity base. The adapter
 * renders CollectRequestModel rows, which are parsed from the favorites array of a response, and a
 * tap opens the matching detail screen. The model's table value picks the destination. Its object
 * ID, title and content are copied into the model type that screen expects and passed under the
 * same extra key.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CollectRequestModel;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.circle.ThreadDetailActivity;
import com.melvovo.wcjs.view.me.adapter.CollectionListAdapter;
import com.melvovo.wcjs.view.me.view.ICollectView;
import com.melvovo.wcjs.view.news.NewsDetailActivity;

import java.util.List;

/**
 * @描述 我的收藏 .
 */
public class CollectionsActivity extends BaseListActivity<CollectRequestModel> implements ICollectView {

    @Override
    protected BaseListPresenter<CollectRequestModel> getPresenter() {
        return null;
    }

    @Override
    protected void setupExtraView() {
        super.setupExtraView();
        setTitle(R.string.text_btn_me_collect);
    }

    @Override
    protected BaseListAdapter<CollectRequestModel> getListAdapter() {
        return new CollectionListAdapter(this);
    }

    @Override
    protected void onListItemClicked(View view, CollectRequestModel model, int position) {
        if(model !=null){
            // Only "portal" and "forum" are routed; a row with any other table value does nothing
            // when tapped.
            if(model.table.equals("portal")){
                NewsDetailModel entity = new NewsDetailModel();
                // object_id becomes the news id here but the thread tid in the forum branch, so
                // each screen gets the ID in the field it reads.
                entity.id = model.object_id;
                entity.post_title = model.title;
                entity.post_content = model.content;
                CommonUtil.startNewActivity(this, NewsDetailActivity.class,
                        "Key_NewsEntity", entity);
            }else if(model.table.equals("forum")){
                ForumModel model1 = new ForumModel();
                model1.tid = model.object_id;
                model1.title = model.title;
                model1.content = model.content;
                CommonUtil.startNewActivity(this, ThreadDetailActivity.class,
                        "Key_NewsEntity", model1);
            }
        }

    }

    @Override
    public void setEmptyListResult() {
        // Called for an empty result; it shows a message with the no-message icon in place of
        // rows.
        setLoadingStatus(false, "有些人，事，物是值得珍藏的",
                R.drawable.ic_no_message, null);
    }

    @Override
    public boolean parseListData(HttpResponseUtil response, List<CollectRequestModel> list) {
        // Both overloads read the same "favorites" key; this one fills the caller's list and
        // returns the helper's boolean.
        return response.modelListFromJson(CollectRequestModel.class, "favorites", list);
    }

    @Override
    public List<CollectRequestModel> parseListData(HttpResponseUtil response) {
        return response.modelListFromJson(CollectRequestModel.class, "favorites");
    }

    @Override
    public String getCacheKeyPrefix() {
        return null;
    }

    @Override
    public void showCollect() {

    }
}
