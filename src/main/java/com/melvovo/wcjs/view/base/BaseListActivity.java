/*
 * Base activity for paged list screens. A pull-to-refresh frame wraps a load-more list, the rows
 * come from a subclass adapter, and data is requested through a subclass presenter. setupView
 * wires the pull handler, the load-more footer and the adapter, so it must run before setupData,
 * which starts with a cache read. The cache, top-page, next-page and error callbacks then update
 * the adapter and two pieces of shared state: the next page number and the first-load flag. The
 * presenter can read these back through getCurrentPageIndex and isPullToRefreshOrFirstLoad.
 */
package com.melvovo.wcjs.view.base;

import android.view.View;
import android.widget.AdapterView;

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
public abstract class BaseListActivity<T extends BaseModel> extends BaseLoadingActivity implements IBaseListView<T> {

    @BindView(R.id.list_view)
    protected LoadMoreListView mListView;

    @BindView(R.id.ptr_list_view)
    protected PtrClassicFrameLayout mPtrListView;

    protected BaseListPresenter<T> mPresenter;

    protected BaseListAdapter<T> mAdapter;

    protected boolean mIsDataNeedUpdate;

    /**
     * Number of the page the next request should fetch. It is 1 for a full reload, set to 2 once
     * page 1 (or the cache) is on screen, and raised by one for each further page that reports
     * more data.
     */
    protected int mCurrentPageIndex = 1;

    /**
     * Becomes true once any list (network or cache) has been shown. While it is false, errors go
     * to the full-screen loading status instead of the pull header or the footer.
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
        // Runs before the presenter and adapter exist, so overrides must not use mPresenter or
        // mAdapter.
        setupExtraView();

        // Assigned here and nowhere else, so setupData and every refresh or load-more path depend
        // on setupView having run first.
        mPresenter = getPresenter();
        setListViewPullHeader(mPtrListView);
        mPtrListView.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull gesture (or autoRefresh on the frame) reloads from page 1 through
                // pullToRefresh.
                pullToRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets the pull start only when the list content can be pulled down, which in
                // practice means it is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        mPtrListView.disableWhenHorizontalMove(true);

        // Called before the load-more check below, so a subclass can switch load-more on or off
        // here and decide whether the footer is installed.
        configListViewIfNeed(mListView);
        // The footer and its listener are attached only if load-more is enabled at this moment.
        // Enabling it later through setLoadMoreEnable does not attach a listener here.
        if (mListView.getLoadMoreEnable()) {
            mListView.setFootView(this, new LoadMoreListView.LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Uses mCurrentPageIndex as it stands, which already points at the page after
                    // the last one shown.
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

    private void pullToRefresh() {
        // Puts the frame in pull mode so isPullToRefreshOrFirstLoad returns true and a later error
        // ends the header and shows a toast.
        mPtrListView.setPullToRefresh(true);
        resetPageIndex();
        mPresenter.sendRequestData();
    }

    @Override
    public void setupData() {
        super.setupData();
        // Only the cache is read here. A network request follows from cacheDataLoaded, either
        // directly when the cached list is null or later through needAutoRefreshList.
        requestData();
    }

    @Override
    public void refreshRequestData() {
        super.refreshRequestData();
        // Clearing the flag makes the coming response count as a first load, and makes a failure
        // show on the full-screen status.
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
        // Unchecked cast: the item is taken from the AdapterView's adapter and assumed to be a T.
        onListItemClicked(view, (T) model, position);
    }

    /**
     * 根据时间判断是否需要自动刷新
     */
    protected void needAutoRefreshList() {
        // Offline, no automatic refresh is scheduled and the cached list stays as shown.
        if (!NetworkUtil.isNetWorkConnected(getApplicationContext())) {
            return;
        }

        long lastRefreshTime = AppContext.getLastRefreshTime(getCacheKey());
        long currentTime = System.currentTimeMillis();

        // Elapsed time in whole seconds. Example: last refresh at 1,000,000 ms and now 1,125,000
        // ms gives 125 s.
        long intervalTime = (currentTime - lastRefreshTime) / 1000;

        // A stored time of 0 always leads to a refresh. Otherwise the refresh is skipped while the
        // elapsed seconds are at or below the configured value: with 125 s elapsed and a value of
        // 300, nothing happens.
        if (lastRefreshTime != 0 && intervalTime <= CommonUtil.getAutoRefreshTime(getApplicationContext())) {
            return;
        }

        // Waits one second and then starts the frame's refresh, which leads back to pullToRefresh.
        mPtrListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrListView.autoRefresh();
            }
        }, 1000L);
    }

    protected void refreshAdapter() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void autoRefresh() {
        // Guards calls made before the views are bound or after unbind has cleared them.
        if (mPtrListView == null) {
            return;
        }

        // Scrolls to the first row so the header can be pulled in, since checkCanDoRefresh only
        // allows a refresh from the top.
        mListView.setSelection(0);
        mPtrListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrListView.autoRefresh();
            }
        }, 500L);
    }

    public void refreshTopData() {
        // Raises the flag and sends a request with the page index left as it is; nothing here
        // resets it.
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
            // Sets both the pull-mode flag and the enabled state, so disabling blocks the gesture
            // as well.
            mPtrListView.setPullToRefresh(enable);
            mPtrListView.setEnabled(enable);
        }
    }

    protected boolean showLoadingStatus() {
        // A full-screen loading state is shown only when no cache exists under getCacheKey() and
        // nothing has been shown yet.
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
        // True while a pull refresh is in progress, or before any list has been shown.
        return mPtrListView.isPullToRefresh() || !mIsFirstLoaded;
    }

    @Override
    public void listDataTopLoaded(List<T> list, boolean hasMore) {
        mIsFirstLoaded = true;

        // Page 1 has just been shown, so the next load-more request asks for page 2.
        mCurrentPageIndex = 2;
        mListView.setLoadMore(hasMore);
        // replaceWith swaps the list on the UI thread, so the adapter may change after this method
        // returns.
        mAdapter.replaceWith(list);

        setLoadingStatus(true, null);
        isPullRefreshComplete();
        // Only top pages are passed to the cache; further pages are not saved here.
        saveListCache(list);
    }

    @Override
    public void listDataMoreLoaded(List<T> list, boolean hasMore) {
        // The adapter list is replaced, not appended, so list must already hold the earlier pages.
        mAdapter.replaceWith(list);
        mListView.setLoadMoreComplete();
        if (hasMore) {
            // The page advances only when more data exists. Example: page 2 loaded with hasMore
            // true sets the index to 3; with hasMore false the footer is switched off and the
            // index stays at 2.
            mCurrentPageIndex++;
        } else {
            mListView.setLoadMore(false);
        }
    }

    @Override
    public void dataLoadError(String error) {
        // Before the first list appears, the error replaces the whole screen. After that, a
        // running pull refresh is closed with a toast, and a running load-more shows the footer
        // error; both can happen on one call.
        if (!mIsFirstLoaded) {
            setLoadingStatus(false, error);
        } else {
            if (mPtrListView.isPullToRefresh()) {
                isPullRefreshComplete();
                DialogUtil.showShortToast(getApplicationContext(), error);
            }

            if (mListView.isMoreLoading()) {
                mListView.setLoadMoreError();
            }
        }
    }

    protected void isPullRefreshComplete() {
        // Ends the header animation and clears pull mode, so a later error is not reported as a
        // pull failure.
        mPtrListView.refreshComplete();
        mPtrListView.setPullToRefresh(false);
    }

    @Override
    public void cacheDataLoaded(ListBaseModel<BaseModel> baseModel) {
        List<BaseModel> dataList = baseModel.getList();
        // A null cached list counts as no cache, so a full network reload with the loading status
        // follows.
        if (dataList == null) {
            refreshRequestData();
            return;
        }
        // Load-more is enabled only if the cache holds at least 20 items. For example, 25 items
        // enable it and 12 items disable it.
        mListView.setLoadMore(dataList.size() >= 20);
        mCurrentPageIndex = 2;
        // Raw cast through List to reuse the cached elements as T; no element is checked.
        mAdapter.replaceWith((List<T>) (List) dataList);
        setLoadingStatus(true, null);
        mIsFirstLoaded = true;
        // After the cache is shown, a network refresh is scheduled only if the last refresh is old
        // enough.
        needAutoRefreshList();
    }

    private void saveListCache(List<T> entityList) {
        mPresenter.saveListCache(entityList);
    }

    @Override
    public String getCacheKey() {
        // Returns null unless a subclass overrides it. The key is used by showLoadingStatus and
        // needAutoRefreshList to look up the cache and the last refresh time.
        return null;
    }
}
