/*
 * Manages the signed-in user's post drafts kept in a local database. sendRequestData loads them by
 * uid into mListData. deleteSelectedDraft removes one from both the database and that list.
 * getCircles loads circle categories and then opens the post editor with the draft chosen through
 * setTempDraft. setTempDraft should run before getCircles. sendRequestData must run before
 * deleteSelectedDraft, which reads mListData.
 */
package com.melvovo.wcjs.view.me.presenter;

import android.content.Context;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.db.bean.ThreadDraft;
import com.melvovo.wcjs.db.dao.ThreadDraftDao;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.circle.PostAddActivity;
import com.melvovo.wcjs.view.me.model.IMyDraftModel;
import com.melvovo.wcjs.view.me.model.Impl.MyDraftModelImpl;
import com.melvovo.wcjs.view.me.view.IMyDraftView;

import java.util.List;

public class MyDraftPresenter extends BaseListPresenter<ThreadDraft> {
    private IMyDraftModel mModel;
    private IMyDraftView mView;
    /**
     * The list passed to the view. Deletions change it in place, so positions from the view index
     * straight into it.
     */
    private List<ThreadDraft> mListData;
    /**
     * Draft to open after the circles load. It stays null until setTempDraft is called.
     */
    private ThreadDraft mTempDraft;

    public MyDraftPresenter(Context context, IMyDraftView view) {
        super(context, view);
        mView = view;
        mModel = new MyDraftModelImpl(context);
    }

    @Override
    public void sendRequestData() {
        mListData = new ThreadDraftDao(mContext).listByUserId(mShareSetting.getUserInfo().uid);
        // Both a null and an empty result show the empty state.
        if (mListData == null || mListData.isEmpty()) {
            mView.setEmptyListResult();
        } else {
            mView.draftViewUpdate(mListData);
        }
    }

    // 加载圈子数据，然后打开选中的草稿
    public void getCircles() {
        mView.showWaitingDialog("正在加载圈子数据");
        mModel.getCircleData(new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil response) {
                mView.hideWaitingDialog();
                // Stored in a static field on AppContext, where other screens can read it.
                AppContext.sCircleData = response.modelListFromJson(
                        CircleCategory.class,
                        "forums");
                // 只保留圈子列表的前6条数据
                if (AppContext.sCircleData.size() > 6) {
                    // Keeps the first six entries. For example, 10 categories become indices 0 to
                    // 5. subList returns a view backed by the parsed list, not a separate copy.
                    AppContext.sCircleData = AppContext.sCircleData.subList(0, 6);
                }

                // 成功加载数据后启动发表帖子窗口
                CommonUtil.startNewActivity(
                        mContext,
                        PostAddActivity.class,
                        "Key_DraftEntity",
                        mTempDraft,
                        Constants.REQUEST_STATE_CHANGE);
            }

            @Override
            public void onFailure(String info) {
                mView.hideWaitingDialog();
                DialogUtil.showShortToast(mAppContext, info);
            }
        });
    }

    public void setTempDraft(ThreadDraft draftEntity) {
        mTempDraft = draftEntity;
    }

    // 数据库删除当前选中的草稿箱
    public void deleteSelectedDraft(int position) {
        // position must be from 0 to size minus 1, or get throws IndexOutOfBoundsException.
        ThreadDraft deleteDraft = mListData.get(position);
        if (deleteDraft != null) {
            // The database row is deleted first and then the list entry at the same position, so
            // the view's positions keep matching the list.
            new ThreadDraftDao(mContext).delete(deleteDraft.getId());
            mListData.remove(position);

            if (mListData.isEmpty()) {
                mView.setEmptyListResult();
            } else {
                mView.draftViewUpdate(mListData);
            }
        }
    }
}
