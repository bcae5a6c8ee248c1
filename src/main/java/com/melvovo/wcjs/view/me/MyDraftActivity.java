/*
 * Lists thread drafts through BaseListActivity, with MyDraftPresenter supplying the rows and
 * handling deletes. Pull-to-refresh and load-more are off, so rows arrive only through
 * draftViewUpdate. A long press offers delete; a tap opens the post editor with the draft, or
 * first asks the presenter for circles when AppContext.sCircleData is empty. A RESULT_CODE_POST
 * result from the editor requests the drafts again.
 */
package com.melvovo.wcjs.view.me;

import android.content.Intent;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.db.bean.ThreadDraft;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.base.BaseListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.circle.PostAddActivity;
import com.melvovo.wcjs.view.me.adapter.DraftListAdapter;
import com.melvovo.wcjs.view.me.presenter.MyDraftPresenter;
import com.melvovo.wcjs.view.me.view.IMyDraftView;
import com.melvovo.wcjs.widget.LoadMoreListView;

import java.util.List;

public class MyDraftActivity extends BaseListActivity<ThreadDraft> implements IMyDraftView {

    @Override
    protected void setupExtraView() {
        super.setupExtraView();
        setTitle(R.string.text_my_draft);
    }

    @Override
    protected void configListViewIfNeed(LoadMoreListView listView) {
        // Both are off, so the list holds only what draftViewUpdate passes in.
        setPullToRefreshEnable(false);
        setLoadMoreEnable(false);
        listView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v,
                                            ContextMenu.ContextMenuInfo menuInfo) {
                // Item id 2 is the one onContextItemSelected checks; group 0, order 1.
                menu.add(0, 2, 1, "删除");
            }
        });
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == 2) {
            // AdapterContextMenuInfo.position is the row that was long-pressed, passed to the
            // presenter's delete.
            AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
            ((MyDraftPresenter) mPresenter).deleteSelectedDraft(menuInfo.position);
        }
        // super runs for every item, including after a delete.
        return super.onContextItemSelected(item);
    }

    @Override
    public void setEmptyListResult() {
        // false with a message shows the empty text instead of the list.
        setLoadingStatus(false, "还没有草稿喔");
    }

    @Override
    protected BaseListPresenter<ThreadDraft> getPresenter() {
        // Each call builds a new MyDraftPresenter bound to this activity.
        return new MyDraftPresenter(this, this);
    }

    @Override
    protected BaseListAdapter<ThreadDraft> getListAdapter() {
        return new DraftListAdapter(this);
    }

    @Override
    protected void onListItemClicked(View v, ThreadDraft data, int position) {
        if (data != null) {
            ((MyDraftPresenter) mPresenter).setTempDraft(data);
            // With no circle data the editor is not opened yet; the presenter fetches circles
            // instead.
            if (AppContext.sCircleData == null || AppContext.sCircleData.isEmpty()) {
                ((MyDraftPresenter) mPresenter).getCircles();
            } else {
                // REQUEST_STATE_CHANGE pairs with the check in onActivityResult.
                CommonUtil.startNewActivity(this, PostAddActivity.class,
                        "Key_DraftEntity", data, Constants.REQUEST_STATE_CHANGE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_POST for REQUEST_STATE_CHANGE reloads the drafts.
        if (resultCode == Constants.RESULT_CODE_POST && requestCode == Constants.REQUEST_STATE_CHANGE) {
            getPresenter().sendRequestData();
        }
    }

    @Override
    public void draftViewUpdate(List<ThreadDraft> list) {
        // replaceWith swaps in the whole list, then the loading state is cleared so the rows show.
        mAdapter.replaceWith(list);
        setLoadingStatus(true, null);
    }

    @Override
    public List<ThreadDraft> parseListData(HttpResponseUtil serverResult) {
        // The server-parsing hooks return null and false and the cache key prefix is null; rows
        // come only through draftViewUpdate.
        return null;
    }

    @Override
    public boolean parseListData(HttpResponseUtil serverResult, List<ThreadDraft> list) {
        return false;
    }

    @Override
    public String getCacheKeyPrefix() {
        return null;
    }
}
