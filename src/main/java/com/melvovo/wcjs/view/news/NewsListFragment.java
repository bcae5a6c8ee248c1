/*
 * Shows a paged news list for one category, picked by indexing AppContext.sNewsCategoryData with
 * mSectionNumber for the cache key, request type and title. When the banner argument is set,
 * configListViewIfNeed adds a banner header. A finished top-list load then asks NewsPresenter for
 * ads instead of showing the list. adsDataLoaded fills both the banner and the list. Cached
 * content arrives through cacheDataLoaded, which sets up paging and then asks for an automatic
 * refresh. The banner view is created only in configListViewIfNeed, so that method must run before
 * any ads result reaches initSlideLayout.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvovo.common.libs.widget.NoScrollListView;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.BaseModel;
import com.melvovo.wcjs.model.ListBaseModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseListAdapter;
import com.melvovo.wcjs.view.base.BaseListFragment;
import com.melvovo.wcjs.view.base.presenter.BaseListPresenter;
import com.melvovo.wcjs.view.news.adapter.NewsListAdapter;
import com.melvovo.wcjs.view.news.adapter.NewsTopHeaderAdapter;
import com.melvovo.wcjs.view.news.presenter.NewsPresenter;
import com.melvovo.wcjs.view.news.view.INewsView;
import com.melvovo.wcjs.view.vehicle.VehicleCarConActivity;
import com.melvovo.wcjs.widget.LoadMoreListView;
import com.melvovo.wcjs.widget.infiniteview.BannerPagerAdapter;
import com.melvovo.wcjs.widget.infiniteview.InfiniteSlideLayout;

import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.List;

/**
 * News list for one category, optionally with an ads banner header.
 */
public class NewsListFragment extends BaseListFragment<NewsDetailModel>
        implements INewsView {
    /**
     * Argument key read in configListViewIfNeed; when the key is missing, getBoolean yields false
     * and no banner is shown.
     */
    private static final String ARG_NEED_BANNER = "key_need_banner";
    private static final String CACHE_KEY_PREFIX = "newslist_";

    private NoScrollListView listViewTop;

    private boolean mIsAdsPagerNeed;

    private NewsPresenter newsPresenter;
    private NewsTopHeaderAdapter mTopAdapter;

    /**
     * The section number stored here is what later indexes AppContext.sNewsCategoryData, so it
     * must be a valid position in that list.
     */
    public static NewsListFragment newInstance(int sectionNumber, boolean needBanner) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        args.putBoolean(ARG_NEED_BANNER, needBanner);
        fragment.setArguments(args);
        return fragment;
    }

    InfiniteSlideLayout mSlideLayout;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only section 0 sets the visible hint itself once its activity exists.
        if (mSectionNumber == 0) {
            setUserVisibleHint(true);
        }

    }

    /**
     * add list view header
     */
    @Override
    protected void configListViewIfNeed(LoadMoreListView listView) {
        // Sets mIsAdsPagerNeed, which isAdsPagerNeed, listDataTopLoaded and cacheDataLoaded all
        // read, so this must run before those callbacks.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mIsAdsPagerNeed = bundle.getBoolean(ARG_NEED_BANNER);
        }

        if (!mIsAdsPagerNeed) {
            return;
        }
        newsPresenter = new NewsPresenter(getActivity(), this);

        View headerView = View.inflate(getActivity(), R.layout.layout_news_top, null);
        mSlideLayout = (InfiniteSlideLayout) headerView.findViewById(R.id.vehicle_vp_layout);
        // Passing false for isSelectable keeps the banner header from acting as a clickable list
        // item.
        listView.addHeaderView(headerView, null, false);
    }

    /**
     * A null or empty list hides listViewTop when it exists; otherwise the header adapter's
     * contents are replaced.
     */
    private void updateTopHeader(List<AdsModel> topList) {
        // header adapter
        if (topList == null || topList.isEmpty()) {
            if (listViewTop != null) {
                listViewTop.setVisibility(View.GONE);
            }
        } else if (mTopAdapter != null) {
            mTopAdapter.replaceWith(topList);
        }
    }

    @Override
    protected BaseListPresenter<NewsDetailModel> getPresenter() {
        return new NewsPresenter(getActivity(), this);
    }

    @Override
    protected BaseListAdapter<NewsDetailModel> getListAdapter() {
        return new NewsListAdapter(getActivity(), false);
    }

    @Override
    protected void onListItemClicked(View v, NewsDetailModel newsEntity, int index) {
        if (newsEntity == null)
            return;
        // news_type is reset to 0 before the detail screen opens, as the banner click also does.
        newsEntity.news_type = 0;

        // Marks this item as read by its id, using the title view of the clicked row.
        saveToReadList(v, "" + newsEntity.id, R.id.tv_news_title);
        CommonUtil.startNewActivity(getActivity(), NewsDetailActivity.class,
                "Key_NewsEntity", newsEntity);
    }

    @Override
    public String getCacheKeyPrefix() {
        // For a category named "Auto" the key is "newslist_Auto"; get throws if mSectionNumber is
        // out of range.
        return CACHE_KEY_PREFIX + AppContext.sNewsCategoryData.get(mSectionNumber).name;
    }

    @Override
    public void setEmptyListResult() {
        setLoadingStatus(false, "暂无资讯内容");
    }

    @Override
    public int getNewsType() {
        return AppContext.sNewsCategoryData.get(mSectionNumber).term_id;
    }

    @Override
    public boolean isAdsPagerNeed() {
        return mIsAdsPagerNeed;
    }

    @Override
    public void adsDataLoaded(List<AdsModel> adsList, List<NewsDetailModel> top5List) {
        // Banner mode ends its first load here: the header is updated, the pull-to-refresh
        // finishes, and then the list and banner are filled.
        mIsFirstLoaded = true;
        updateTopHeader(adsList);

        isPullRefreshComplete();

        // top5List replaces the adapter contents, so the list shows it rather than the newsList
        // that listDataTopLoaded received.
        mAdapter.replaceWith(top5List);
        setLoadingStatus(true, null);

        initSlideLayout(adsList);
    }

    @Override
    public void listDataTopLoaded(List<NewsDetailModel> newsList, boolean isFromCache) {
        // In banner mode the fetched newsList is not shown; the ads request's result comes back
        // through adsDataLoaded. The cast holds because getPresenter returns a NewsPresenter.
        if (mIsAdsPagerNeed) {
            ((NewsPresenter) mPresenter).getAdsData();
        } else {
            super.listDataTopLoaded(newsList, isFromCache);
        }
    }

    @Override
    public boolean parseListData(final HttpResponseUtil util, final List<NewsDetailModel> mListDatas) {
        return util.modelListFromJson(NewsDetailModel.class, "posts", mListDatas);
    }

    @Override
    public List<NewsDetailModel> parseListData(final HttpResponseUtil util) {
        return util.modelListFromJson(NewsDetailModel.class, "posts");
    }

    @Override
    public void cacheDataLoaded(List<AdsModel> adsList, List<NewsDetailModel> cacheList) {
        if (mIsAdsPagerNeed)
            updateTopHeader(adsList);
        // Load-more is enabled only if the cache holds a full page of 20 or more: 20 items enables
        // it, 19 disables it.
        mListView.setLoadMore(cacheList.size() >= 20);
        // The cached items stand in for page 1, so the next load-more fetch uses index 2.
        mCurrentPageIndex = 2;
        mAdapter.replaceWith(cacheList);
        mIsFirstLoaded = true;
        setLoadingStatus(true, null);
        // After the cached items are shown, an automatic refresh is requested.
        needAutoRefreshList();
    }

    @Override
    public String getFragmentTitle(int index) {
        // This fallback title is used when the category list is null or empty; otherwise
        // get(index) throws on an out-of-range index.
        String title = "资讯";
        if (AppContext.sNewsCategoryData != null && !AppContext.sNewsCategoryData.isEmpty()) {
            title = AppContext.sNewsCategoryData.get(index).name;
        }
        return title;
    }

    @Override
    public String getFragmentTag() {
        return getFragmentTitle(mSectionNumber);
    }

    @Override
    public void setFragmentTheme(boolean mIsThemeChanged) {
        super.setFragmentTheme(mIsThemeChanged);

        if (mTopAdapter != null) {
            mTopAdapter.notifyDataSetChanged();
        }
        refreshAdapter();

        if (mPtrListView != null) {
            // A true flag selects the night primary color for the pull-to-refresh header, and
            // false selects the day color.
            final int themeColorId = mIsThemeChanged ? R.color.night_colorPrimary : R.color.day_colorPrimary;
            MaterialHeader header = (MaterialHeader) mPtrListView.getHeaderView();
            header.setBackgroundColor(getResources().getColor(themeColorId));
        }
    }

    private void initSlideLayout(List<AdsModel> mImageList) {
        // The first call builds the banner, its indicators, the click handling and auto-scroll.
        // Later calls only swap in the new ads.
        if (mSlideLayout.isInitComplete()) {
            mSlideLayout.setInfiniteLayoutData(mImageList);
        } else {
            mSlideLayout.initImagesData(mImageList).initBannerView(3).initIndicatorGroup();
            // Slides advance every 5 * 1000 ms, which is 5 seconds.
            mSlideLayout.setInterval(5 * 1000L);
            mSlideLayout.setOnSliderClickListener(new BannerPagerAdapter.OnSliderClickListener() {
                @Override
                public void onSliderClick(AdsModel imageData) {
                    NewsDetailModel detailModel = new NewsDetailModel();
                    detailModel.id = imageData.posts_id;
                    detailModel.news_type = 0;
                    // An "article" ad opens the news detail for posts_id. Any other url_type opens
                    // VehicleCarConActivity with an empty styleId and the id passed as a string.
                    if (imageData.url_type.equals("article")) {
                        CommonUtil.startNewActivity(getActivity(), NewsDetailActivity.class,
                                "Key_NewsEntity", detailModel);
                    } else {
                        startActivity(new Intent(getActivity(), VehicleCarConActivity.class)
                                .putExtra("styleId", "").putExtra("id", String.valueOf(imageData.posts_id)));
                    }
                }
            });
            mSlideLayout.startAutoScroll();
        }
    }

    /**
     * This overload does nothing; cached content is handled by the two-list overload above.
     */
    @Override
    public void cacheDataLoaded(ListBaseModel<BaseModel> model) {}
}
