/*
 * Shows one news category as a paged list with pull-to-refresh, and with a header of ad items when
 * needAds is set. Each time the fragment is shown, it reads the category's cache if there is one;
 * otherwise it requests the current page from the server through a callback object built with this
 * fragment. A cache read lands in onLoadSuccess. That method splits the entities into newsList and
 * adsList, fills the adapter and header, and schedules a server refresh when the stored cache time
 * is too old. setupViews must run before any result arrives, because it creates newsList.
 */
package com.melvovo.wcjs.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.AdsEntity;
import com.melvovo.wcjs.entity.BaseEntity;
import com.melvovo.wcjs.entity.ListBaseEntity;
import com.melvovo.wcjs.entity.NewsEntity;
import com.melvovo.wcjs.net.ApiClient;
import com.melvovo.wcjs.net.ErrorMessages;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.CacheManager;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.activities.NewsDetailsActivity;
import com.melvovo.wcjs.view.adapter.NewsAdapter;
import com.melvovo.wcjs.view.adapter.NewsTopHeaderAdapter;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.misc.ListCallbacks;
import com.melvovo.wcjs.view.misc.LoadMoreListView;
import com.melvovo.wcjs.view.misc.NoScrollListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页listview视图，用于处理新闻列表数据的读取，缓存与刷新
 *
 */
public class NewsListFragment extends BaseFragment implements CacheManager.BrandsDataListener, ListCallbacks.LoadMoreListener {
    @Bind(R.id.list_view)
    LoadMoreListView listViewNews;
    @Bind(R.id.ptr_list_view)
    PtrClassicFrameLayout ptrNews;

    NewsAdapter newsListAdapter;
    private NoScrollListView topListView; // top news header
    private NewsTopHeaderAdapter topHeaderAdapter;
    /**
     * This is the next page number to request, where 1 means a fresh first page. refreshFromServer
     * and reload reset it to 1. onLoadSuccess sets it to 2, because the data it shows counts as
     * page 1.
     */
    int page;
    /**
     * While this is null, onLoadSuccess discards the whole result.
     */
    List<NewsEntity> newsList;
    /**
     * Created only when needAds is true, so it stays null for every other category and no ad items
     * are kept or cached for them.
     */
    List<AdsEntity> adsList;
    /**
     * Read from the arguments in setupViews. It decides whether the header exists and whether
     * non-news entities are kept.
     */
    boolean needAds;

    /**
     * 返回一个新建后的NewsListFragment对象
     *
     * @param sectionNumber 类别目录的索引
     * @param needAds       创建时是否需要显示header
     * @return 新建的NewsListFragment对象
     */
    public static NewsListFragment newInstance(int sectionNumber, boolean needAds) {
        // The "key_need_ads" flag is read back in setupViews. If a fragment has no arguments,
        // needAds keeps its default of false.
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        args.putBoolean("key_need_ads", needAds);
        fragment.setArguments(args);
        return fragment;
    }

    public NewsListFragment() {
        // A new fragment starts on the first page.
        page = 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news_list, container, false);
        // Binding must come before setupViews, which uses listViewNews and ptrNews right away.
        ButterKnife.bind(this, rootView);
        setupViews();
        return rootView;
    }

    /**
     * 初始化资源
     */
    private void setupViews() {
        // A new list is made each time the view is created, so items from an earlier view are
        // dropped. onLoadSuccess refills this list.
        newsList = new ArrayList<>();
        getThemeManager().applyTheme(ptrNews);

        // Pull gestures are handled by a PtrRefreshHandler that holds this fragment.
        ptrNews.setPtrHandler(new PtrRefreshHandler(this));

        listViewNews.setHeaderDividersEnabled(false);
        listViewNews.setPauseImageLoadOnFlip(true);

        listViewNews.setupFooter(c(), R.layout.include_list_loadmore_footer);
        listViewNews.setLoadMoreListener(new LoadMoreHandler(this));
        if (getArguments() != null) {
            needAds = getArguments().getBoolean("key_need_ads");
        }
        if (needAds) {
            adsList = new ArrayList<>();
            // The header is added here, before setAdapter below, because ListView on older Android
            // releases rejects headers added after an adapter is set.
            setupTopHeader();
        }
        newsListAdapter = new NewsAdapter(c(), false);
        listViewNews.setAdapter(newsListAdapter);
    }

    private void setupTopHeader() {
        // 初始化的时候将header添加进去，header的数据在加载后填入
        View topHeaderView = View.inflate(c(), R.layout.include_news_top_header, null);
        topListView = (NoScrollListView) topHeaderView.findViewById(R.id.list_view_top);
        topHeaderAdapter = new NewsTopHeaderAdapter(c());
        topListView.setAdapter(topHeaderAdapter);
        topListView.setOnItemClickListener(new TopHeaderItemClickListener(this));
        // The header is added as not selectable. Rows are then read through the list's own
        // adapter, which counts the header, so click positions need no offset.
        listViewNews.addHeaderView(topHeaderView, null, false);
    }

    /**
     * When adsList is empty or null, only the header list is hidden; its adapter keeps its old
     * data until the next non-empty result.
     */
    final void refreshTopHeader() {
        // 若header为空则隐藏，否则显示，并更新数据
        if (adsList == null || adsList.isEmpty()) {
            if (topListView != null) {
                topListView.setVisibility(View.GONE);
            }
        } else {
            if (topListView != null) {
                topListView.setVisibility(View.VISIBLE);
            }
            if (topHeaderAdapter != null) {
                topHeaderAdapter.setData(adsList);
            }
        }
    }

    @Override
    public void applyTheme(boolean isDarkMode) {
        // Each null check lets this run before the views are bound, or for a category that has no
        // header.
        super.applyTheme(isDarkMode);
        refreshTopHeader();
        if (listViewNews != null) {
            listViewNews.updateDividerColor();
        }
        if (topListView != null) {
            int windowBgColorId;
            if (isDarkMode) {
                windowBgColorId = R.color.night_windows_bg;
            } else {
                windowBgColorId = R.color.day_windows_bg;
            }
            // The header background follows the theme: night_windows_bg in dark mode and
            // day_windows_bg otherwise.
            topListView.setBackgroundColor(getResources().getColor(windowBgColorId));
        }
    }

    /**
     * 刷新结束
     */
    @Override
    public void stopRefresh() {
        super.stopRefresh();
        // The pull-to-refresh is closed only when ptrNews is bound and its h() check passes.
        if (ptrNews != null && ptrNews.h()) {
            Logger.info("ptr close", "关闭ptr");
            stopPtrRefresh();
        }
    }

    /**
     * 可见时加载缓存
     */
    @Override
    public void onShow() {
        super.onShow();
        // The cache is reloaded every time the fragment becomes visible, not only the first time.
        loadCache();
    }

    private void loadCache() {
        String cacheKey = cacheKey();
        if (CacheManager.getInstance().hasCache(cacheKey)) {
            // CacheManager reports back through onLoadSuccess or onLoadFailed; a failure falls
            // back to reload.
            CacheManager.getInstance().loadCache(cacheKey, this);// 读取缓存
        } else {
            // With no cache, the server is asked for the current page, which is 1 on first show.
            loadNewsPage(sectionIndex);// 网络数据
        }
    }

    /**
     * saveToCache stores cacheTime in milliseconds, and diff turns the age into seconds. A
     * cacheTime of 0 means nothing was ever saved, which forces a refresh. Example: with an
     * interval of 300, a cache saved 600,000 ms ago gives a diff of 600, so a refresh is posted.
     */
    private void autoRefreshIfStale() {
        if (ActivityNavigator.isNetworkAvailable(getActivity())) {
            long cacheTime = AppContext.getLong(cacheKey());
            long diff = (System.currentTimeMillis() - cacheTime) / 1000;
            if (cacheTime == 0 || diff > ActivityNavigator.getRefreshInterval(getActivity())) {
                // The refresh waits 1000 ms after the cached list is shown.
                ptrNews.postDelayed(new DelayedRefreshTask(this), 1000);
            }
        }
    }

    final void stopPtrRefresh() {
        ptrNews.c();
        // This undoes the flag that refreshFromServer sets to true.
        ptrNews.setPullToRefresh(false);
    }

    /**
     * 点击进入新闻详情
     *
     * @param parent   父adapter
     * @param view     子view
     * @param position 位置
     */
    @OnItemClick(R.id.list_view)
    public void onListItemClick(AdapterView<?> parent, View view, int position) {
        //header不可点击，不需要-1操作
        NewsEntity newsEntity = (NewsEntity) parent.getAdapter().getItem(position);
        // A null item is ignored, so no details screen opens.
        if (newsEntity != null) {
            // news_type is set to 0 on the entity before it is passed to the details screen.
            newsEntity.news_type = 0;
            // The news id, as a string, becomes the AppContext key that marks the item as read.
            markItemRead(view, newsEntity.id + "");
            ActivityNavigator.startActivity(c(), NewsDetailsActivity.class,
                    "Key_NewsEntity", newsEntity);
        }
    }

    /**
     * 从服务器刷新数据
     */
    final void refreshFromServer() {
        ptrNews.setPullToRefresh(true);
        // A refresh always starts again from the first page.
        page = 1;
        loadNewsPage(sectionIndex);
    }

    @Override
    public void scrollToTopAndRefresh() {
        // Position 0 includes the header, so the view scrolls to the very top.
        listViewNews.setSelection(0);
        ptrNews.d();
    }

    //重新加载数据
    @Override
    public void reload() {
        super.reload();
        page = 1;
        // Clearing loaded makes a failure of this load show the full-page error in showError
        // instead of a toast.
        loaded = false;
        loadNewsPage(sectionIndex);
    }

    @Override
    public String getTitle() {
        return getPageTitle(sectionIndex);
    }

    @Override
    public String getPageTitle(int position) {
        String title;
        // The fallback title is used when categories are not loaded yet. Otherwise, position must
        // be a valid index into categories.
        if (AppContext.categories == null || AppContext.categories.isEmpty()) {
            title = "资讯";
        } else {
            title = AppContext.categories.get(position).name;
        }
        return title;
    }

    /**
     * Before the first successful load, the whole page shows the error. After that, the list stays
     * in place: a running pull-refresh is closed with a toast, and a pending load-more footer is
     * closed silently.
     */
    private void showError(int ex, Throwable throwable) {
        // 如果未加载成功，则显示整个页面错误
        if (!loaded) {
            showResult(false, ErrorMessages.getMessage(ex, throwable));
        } else {
            // 已经加载了数据
            if (ptrNews.h()) {
                stopPtrRefresh(); // 关闭正在刷新
                ToastUtil.show(c(), ErrorMessages.getMessage(ex, throwable));
            }
            if (listViewNews.isLoadingMore()) {
                listViewNews.loadMoreComplete(); // 关闭正在加载下一页
            }
        }
    }

    /**
     * @param index 类别目录的索引
     */
    public void loadNewsPage(int index) {
        // index must be a valid position in AppContext.categories. The reply goes to a
        // NewsPageCallback built with this fragment.
        ApiClient.requestNewsList(c(),
                AppContext.categories.get(index).term_id, page,
                new NewsPageCallback(this));
    }

    public void loadAds() {
        // Ads are requested with a null position string.
        ApiClient.requestAds(c(), (String) null, new AdsResponseCallback(this));
    }

    private String cacheKeyPrefix() {
        // The category name and index are both part of the key. Example: a category named "Cars"
        // at index 2 gives "newslist_Cars_2".
        return "newslist_" + AppContext.categories.get(sectionIndex).name;
    }

    private String cacheKey() {
        return cacheKeyPrefix() + "_" + sectionIndex;
    }

    @Override
    public void onLoadSuccess(ListBaseEntity<BaseEntity> entity) {
        if (newsList != null) {
            // Both lists are cleared, so each result replaces the old one instead of appending to
            // it.
            newsList.clear();
            if (adsList != null) {
                adsList.clear();
            }
            for (BaseEntity item : entity.getList()) {
                if (item instanceof NewsEntity) {
                    newsList.add( (NewsEntity) item);
                } else {
                    if (needAds && adsList != null) {
                        adsList.add((AdsEntity) item);
                    }
                }
            }
            // 加载完数据后，更新top list view
            if (needAds) {
                refreshTopHeader();
            }
            // Load-more is turned on only for a full page of at least 20 items: 20 gives true and
            // 19 gives false.
            listViewNews.setLoadMore(newsList.size() >= 20 ? true : false);
            page = 2;
            newsListAdapter.setData(newsList);
            showResult(true, null);
            loaded = true;
            // The staleness check comes after the data is shown, so cached items appear before a
            // refresh starts.
            autoRefreshIfStale();
        }
    }

    @Override
    public void onLoadFailed() {
        Logger.error(getTitle(), "缓存数据加载失败");
        // An unreadable cache is handled as a fresh reload from page 1 on the server.
        reload();
    }

    final void saveToCache() {
        // News and ads are written into one wrapper; onLoadSuccess later separates them again by
        // type.
        ListBaseEntity wrapper = new ListBaseEntity();
        if (newsList != null) {
            for (NewsEntity entity : newsList) {
                wrapper.add2List(entity);
            }
        }
        if (needAds && adsList != null) {
            for (AdsEntity entity : adsList) {
                wrapper.add2List(entity);
            }
        }
        CacheManager.getInstance().saveCache(wrapper, cacheKey());
        // 记录下最后缓存时间
        AppContext.put(cacheKey(), Long.valueOf(System.currentTimeMillis()));
    }

    protected void markItemRead(View view, String itemKey) {
        AppContext.put(itemKey, "true");
        // The title turns to the read color at once, so the list does not have to be rebuilt.
        TextView textView = (TextView) view.findViewById(R.id.tv_news_title);
        if (textView != null) {
            int color = ActivityNavigator.getTitleColorRes(AppContext.getCurrentTheme());
            textView.setTextColor(getResources().getColor(color));
        }
    }

    // 获取分区index
    @Override
    public int getSectionIndex() {
        return sectionIndex;
    }


}
