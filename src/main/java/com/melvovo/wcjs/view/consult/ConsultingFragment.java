/*
 * Runs the Q&A post list on top of the shared circle list, adding a visible title bar with a sort
 * selector and a new-post button. The sort index is kept per fragment in shared preferences under
 * the "consulting_list_" key prefix. It is restored in setupExtraView, changed through
 * ForumSortDialog, and then saved again and used to refresh the list. New posts open
 * PostAddActivity with a "互答" category, but only after login. Theme changes recolor the
 * pull-to-refresh header and tint the sort selector's arrow.
 */
package com.melvovo.wcjs.view.consult;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.ForumSortModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.utils.ThemeUtil;
import com.melvovo.wcjs.view.circle.BaseCircleListFragment;
import com.melvovo.wcjs.view.circle.PostAddActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.widget.dialog.ForumSortDialog;

import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ConsultingFragment extends BaseCircleListFragment {

    @BindView(R.id.layout_circle_base_title)
    View mLayoutTitle;
    @BindView(R.id.tv_forum_sort)
    TextView tvForumSort;

    @Override
    public void setupExtraView() {
        super.setupExtraView();
        mLayoutTitle.setVisibility(View.VISIBLE);

        // Reads the saved index under this fragment's own prefix, so other circle lists keep their
        // own sort choice.
        int sortIndex = getSharePreference().getThreadSortIndex(getCacheKeyPrefix());
        setSortIndex(sortIndex);
        // Indexes STR_CATEGORY directly, so the stored index must be a valid position in that
        // array or this throws.
        tvForumSort.setText(ForumSortDialog.STR_CATEGORY[mThreadSortIndex]);
    }

    @Override
    public void setEmptyListResult() {
        // Index 2 picks the featured-posts message, 3 picks the pinned-posts message, and any
        // other index falls back to the generic empty message.
        String emptyMsg = getSortIndex() == 2 ? "暂无问答相关的精华帖子" : "暂无问答相关的帖子";
        if (getSortIndex() == 3) {
            emptyMsg = "暂无问答相关的置顶帖";
        }
        setLoadingStatus(false, emptyMsg);
    }

    @Override
    public String getFragmentTitle(int position) {
        return "问答";
    }

    @OnClick({
            R.id.tv_forum_sort,
            R.id.tv_circle_new_post
    })
    public void onTextBtnClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forum_sort:
                showSortDialog();
                break;
            case R.id.tv_circle_new_post:
                makeNewPost();
                break;
            default:
                break;
        }
    }

    private void makeNewPost() {
        // Without a login the user goes to LoginActivity and no post screen opens.
        if (!getSharePreference().isLogin()) {
            CommonUtil.startNewActivity(getActivity(), LoginActivity.class);
            return;
        }

        // Builds a fallback category (fid 6). It is replaced by the first cached circle entry
        // whose forum_short is "互答", or kept if the cache is null or has no match.
        CircleCategory category = new CircleCategory();
        category.fid = 6;
        category.forum_name = "网友互答";
        category.forum_short = "互答";
        if (AppContext.sCircleData != null) {
            for (CircleCategory entity : AppContext.sCircleData) {
                // Calls equals on the entity's forum_short, so any cached entry with a null
                // forum_short throws here.
                if (entity.forum_short.equals("互答")) {
                    category = entity;
                    break;
                }
            }
        }
        // Starts the post screen for a result using Constants.REQUEST_STATE_CHANGE, passing the
        // category under "Key_NewsEntity".
        CommonUtil.startNewActivity(this, PostAddActivity.class, "Key_NewsEntity", category, Constants.REQUEST_STATE_CHANGE);
    }

    private void updateSpinnerStatus(boolean show) {
        Drawable drawable = getResources().getDrawable(show ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        // setCompoundDrawables draws using the drawable's current bounds, so they must be set here
        // or the arrow has no size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvForumSort.setCompoundDrawables(null, null, drawable, null);
    }

    private void showSortDialog() {
        // Flips the arrow up while the dialog is open; the selection callback flips it back down.
        updateSpinnerStatus(true);

        final ForumSortDialog dialog = new ForumSortDialog(getActivity(), tvForumSort, getSortIndex());
        dialog.setItemSelectedListener(new ForumSortDialog.ItemSelectedListener() {
            @Override
            public void onItemSelected(ForumSortModel item) {
                updateSpinnerStatus(false);
                // A null item only resets the arrow; the sort, label and data stay unchanged.
                if (item != null) {
                    setSortIndex(item.sort);
                    getSharePreference().saveThreadSortIndex(getCacheKeyPrefix(), item.sort);
                    tvForumSort.setText(item.title);
                    // Saves the sort before refreshing so the reload and any later setupExtraView
                    // use the new index.
                    refreshRequestData();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void setFragmentTheme(boolean isNight) {
        super.setFragmentTheme(isNight);
        // The header cast assumes the list's header view is a MaterialHeader.
        if (mPtrListView != null) {
            int resId = isNight ? R.color.night_colorPrimary : R.color.day_colorPrimary;
            MaterialHeader materialHeader = (MaterialHeader) mPtrListView.getHeaderView();
            materialHeader.setBackgroundColor(getResources().getColor(resId));
        }

        // In night mode the arrow is tinted with the night mask color; in day mode it gets a
        // transparent tint list.
        int resId = isNight ? R.color.night_mask : android.R.color.transparent;
        ColorStateList colorStateList = getResources().getColorStateList(resId);
        ThemeUtil.setTextDrawableTint(tvForumSort, colorStateList);
    }

    @Override
    public String getCacheKeyPrefix() {
        return "consulting_list_";
    }

    @Override
    public boolean requestDataIfViewCreated() {
        return true;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe
    public void onForumListUpdateEvent(List<ForumModel> forums) {
        // not handle
    }
}
