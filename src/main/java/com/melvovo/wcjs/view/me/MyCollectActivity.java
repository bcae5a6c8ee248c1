/*
 * Shows the user's favorites in three tabs, articles, videos and koubei, each with its own list
 * and adapter. setupView starts the presenter, builds the tab strip and the three lists with their
 * click handlers, then requests the article favorites. Tapping a tab calls switchPage, which
 * requests that tab's favorites again and shows only its list. The presenter returns JSON through
 * getFavoritData with the tag passed as the last argument of getFavoritList; the tag selects the
 * Gson model and adapter and sets the shared status view. onError shows the empty state and
 * onDestroy stops the presenter.
 */
package com.melvovo.wcjs.view.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.FavKoubei;
import com.melvovo.wcjs.model.FavVideo;
import com.melvovo.wcjs.model.FavoritesArticle;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.me.adapter.FavArticleRecycleAdapter;
import com.melvovo.wcjs.view.me.adapter.FavKoubeiRecycleAdapter;
import com.melvovo.wcjs.view.me.adapter.FavVideoRecycleAdapter;
import com.melvovo.wcjs.view.me.presenter.CollectPresenter;
import com.melvovo.wcjs.view.me.view.CollectView;
import com.melvovo.wcjs.view.news.ArticleDetailActivity;
import com.melvovo.wcjs.view.news.VideoActivty;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity implements CollectView {

    /**
     * The bound fields are package-private because MyCollectActivity_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.ry_news)
    SuperRecyclerView ry_news;
    @BindView(R.id.ry_video)
    SuperRecyclerView ry_video;
    @BindView(R.id.ry_koubei)
    SuperRecyclerView ry_koubei;
    /**
     * Bound from R.id.statusView; one status view serves all three tabs.
     */
    @BindView(R.id.statusView)
    NetworkStateView networkStateView;
    private CommonNavigator commonNavigator;
    private FavArticleRecycleAdapter adapter;
    /**
     * Index 0 is articles, 1 videos and 2 koubei, matching the branches in switchPage.
     */
    private String[] titleStr = new String[]{"文章", "视频", "口碑"};
    /**
     * Attached in initMagicIndicator; handlePageSelected moves the highlight on a title click,
     * since no ViewPager drives it.
     */
    private net.lucode.hackware.magicindicator.FragmentContainerHelper mFragmentContainerHelper = new net.lucode.hackware.magicindicator.FragmentContainerHelper();
    private int mCurrenPage = 1;
    /**
     * Built with this activity at field init; started and given the view in setupView.
     */
    private CollectPresenter mPresenter = new CollectPresenter(this);
    private FavVideoRecycleAdapter favVideoRecycleAdapter;
    private FavKoubeiRecycleAdapter favKoubeiRecycleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void setupView() {
        // The presenter is started and attached before the request at the end of setupView, whose
        // result arrives in getFavoritData.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        // Stays in loading until getFavoritData or onError replaces it.
        networkStateView.showLoading();
        setTitle("我的收藏");
        initMagicIndicator();

        // Each list gets its own LinearLayoutManager, as one layout manager can serve only one
        // RecyclerView.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_news.setLayoutManager(mLayoutManager);
        ry_news.addItemDecoration(new SimpleDividerItemDecoration(MyCollectActivity.this));
        adapter = new FavArticleRecycleAdapter();
        ry_news.setAdapter(adapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_video.setLayoutManager(linearLayoutManager);
        ry_video.addItemDecoration(new SimpleDividerItemDecoration(MyCollectActivity.this));
        favVideoRecycleAdapter = new FavVideoRecycleAdapter();
        ry_video.setAdapter(favVideoRecycleAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        ry_koubei.setLayoutManager(linearLayoutManager3);
        ry_koubei.addItemDecoration(new SimpleDividerItemDecoration(MyCollectActivity.this));
        favKoubeiRecycleAdapter = new FavKoubeiRecycleAdapter();
        ry_koubei.setAdapter(favKoubeiRecycleAdapter);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                // The article adapter holds FavoritesArticle.FavoritesBean
                // items, as set in getFavoritData. The id goes out under the extra key "id".
                FavoritesArticle.FavoritesBean bean = adapter.getItem(position);
                startActivity(new Intent(view.getContext(), ArticleDetailActivity.class)
                        .putExtra("id", bean.getId()));
            }
        });

        // The video screen reads the id under the extra key "videoId", unlike the article screen's
        // "id".
        favVideoRecycleAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                FavVideo.FavoritesBean bean = favVideoRecycleAdapter.getItem(position);
                startActivity(new Intent(view.getContext(), VideoActivty.class)
                        .putExtra("videoId", bean.getId()));
            }
        });

        // The koubei item is read but no screen is opened.
        favKoubeiRecycleAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                FavKoubei.FavoritesBean bean = favKoubeiRecycleAdapter.getItem(position);
            }
        });

        // Only articles load at start; videos and koubei load on their first tab tap. The last
        // argument "article" returns as the type in getFavoritData.
        mPresenter.getFavoritList("article", getSharePreference().getToken(), "5", "1", "article");
    }

    /**
     * A request goes out on every tap, including a return to a tab already loaded, and each result
     * replaces that adapter's data.
     */
    private void switchPage(int page) {
        if (page == 0) {
            mPresenter.getFavoritList("article", getSharePreference().getToken(), "5", "1", "article");
            changeVisiable(true, false, false);
        } else if (page == 1) {
            mPresenter.getFavoritList("video", getSharePreference().getToken(), "5", "1", "video");
            changeVisiable(false, true, false);
        } else if (page == 2) {
            // The first argument lists several kinds, while the tag "koubei" is what
            // getFavoritData matches; changing the tag without the matching branch would drop the
            // result.
            mPresenter.getFavoritList("long,exp,pro", getSharePreference().getToken(), "5", "1", "koubei");
            changeVisiable(false, false, true);
        }
    }

    /**
     * INVISIBLE keeps each hidden list laid out with its data, so only one list shows at a time.
     */
    private void changeVisiable(boolean isArticle, boolean isVideo, boolean isKoubei) {
        ry_news.setVisibility(isArticle ? View.VISIBLE : View.INVISIBLE);
        ry_video.setVisibility(isVideo ? View.VISIBLE : View.INVISIBLE);
        ry_koubei.setVisibility(isKoubei ? View.VISIBLE : View.INVISIBLE);
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the width shared by getTitleWeight.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titleStr.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleStr[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The lists switch and the request goes out first, then the helper
                        // animates the indicator to the same index.
                        switchPage(index);
                        mFragmentContainerHelper.handlePageSelected(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
                wrapPagerIndicator.setFillColor(Color.parseColor("#F5F5F5"));
                return wrapPagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every branch yields 1.0f, so the three titles get equal width.
                float weight = 1.0f;
                if (index == 0) {
                    weight = 1.0f;
                } else {
                    weight = 1.0f;
                }
                return weight;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    @Override
    public void onError(String message) {
        // Any failed request shows the empty state over whichever tab is visible; the lists keep
        // their earlier data.
        networkStateView.showEmpty();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onStop();
        super.onDestroy();
    }

    @Override
    public void getFavoritData(String json, String type) {
        if ("article".equals(type)) {
            FavoritesArticle favorites = new Gson().fromJson(json, FavoritesArticle.class);
            adapter.setData(favorites.getFavorites());
            if (favorites.getFavorites().size() > 0) {
                networkStateView.showSuccess();
            } else {
                networkStateView.showEmpty();
            }
            // Logs the article count after the status view is set.
            LogUtil.e(" 我的收藏json " + favorites.getFavorites().size());
        } else if ("video".equals(type)) {
            FavVideo favVideo = new Gson().fromJson(json, FavVideo.class);
            favVideoRecycleAdapter.setData(favVideo.getFavorites());
            if (favVideo.getFavorites().size() > 0) {
                networkStateView.showSuccess();
            } else {
                networkStateView.showEmpty();
            }
        } else if ("koubei".equals(type)) {
            FavKoubei favKoubei = new Gson().fromJson(json, FavKoubei.class);
            favKoubeiRecycleAdapter.setData(favKoubei.getFavorites());
            if (favKoubei.getFavorites().size() > 0) {
                networkStateView.showSuccess();
            } else {
                networkStateView.showEmpty();
            }
        }
    }
}
