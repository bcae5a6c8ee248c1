/*
 * Shows the thread list of one circle, taken from the hosting CircleFragmentActivity, under a
 * header with its name, counts, banner and round logo. The sort order lives in an ActionBar label.
 * initActionbarMenu restores the saved index and wires up the label, a click opens
 * ForumSortDialog, and a choice saves the new index, relabels the label and refreshes the list.
 * The same index also picks the empty-list message.
 */
package com.melvovo.wcjs.view.circle.fragment;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.model.ForumSortModel;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.circle.BaseCircleListFragment;
import com.melvovo.wcjs.view.circle.CircleFragmentActivity;
import com.melvovo.wcjs.widget.LoadMoreListView;
import com.melvovo.wcjs.widget.dialog.ForumSortDialog;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.Subscribe;

public class ForumFragment extends BaseCircleListFragment {
    /**
     * Set in setupExtraView; the list header and getForumId dereference it, so both rely on that
     * call having run first.
     */
    private CircleCategory mCircle;
    /**
     * Created in initActionbarMenu; the arrow and dialog code write to it, so they only work after
     * that call.
     */
    private TextView tvForumSort;

    @Override
    protected void setupExtraView() {
        super.setupExtraView();
        // The cast fails unless the fragment is hosted by a CircleFragmentActivity.
        mCircle = ((CircleFragmentActivity)getActivity()).getCircleCategory();
    }

    @Override
    protected void configListViewIfNeed(LoadMoreListView listView) {
        super.configListViewIfNeed(listView);
        //添加listview头（标题图片，头像等，副标题）
        View header = View.inflate(getActivity(), R.layout.include_circle_top_header, null);
        TextView tvTitle = (TextView) header.findViewById(R.id.tv_circle_detail_title);
        TextView tvSubTitle = (TextView) header.findViewById(R.id.tv_circle_detail_subtitle);
        SimpleDraweeView header_bg = (SimpleDraweeView) header.findViewById(R.id.layout_circle_detail_bg);
        SimpleDraweeView iv_logo = (SimpleDraweeView) header.findViewById(R.id.iv_circle_detail_logo);
        //设置数据
        tvTitle.setText(mCircle.forum_name);
        // The format string takes the hit count first, then the thread count.
        tvSubTitle.setText(String.format(getString(R.string.text_post_focus_state), mCircle.forum_hits, mCircle.thread_count));
        header_bg.setImageURI(mCircle.forum_banner);
        // Crops the logo to a circle.
        iv_logo.getHierarchy().setRoundingParams(RoundingParams.asCircle());
        iv_logo.setImageURI(mCircle.forum_icon);
        // Passing false for isSelectable makes the header row not selectable, so it does not act
        // as a list item.
        listView.addHeaderView(header, null, false);
    }


    public void initActionbarMenu(BaseActivity baseActivity) {
        //初始化ActionBar菜单
        View spinnerContainer = LayoutInflater.from(baseActivity).inflate(R.layout.include_forum_sort_spinner, null);
        tvForumSort = (TextView) spinnerContainer.findViewById(R.id.tv_forum_sort);
        // Restores the last chosen sort index. The key is getCacheKeyPrefix, which is the same
        // constant for every circle, so all circles share one saved sort.
        setSortIndex(baseActivity.getSharePreference().getThreadSortIndex(getCacheKeyPrefix()));
        // The restored index must be a valid position in STR_CATEGORY, or this line throws.
        tvForumSort.setText(ForumSortDialog.STR_CATEGORY[getSortIndex()]);
        tvForumSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the arrow up while the dialog is open.
                updateSpinnerStatus(true);
                showSortDialog();
            }
        });
        //添加到ActionBar中
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        ActionBar actionBar = baseActivity.getSupportActionBar();
        // Without a support ActionBar, the label is built but never shown.
        if (actionBar != null) {
            actionBar.setCustomView(spinnerContainer, layoutParams);
            actionBar.setDisplayShowCustomEnabled(true);
        }
    }

    private void updateSpinnerStatus(boolean state) {
        //改变spinner按钮的箭头方向
        Drawable dropBox = getResources().getDrawable(
                state ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without them the arrow would not appear.
        dropBox.setBounds(0, 0, dropBox.getMinimumWidth(), dropBox.getMinimumHeight());
        tvForumSort.setCompoundDrawables(null, null, dropBox, null);
    }

    private void showSortDialog() {
        updateSpinnerStatus(true);
        // The dialog is anchored to the label and is given the current index.
        ForumSortDialog sortDialog = new ForumSortDialog(getActivity(), tvForumSort, getSortIndex());
        sortDialog.setItemSelectedListener(new ForumSortDialog.ItemSelectedListener() {
            @Override
            public void onItemSelected(ForumSortModel model) {
                // Any result, even null, turns the arrow back down.
                updateSpinnerStatus(false);
                // Null means no option was chosen, so the sort index, the saved preference and the
                // list all stay unchanged.
                if (model == null) {
                    return;
                }
                // The index is stored in memory and also saved under the same key that
                // initActionbarMenu reads, and then the list reloads with the new sort.
                setSortIndex(model.sort);
                getSharePreference().saveThreadSortIndex(getCacheKeyPrefix(), model.sort);
                tvForumSort.setText(model.title);
                //点击之后刷新数据
                refreshRequestData();
            }
        });
        sortDialog.show();
    }

    @Override
    public void setEmptyListResult() {
        // Index 2 gets the featured-posts message and index 3 the pinned-posts message; any other
        // index gets the general one. For example, index 3 first takes the general text from the
        // ternary and is then overridden below.
        String message = getSortIndex() == 2? "暂无该板块的精华帖" : "该板块暂无相关的帖子";
        if (getSortIndex() == 3) {
            message = "暂无该板块的置顶帖";
        }
        setLoadingStatus(false, message);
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
    public void onForumItemUpdateEvent(ForumModel forumModel) {
    }

    /**
     * The threads listed are those of the circle the activity shows.
     */
    @Override
    public int getForumId() {
        return mCircle.fid;
    }

    @Override
    public String getCacheKeyPrefix() {
        // Also serves as the key for the saved sort index.
        return "circle_list_";
    }
}
