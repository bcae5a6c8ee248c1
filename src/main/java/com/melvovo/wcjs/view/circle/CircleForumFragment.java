/*
 * Shows the threads of one forum category as a tab page. The category arrives through the fragment
 * arguments and sets the forum id, the cache key and the choices in the sort dialog, which opens
 * from a list header. Changing the sort updates mThreadSortIndex and refreshes the list. The
 * list's own pull-to-refresh is off; an outer pull-to-refresh layout can trigger a reload and is
 * told when it finishes.
 */
package com.melvovo.wcjs.view.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.ForumModel;
import com.melvovo.wcjs.widget.LoadMoreListView;
import com.melvovo.wcjs.widget.dialog.PostFunctionDialog;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CircleForumFragment extends BaseCircleListFragment {

    private static final String ARG_SECTION_ENTITY = "section_entity";
    private TextView mTvSortTitle;
    private PtrClassicFrameLayout mTabPtr;
    private CircleCategory mCircleCategory;

    public CircleForumFragment() {
    }

    /**
     * The arguments carry the category and the tab position, so both survive when the fragment is
     * recreated.
     */
    public static CircleForumFragment newInstance(CircleCategory circleCategory, int sectionNumber) {
        CircleForumFragment fragment = new CircleForumFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_SECTION_ENTITY, circleCategory);
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /* 第一页自动刷新列表 */
        if (mSectionNumber == 0) {
            setUserVisibleHint(true);
        }
    }

    @Override
    protected void setupExtraView() {
        super.setupExtraView();
        // mCircleCategory must be set here before getForumId, getCacheKey or the sort dialog use
        // it.
        mCircleCategory = (CircleCategory) getArguments()
                .getSerializable(ARG_SECTION_ENTITY);

        int position = mSectionNumber;
        // The first tab starts at sort index 2 and the others at 0; e.g. section 0 gives 2 and
        // section 3 gives 0.
        setSortIndex(position == 0 ? 2 : 0);
    }

    @Override
    protected void configListViewIfNeed(LoadMoreListView lvCarModel) {
        // Refresh instead goes through pullToRefresh with an outer layout.
        setPullToRefreshEnable(false);
        lvCarModel.setOverScrollMode(LoadMoreListView.OVER_SCROLL_NEVER);
        View headView = View.inflate(getActivity(), R.layout.include_sort_header,
                null);
        mTvSortTitle = headView.findViewById(R.id.tv_circle_list_sort);
        mTvSortTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showSortDialog();
            }
        });
        // Added as a non-selectable header, so it sits above the threads and is not treated as a
        // selectable item.
        lvCarModel.addHeaderView(headView, null, false);
    }

    @Override
    public int getForumId() {
        return mCircleCategory.fid;
    }

    @Override
    public String getCacheKey() {
        // Example: the prefix circle_thread_list_ and fid 12 give circle_thread_list_12, so each
        // forum keeps its own cache.
        StringBuilder sb = new StringBuilder(getCacheKeyPrefix());
        sb.append(getForumId());
        return sb.toString();
    }

    private void showSortDialog() {
        final PostFunctionDialog picDialog = new PostFunctionDialog(getActivity());
        String[] result = null;

        // Forum 0 offers two sort choices; other forums offer three.
        if (mCircleCategory.fid == 0) {
            result = new String[]{"最新推荐", "历史精华"};
        } else {
            result = new String[]{"最后回复", "最新帖子", "只看精华"};
        }

        picDialog.setFuncTitle(result);
        picDialog.setFuncSelectedListener((int index, String title) -> {
                    // The header title changes even when one of the early returns below skips the
                    // reload.
                    mTvSortTitle.setText(title);
                    if (mCircleCategory.fid == 0) {
                        // For forum 0 the two dialog rows map to sort indices 2 and 5, and picking
                        // the row that matches the current index does nothing. Example: with index
                        // 2, row 1 sets 5 and reloads.
                        if (mThreadSortIndex == 2 && index == 0) {
                            return; // 最新推荐
                        }
                        if (mThreadSortIndex == 5 && index == 1) {
                            return; // 历史精华
                        }
                        mThreadSortIndex = (index == 0) ? 2 : 5;
                    } else {
                        // Other forums use the row index itself as the sort index, from 0 to 2.
                        if (mThreadSortIndex == index) {
                            return;
                        }
                        mThreadSortIndex = index;
                    }
                    refreshRequestData();
                }
        );
        picDialog.show();
    }

    @Override
    protected void onListItemClicked(View view, ForumModel model, int position) {
        super.onListItemClicked(view, model, position);
    }

    @Override
    public void setEmptyListResult() {
        String prompt = "暂无相关的帖子内容";
        setLoadingStatus(false, prompt);
    }

    @Override
    protected void needAutoRefreshList() {
        // Returns to page 0 before sending, so the request fetches the first page.
        resetPageIndex();
        mPresenter.sendRequestData();
    }

    public void pullToRefresh(PtrClassicFrameLayout tabPtr) {
        // Kept so that isPullRefreshComplete can end this layout's refresh when loading finishes.
        mTabPtr = tabPtr;
        needAutoRefreshList();
    }

    @Override
    protected void isPullRefreshComplete() {
        // Null until pullToRefresh has been called, in which case there is nothing to end.
        if (null != mTabPtr) {
            mTabPtr.refreshComplete();
        }
    }

    @Override
    public String getFragmentTitle(int position) {
        // Reads the argument again rather than relying on setupExtraView having run; without a
        // category, the class name serves as the title.
        mCircleCategory = (CircleCategory) getArguments()
                .getSerializable(ARG_SECTION_ENTITY);
        if (null == mCircleCategory) {
            return CircleForumFragment.class.getSimpleName();
        }
        return mCircleCategory.forum_name;
    }

    @Override
    public String getFragmentTag() {
        // Uses the category's short name once it is known, otherwise the base tag.
        if (null != mCircleCategory) {
            return mCircleCategory.forum_short;
        }
        return super.getFragmentTag();
    }

    @Override
    public View getScrollableView() {
        return mListView;
    }

    @Override
    public String getCacheKeyPrefix() {
        return "circle_thread_list_";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_thread;
    }

}
