/*
 * Shows the Q&A thread list on top of BaseListFragment2. A base load shows any cached response,
 * and requestList then asks for page 1 with category 0. Later loads use the current page and the
 * chosen category. The title bar has a category picker and a new-post button. The button requires
 * login, then opens the editor for the 互答 circle with request code 12.
 */
package com.melvovo.wcjs.view.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CircleEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ApiResponse;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.view.activities.LoginActivity;
import com.melvovo.wcjs.view.activities.PostAddNewActivity;
import com.melvovo.wcjs.view.base.BaseListFragment2;
import com.melvovo.wcjs.view.misc.ThreadCategories;

public class ConsultingFragment extends BaseListFragment2 {

    @Bind(R.id.layout_circle_base_title) View mLayoutTitle;
    @Bind(R.id.tv_circle_thread_category) TextView tvThreadCategory;
    @Bind(R.id.tv_circle_new_post) TextView tvBtnPost;
    
    /**
     * Stores the section number in the argument bundle under "section_number".
     */
    public static ConsultingFragment newInstance(int sectionNumber) {
        ConsultingFragment fragment = new ConsultingFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.b(args);
        return fragment;
    }

    @Override
    protected void loadBaseData() {
        super.loadBaseData();

        mLayoutTitle.setVisibility(View.VISIBLE);
        // Shows the cached response keyed by the list prefix before any network data arrives.
        ApiResponse response = getApp().getCachedResponse(getCacheKeyPrefix());
        handleResponse(response);

        // categoryIndex must be a valid index into ThreadCategories.NAMES.
        tvThreadCategory.setText(ThreadCategories.NAMES[categoryIndex]);
    }

    @Override
    protected String getCacheKeyPrefix() {
        return "consulting_list_";
    }

    @Override
    protected void showEmptyMessage() {
        String title = "暂无问答相关的帖子";
        // Categories 2 and 3 each get their own empty message; every other index gets the general
        // one.
        if (categoryIndex == 2) {
            title = "暂无问答相关的精华帖子";
        } else if (categoryIndex == 3) {
            title = "暂无问答相关的置顶帖";
        }
        showLoadState(false, title);
    }

    @Override
    protected void requestList() {
        // A base load always asks for page 1 of category 0. Example: with loadingBaseData false,
        // currentPage 3 and categoryIndex 2, this calls getForumThreads(…, 6, 3, 2, …).
        int p = loadingBaseData ? 1 : currentPage;
        int c = loadingBaseData ? 0 : categoryIndex;

        ApiClient.getForumThreads(c(), 6, p, c, responseHandler);
    }

    @Override
    protected void handleResponse(ApiResponse response) {
        // During a base load, parsed threads are appended straight to listAdapter and the parent's
        // handling is skipped.
        if (loadingBaseData) {
            appendData(parseList(response), listAdapter);
        } else {
            super.handleResponse(response);
        }
    }

    @Override
    protected void handleError(int statusCode, Throwable error) {
        // Base-load errors are dropped, so they never replace the list with an error state.
        if (!loadingBaseData)
            super.handleError(statusCode, error);
    }

    @Override
    public String getPageTitle(int args) {
        return "问答";
    }

    @OnClick({R.id.tv_circle_new_post, R.id.tv_circle_thread_category})
    public void onTextBtnClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_circle_new_post:
                if (!getApp().isLogin()) {
                    ActivityNavigator.startActivity(c(), LoginActivity.class);
                } else {
                    // Fallback circle used when AppContext.circles is null or has no circle with
                    // short name 互答.
                    CircleEntity cicleArg = new CircleEntity();
                    cicleArg.fid = 6;
                    cicleArg.forum_name = "网友互答";
                    cicleArg.forum_short = "互答";
                    CircleEntity arg = cicleArg;
                    if (AppContext.circles != null) {
                        for (CircleEntity circleEntity : AppContext.circles) {
                            if (circleEntity.forum_short.equals("互答")) {
                                arg = circleEntity;
                                break;
                            }
                        }
                    }
                    // Request code 12 is the code CircleTabFragment checks before inserting a new
                    // thread.
                    ActivityNavigator.startActivityForResult(this, PostAddNewActivity.class, "Key_NewsEntity", arg,
                            12);
                }

                break;
            case R.id.tv_circle_thread_category:
                // The arrow turns up before the category popup opens; CategorySelectListener
                // receives the choice.
                setCategoryArrow(true);
                ThreadCategories categories = new ThreadCategories(c(), tvThreadCategory, categoryIndex);
                categories.setOnCategorySelectListener(new CategorySelectListener(this));
                categories.show();
                break;
        }
    }

    private void setCategoryArrow(boolean isUp) {
        Drawable drawable = d().getDrawable(isUp ?
                R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        // setCompoundDrawables draws a drawable within its bounds, so the bounds are set to the
        // drawable's minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvThreadCategory.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void onNightModeChanged(boolean night) {
        super.onNightModeChanged(night);
        mLayoutTitle.setBackgroundResource(night ? R.color.night_colorPrimary : R.color.day_colorPrimary);
        int textColor = d().getColor(night ? R.color.night_textColor : R.color.day_textColor);
        tvThreadCategory.setTextColor(textColor);
        tvBtnPost.setTextColor(textColor);
    }

    public void refresh() {
        // Only categories 0 and 1 reload the base data first. The list itself is reloaded for
        // every category.
        if (this.categoryIndex == 0 || this.categoryIndex == 1) {
            loadBaseData();
        }

        reloadList();
    }

}
