/*
 * Shows the signed-in user's list of messages and notifications by plugging a message presenter, a
 * message adapter and JSON parsing into the shared list screen base, then sends a tapped message
 * to the screen for its target. The base class builds the list from getPresenter and
 * getListAdapter, reads the "messages" array of each response through the parse methods, and calls
 * onListItemClicked when a row is tapped.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.background.MsgTypeEnum;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.MessageModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.circle.ThreadDetailActivity;
import com.melvovo.wcjs.view.me.adapter.MessageListAdapter;
import com.melvovo.wcjs.view.me.presenter.MyMessagePresenter;
import com.melvovo.wcjs.view.me.view.IMyMessageView;
import com.melvovo.wcjs.view.news.NewsDetailActivity;

import java.util.List;

/**
 * 我的关于我的消息
 */
public class MyMessageActivity extends BaseListActivity<MessageModel> implements IMyMessageView {

    @Override
    protected void setupExtraView() {
        super.setupExtraView();
        setTitle(R.string.text_btn_me_message);
    }

    @Override
    protected BaseListPresenter<MessageModel> getPresenter() {
        return new MyMessagePresenter(this, this);
    }

    @Override
    protected BaseListAdapter<MessageModel> getListAdapter() {
        return new MessageListAdapter(this);
    }

    /**
     * Null rows are ignored, so msgClickEvent can read the model's fields without checks.
     */
    @Override
    protected void onListItemClicked(View view, MessageModel data, int position) {
        if (data != null) {
            msgClickEvent(data);
        }
    }

    /**
     * Shown when a load returns no items: a short notice text and the no-message image, with null
     * as the last argument.
     */
    @Override
    public void setEmptyListResult() {
        setLoadingStatus(false, "亲，暂时没有任何消息或通知喔~",
                R.drawable.ic_no_message, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    /**
     * Fills the caller's list in place from the "messages" JSON key and returns the util's boolean
     * result; the overload below returns a new list instead.
     */
    @Override
    public boolean parseListData(HttpResponseUtil responseUtil, List<MessageModel> mModels) {
        return responseUtil.modelListFromJson(MessageModel.class, "messages", mModels);
    }

    @Override
    public List<MessageModel> parseListData(HttpResponseUtil responseUtil) {
        return responseUtil.modelListFromJson(MessageModel.class, "messages");
    }

    /**
     * Chooses a destination by message type. Reply and news-reply messages carry the thread or
     * article id in target_id, which goes into an otherwise empty model passed under the
     * "Key_NewsEntity" extra. Follow notices open the friends screen with the fans label as
     * "Key_Activity_id", and any other type does nothing.
     */
    private void msgClickEvent(MessageModel msgModel) {
        switch (MsgTypeEnum.getNotifyTypeEnum(msgModel.type)) {
            case TYPE_REPLY:
                ForumModel forumModel = new ForumModel();
                forumModel.tid = msgModel.target_id;
                CommonUtil.startNewActivity(this, ThreadDetailActivity.class,
                        "Key_NewsEntity", forumModel);
                break;
            case TYPE_NEWS_REPLY:
                NewsDetailModel news = new NewsDetailModel();
                news.id = msgModel.target_id;
                CommonUtil.startNewActivity(this, NewsDetailActivity.class,
                        "Key_NewsEntity", news);
                break;
            case TYPE_FOCUS:
                CommonUtil.startNewActivity(this, FriendsActivity.class,
                                "Key_Activity_id", getString(R.string.text_my_fans));
                break;
            default:
                break;
        }
    }

    @Override
    public void MyMessage() {

    }

    @Override
    public String getCacheKeyPrefix() {
        return null;
    }
}
