/*
 * Lists either the fans or the followed users of the logged-in user, and picks the mode from the
 * title passed in the intent. The isFans flag selects the API call, the response key used to parse
 * the list, the empty text and the adapter mode. A focus notification refreshes the list in fans
 * mode only. Tapping a user opens that user's page by id.
 */
package com.melvovo.wcjs.view.activities;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.background.NotifyType;
import com.melvovo.wcjs.entity.NotifyEntity;
import com.melvovo.wcjs.entity.UsrEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.view.adapter.FriendsListAdapter;
import com.melvovo.wcjs.view.base.BaseListActivity;
import com.melvovo.wcjs.view.base.BaseListAdapter;

import java.util.List;

public class FriendsActivity extends BaseListActivity<UsrEntity> {

    // true when listing fans, false when listing followed users
    private boolean isFans;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_friends;
    }

    @Override
    protected void initFromIntent() {
        // The title comes from the "Key_Activity_id" extra and must be non-null, since contains is
        // called on it next.
        String title = getIntent().getStringExtra("Key_Activity_id");
        setTitle(title);
        // Fans mode is on when the title contains the fixed substring, and any other title lists
        // followed users.
        isFans = title.contains("粉丝");
    }

    @Override
    protected String getCachePrefix() {
        return null;
    }

    @Override
    public void showEmptyView() {
        String emptyText = isFans ? "您还没有粉丝" : "您还没有关注任何人";
        showHintWithIcon(false, emptyText, R.drawable.ic_no_message, null);
    }

    @Override
    protected BaseListAdapter<UsrEntity> createAdapter() {
        // The adapter gets isFans, so the flag must already be set by initFromIntent when this
        // runs.
        return new FriendsListAdapter(this, isFans);
    }

    @Override
    protected void onItemClick(UsrEntity usr, int position) {
        if (usr != null) {
            // Only the user's id is passed, not the whole entity.
            ActivityNavigator.startWithExtra(this, UserCenterActivity.class,
                    "Key_UserInfoEntity", usr.id);
        }
    }

    @Override
    protected void requestList() {
        if (isFans) {
            // Both calls use the current session's uid and token, so they need a logged-in user.
            ApiClient.getFansList(this, UserSession.getUser().uid, UserSession.getToken(), currentPage, responseHandler);
        } else {
            ApiClient.getFollowList(this, UserSession.getUser().uid, UserSession.getToken(), currentPage, responseHandler);
        }
    }

    @Override
    protected boolean saveList(ApiResponse response, List<UsrEntity> entities) {
        // The key must match the one in loadCachedList for the same mode. Fans use "fans_list" and
        // followed users use "follow_list".
        String key = isFans ? "fans_list" : "follow_list";
        return response.fillList(UsrEntity.class, key, entities);
    }

    @Override
    protected List<UsrEntity> loadCachedList(ApiResponse response) {
        String key = isFans ? "fans_list" : "follow_list";
        return response.getList(UsrEntity.class, key);
    }

    @Override
    public void onNotify(NotifyEntity notify, NotifyType type) {
        // refresh the page
        if (type == NotifyType.TYPE_FOCUS && isFans) {
            refreshList();
        }
    }
}
