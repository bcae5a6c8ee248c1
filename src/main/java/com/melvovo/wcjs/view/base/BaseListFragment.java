/*
 * Fragment base for paged list screens, built on the lazy-load fragment. It works like the
 * activity list base in this package: setupView wires pull-to-refresh, the load-more footer and
 * the adapter, and setupData starts with a cache read. The presenter callbacks then drive the page
 * index and the first-load flag. The fragment adds a cache key built from its section number, an
 * immediate pull refresh for its lazy-load base, and marking a row as read. Its delayed refresh
 * runnables check for cleared views, because unbind sets them to null.
 */
package com.melvovo.wcjs.view.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BaseModel;
import com.melvovo.wcjs.model.ListBaseModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.NetworkUtil;
import com.melvovo.wcjs.utils.cache.CacheHelper;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.base.view.IBaseListView;
import com.melvovo.wcjs.widget.LoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * 列表页公用基类
 *
 */
public abstract class BaseListFragment<T extends BaseModel> extends BaseLazyLoadFragment implements IBaseListView<T> {

    @BindView(R.id.list_view)
    protected LoadMoreListView mListView;

    @BindView(R.id.ptr_list_view)
    protected PtrClassicFrameLayout mPtrListView;

    protected BaseListPresenter<T> mPresenter;

    protected BaseListAdapter<T> mAdapter;

    protected boolean mIsDataNeedUpdate;

    /**
     * Next page to request. It is reset to 1 for full reloads, set to 2 after page 1 or the cache
     * is shown, and raised by one for each further page with more data.
     */
    protected int mCurrentPageIndex = 1;

    /**
     * False until a list is shown. While false, errors use the full-screen loading status.
     */
    protected boolean mIsFirstLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    protected abstract BaseListAdapter<T> getListAdapter();

    protected abstract BaseListPresenter<T> getPresenter();

    protected abstract void onListItemClicked(View view, T baseModel, int position);

    @Override
    public void setupView() {
        // Runs before mPresenter and mAdapter are set, so overrides cannot use them yet.
        setupExtraView();

        mPresenter = getPresenter();
        // The pull header is configured through the host activity's helper; this needs the
        // fragment to be attached to a base activity.
        getBaseActivity().setListViewPullHeader(mPtrListView);
        mPtrListView.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pullToRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // Horizontal drags do not start a pull, which helps when the list sits inside a
        // horizontally paged container.
        mPtrListView.disableWhenHorizontalMove(true);

        // Subclasses can change load-more here before the check decides whether to install the
        // footer.
        configListViewIfNeed(mListView);
        if (mListView.getLoadMoreEnable()) {
            // The footer is built with the host activity and is attached only if load-more is
            // enabled at this point.
            mListView.setFootView(getActivity(), new LoadMoreListView.LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    mPresenter.sendRequestData();
                }
            });
        }

        mAdapter = getListAdapter();
        mListView.setAdapter(mAdapter);
    }

    /*
    *如有需要子类重写此方法配置相关的设置
    *@param LoadMoreListView listView listView控件
    */
    protected void configListViewIfNeed(LoadMoreListView listView) {

    }

    protected void setupExtraView() {
        // do nothing
    }

    @Override
    public void autoPullToRefreshIfNeed() {
        // Unlike autoRefresh, this starts the refresh at once, with no delay and no null check.
        mListView.setSelection(0);
        mPtrListView.autoRefresh();
    }


    private void pullToRefresh() {
        // Pull mode makes isPullToRefreshOrFirstLoad true and sends later errors to a toast; the
        // page resets to 1.
        mPtrListView.setPullToRefresh(true);
        resetPageIndex();
        mPresenter.sendRequestData();
    }

    @Override
    public void setupData() {
        super.setupData();
        // Starts with the cache. The network load follows from cacheDataLoaded, either at once on
        // a null list or through needAutoRefreshList.
        requestData();
    }

    @Override
    public void refreshRequestData() {
        super.refreshRequestData();
        // Treats the next response as a first load, so an error shows on the full-screen status.
        mIsFirstLoaded = false;
        resetPageIndex();
        mPresenter.sendRequestData();
    }

    protected void resetPageIndex() {
        mCurrentPageIndex = 1;
    }

    private void requestData() {
        mPresenter.getCacheData();
    }

    @OnItemClick(R.id.list_view)
    public void onListItemClick(AdapterView<?> parent, View view, int position) {
        BaseModel model = (BaseModel) parent.getAdapter().getItem(position);
        // Unchecked cast of the adapter item to T.
        onListItemClicked(view, (T) model, position);
    }

    /**
     * 根据时间判断是否需要自动刷新
     */
    protected void needAutoRefreshList() {
        if (!NetworkUtil.isNetWorkConnected(getAppContext())) {
            return;
        }

        long lastRefreshTime = AppContext.getLastRefreshTime(getCacheKey());
        long currentTime = System.currentTimeMillis();

        // Elapsed seconds since the last refresh stored under this section's cache key.
        long intervalTime = (currentTime - lastRefreshTime) / 1000;

        // Skips the refresh only when a time is stored and the elapsed seconds do not exceed the
        // configured value. Example: 90 s against a value of 300 skips it, and a stored 0 never
        // does.
        if (lastRefreshTime != 0 && intervalTime <= CommonUtil.getAutoRefreshTime(getAppContext())) {
            return;
        }

        mPtrListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check is needed because the view binding may have been cleared during the
                // one-second delay.
                if (mPtrListView != null) {
                    mPtrListView.autoRefresh();
                }
            }
        }, 1000L);
    }

    @Override
    public String getCacheKey() {
        // Example: a prefix of "news_" with section 3 gives "news_3", so each section has its own
        // cache and refresh time.
        return new StringBuilder(getCacheKeyPrefix()).append(mSectionNumber).toString();
    }

    protected void refreshAdapter() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void autoRefresh() {
        if (mPtrListView == null) {
            return;
        }

        // Scrolls to the top first, because the pull can only start there.
        mListView.setSelection(0);
        mPtrListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 500 ms delay can outlive the bound views, hence the null check.
                if (mPtrListView != null) {
                    mPtrListView.autoRefresh();
                }
            }
        }, 500L);
    }

    public void refreshTopData() {
        // Sends a request at the current page index; the index is not reset.
        mIsDataNeedUpdate = true;
        mPresenter.sendRequestData();
    }

    public void setLoadMoreEnable(boolean enable) {
        if (mListView != null) {
            mListView.setLoadMoreEnable(enable);
        }
    }

    public void setPullToRefreshEnable(boolean enable) {
        if (mPtrListView != null) {
            mPtrListView.setPullToRefresh(enable);
            // Both the pull flag and the enabled state change, so a disabled frame ignores
            // gestures.
            mPtrListView.setEnabled(enable);
        }
    }

    protected boolean showLoadingStatus() {
        // A full-screen loading state is shown only with no cache under this section's key and
        // nothing shown yet.
        return !CacheHelper.getInstance().hasCacheData(getCacheKey())
                && !mIsFirstLoaded;
    }

    @Override
    public int getCurrentPageIndex() {
        return mCurrentPageIndex;
    }

    @Override
    public boolean isLoadingMore() {
        return mListView.isMoreLoading();
    }

    @Override
    public boolean isPullToRefreshOrFirstLoad() {
        return mPtrListView.isPullToRefresh() || !mIsFirstLoaded;
    }

    @Override
    public void listDataTopLoaded(List<T> list, boolean hasMore) {
        mIsFirstLoaded = true;

        // The next load-more asks for page 2 after page 1 has been shown.
        mCurrentPageIndex = 2;
        mListView.setLoadMore(hasMore);
        mAdapter.replaceWith(list);

        setLoadingStatus(true, null);
        // Closes the pull header even when the load was not started by a pull.
        isPullRefreshComplete();
        saveListCache(list);
    }

    @Override
    public void listDataMoreLoaded(List<T> list, boolean hasMore) {
        // Replaces the adapter list wholesale, so list must contain the earlier pages too.
        mAdapter.replaceWith(list);
        mListView.setLoadMoreComplete();
        if (hasMore) {
            // Example: after page 2 arrives with more data the index becomes 3; without more data
            // the footer is turned off.
            mCurrentPageIndex++;
        } else {
            mListView.setLoadMore(false);
        }
    }

    @Override
    public void dataLoadError(String error) {
        // Before anything is shown the error fills the screen. Afterwards, a pull refresh ends
        // with a toast and a running load-more marks the footer as failed.
        if (!mIsFirstLoaded) {
            setLoadingStatus(false, error);
        } else {
            if (mPtrListView.isPullToRefresh()) {
                isPullRefreshComplete();
                DialogUtil.showShortToast(getActivity(), error);
            }

            if (mListView.isMoreLoading()) {
                mListView.setLoadMoreError();
            }
        }
    }

    protected void isPullRefreshComplete() {
        // Stops the header and leaves pull mode so later errors are not reported as pull failures.
        mPtrListView.refreshComplete();
        mPtrListView.setPullToRefresh(false);
    }

    @Override
    public void cacheDataLoaded(ListBaseModel<BaseModel> baseModel) {
        List<BaseModel> dataList = baseModel.getList();
        // With no cached list, a network reload with the full loading state takes over.
        if (dataList == null) {
            refreshRequestData();
            return;
        }
        // Load-more is enabled from cache only for 20 or more items, so 19 cached items leave it
        // off.
        mListView.setLoadMore(dataList.size() >= 20);
        mCurrentPageIndex = 2;
        // The raw cast reuses the cached elements as T without checking them.
        mAdapter.replaceWith((List<T>) (List) dataList);
        setLoadingStatus(true, null);
        mIsFirstLoaded = true;
        // The network refresh is scheduled only when the stored refresh time is old enough.
        needAutoRefreshList();
    }

    private void saveListCache(List<T> entityList) {
        mPresenter.saveListCache(entityList);
    }

    /**
     * 根据新闻ID保存到阅读列表中
     *
     * @param itemViewRoot 列表项视图
     */
    protected void saveToReadList(View itemViewRoot, String id, int titleId) {
        // Records the id as read in AppContext, then recolors the visible title at once without
        // refreshing the adapter.
        AppContext.putReadPostList(id, "true");

        TextView titleText = (TextView) itemViewRoot.findViewById(titleId);
        if (titleText != null) {
            // The read color depends on whether night theme mode is on.
            int curColor = CommonUtil.getTitleReadColor(
                    AppContext.isNightThemeMode());
            titleText.setTextColor(getResources().getColor(curColor));
        }
    }
}
