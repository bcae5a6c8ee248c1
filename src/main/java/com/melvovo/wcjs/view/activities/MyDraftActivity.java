/*
 * Lists the current user's drafts stored locally through ThreadDraftDao, with pull-to-refresh and
 * the refresh layout turned off. hasMoreData and parseData never feed the list. Tapping a draft
 * opens PostAddNewActivity with it, but first fetches the circle list over HTTP when AppContext
 * holds none. handleCircles then caches at most six circles and opens the editor. A long press
 * offers deletion from both the database and the list. The list reloads from the database when the
 * editor returns result 11 or a post succeeds.
 */
package com.melvovo.wcjs.view.activities;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.AdapterView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.db.bean.ThreadDraft;
import com.melvovo.wcjs.db.dao.ThreadDraftDao;
import com.melvovo.wcjs.entity.CircleEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.net.RequestType;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.adapter.DraftListAdapter;
import com.melvovo.wcjs.view.base.BaseListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.misc.LoadMoreListView;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

public class MyDraftActivity extends BaseListActivity<ThreadDraft> {

    /**
     * Holds the tapped draft across the circle request, so handleCircles can pass it to the
     * editor.
     */
    private ThreadDraft selectedDraft;

    @Override
    protected String getEmptyHint() {
        return null;
    }

    @Override
    protected void setupListView(LoadMoreListView listView) {
        getRefreshLayout().setPullToRefresh(false);
        getRefreshLayout().setEnabled(false);
        // ContextMenuListener builds the long-press menu, and onContextItemSelected handles the
        // item with id 2.
        listView.setOnCreateContextMenuListener(new ContextMenuListener(this));

    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // 删除草稿
            case 2:
                // The position comes from the long-pressed row and indexes getDataList directly.
                int position = ((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position;
                deleteDraft(position);
                break;
            default:
                break;
        }
        return super.onContextItemSelected(item);
    }

    public void deleteDraft(int position) {
        ThreadDraft draft = getDataList().get(position);
        if (draft != null) {
            // The row is deleted by id first. The same index is then removed from the in-memory
            // list and the adapter is notified, so the view matches the database without a reload.
            new ThreadDraftDao(this).deleteDraft(draft.getId());
            getDataList().remove(position);
            notifyDataChanged();
        }
    }

    @Override
    protected void showEmptyView() {
        setEmptyView(false, "还没有草稿喔");
    }

    @Override
    protected BaseListAdapter<ThreadDraft> createAdapter() {
        return new DraftListAdapter(this);
    }

    @Override
    protected void onDraftClick(ThreadDraft data, int position) {
        if (data != null) {
            selectedDraft = data;
            // A null or an empty cache both trigger a fetch. In that case handleCircles opens the
            // editor later.
            if (AppContext.circleList == null || AppContext.circleList.isEmpty()) {
                loadCircles();
            } else {
                ActivityNavigator.startActivityForResult(this,
                        PostAddNewActivity.class, "Key_DraftEntity", data,
                        12);
            }
        }
    }

    @Override
    protected void loadDrafts() {
        // Replaces the whole list with the drafts stored for the logged-in user's uid.
        setListData(new ThreadDraftDao(this).getDrafts(getUserConfig().getUser().uid));
    }

    @Override
    public void onPostSuccess(int tid) {
        loadDrafts();
    }

    @Override
    protected boolean hasMoreData(ApiResponse response,
                                                    List<ThreadDraft> list) {
        return false;
    }

    @Override
    protected List<ThreadDraft> parseData(
            ApiResponse response) {
        return null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 matches both startActivityForResult calls in this class. Only result
        // code 11 reloads the list.
        if (resultCode == 11 && requestCode == 12) {
            loadDrafts();
        }
    }

    private void loadCircles() {
        showLoadingDialog("正在加载圈子数据", true);
        ApiClient.getCircles(this, new DraftResponseHandler(RequestType.GetCircles));
    }

    class DraftResponseHandler extends JsonHttpResponseHandler {

        private RequestType requestType;

        public DraftResponseHandler(RequestType requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            Logger.log("成功返回", "json string" + response.toString());
            ApiResponse apiResponse = new ApiResponse(response);
            handleCircles(apiResponse, requestType);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                              JSONObject errorResponse) {
            Logger.log("失败返回", "Throwable = " + throwable);
            dismissLoadingDialog();
            ToastUtil.show(MyDraftActivity.this, ErrorMessages.getMessage(statusCode, throwable));
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString,
                Throwable throwable) {
            // Routes a failure with a string body to the JSON overload with a null body, so both
            // kinds dismiss the dialog and show the message.
            onFailure(statusCode, headers, throwable, (JSONObject) null);
        }

    }

    private void handleCircles(ApiResponse response, RequestType requestType) {
        dismissLoadingDialog();
        AppContext.circleList = response.parseList(CircleEntity.class, "forums");
        // subList keeps the first six entries as a view of the parsed list. With 9 circles, for
        // example, indices 0 to 5 remain.
        if (AppContext.circleList.size() > 6) {
            List<CircleEntity> entities = AppContext.circleList.subList(0, 6);
            AppContext.circleList = entities;
        }
        // 跳到发表主题页面
        ActivityNavigator.startActivityForResult(this, PostAddNewActivity.class,
                "Key_DraftEntity", selectedDraft,
                12);
    }
}
