/*
 * Shows the article list for one category label passed under the "type" intent extra. setupView
 * reads that label, fills a banner header with a back button, title, description and background
 * chosen by the label, and builds a tab strip from the label's sub-terms in AppContext.tabsMap.
 * The presenter loads page 1 for the label's term id; refresh, tab taps and load-more all share
 * mCurrenPage and category. Tapping a tab switches category to that sub-term and reloads from page
 * 1, and getArticalData replaces or appends rows the same way for every source.
 */
package com.melvovo.wcjs.view.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.main.entity.TabBarBean;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.view.news.adapter.NewsChildRecycleAdapter;
import com.melvovo.wcjs.view.news.presenter.NewsChildPresenter;
import com.melvovo.wcjs.view.news.view.INewsChildView;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class InfoActivity extends BaseActivity implements INewsChildView {
    @BindView(R.id.ry_news)
    SuperRecyclerView ry_news;
    @BindView(R.id.statusView)
    NetworkStateView statusView;
    private View headerView;
    private NewsChildRecycleAdapter adapter;
    private NewsChildPresenter mPresenter = new NewsChildPresenter(this);
    private String category;
    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    /**
     * Sub-terms of the label; they supply the tab titles and the term id each tab loads.
     */
    private List<TabBarBean.SubIermsBean> subIermsBeans = new ArrayList<>();
    /**
     * Shared by the first load, refresh, tab taps and load-more; only getArticalData advances it.
     */
    private int mCurrenPage = 1;//当前页
    private String pageSize = "10";
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private LinearLayout ll_background;
    private ImageView iv_back;
    private TextView tv_title,tv_content;
    /**
     * Replaced in setupView by the intent's "type" extra.
     */
    private String type= "type";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }
    @Override
    public void setupView() {
        statusView.showLoading();
        // The extra must be a key in AppContext.tabsMap, or the lookups below throw
        // NullPointerException.
        type = getIntent().getStringExtra("type");
        setTitle(type);
        // Filled before initMagicIndicator, whose adapter reads this list for the tab count and
        // titles.
        subIermsBeans.addAll(AppContext.tabsMap.get(type).getSub_terms());
        headerView = LayoutInflater.from(this).inflate(R.layout.header_banner, null);
        ll_background = headerView.findViewById(R.id.ll_background);
        iv_back = headerView.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen; the back button lives in the list header, not an action bar.
                finish();
            }
        });
        tv_title = headerView.findViewById(R.id.tv_title);
        tv_content = headerView.findViewById(R.id.tv_content);
        tv_title.setText(type);
        // Looked up before the label chain, which hides it for one label, and before
        // initMagicIndicator fills it. A label matching none of the four branches leaves the
        // description and background as the layout sets them.
        magicIndicator = (MagicIndicator)headerView.findViewById(R.id.magic_indicator);
        // 填充背景图片
        if ("资讯".equals(type)) {
            tv_content.setText("网罗全球新车最新资讯，点燃关注热情.");
            ll_background.setBackgroundResource(R.drawable.new_banner);
        }else if ("购车".equals(type)) {
            tv_content.setText("提供最新、最快的全球汽车购买资讯.");
            ll_background.setBackgroundResource(R.drawable.shop_banner);
        }else if ("新能源".equals(type)) {
            tv_content.setText("致力于新能源汽车，专注未来汽车走向.");
            ll_background.setBackgroundResource(R.drawable.engry_banner);
            // Only this label hides the tab strip; the tabs are still built below.
            magicIndicator.setVisibility(View.GONE);
        }else if ("试车".equals(type)) {
            tv_content.setText("教授对车辆专业评测，以及各种用车技术!");
            ll_background.setBackgroundResource(R.drawable.try_banner);
        }

        final LinearLayoutManager layoutManager= new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_news.setLayoutManager(layoutManager);
        ry_news.addItemDecoration(new SimpleDividerItemDecoration(this));
        adapter = new NewsChildRecycleAdapter();
        ry_news.setAdapter(adapter);
        // The banner, with its tab strip, becomes the list's header.
        adapter.addHeader(headerView);
        // Runs after the header is inflated and subIermsBeans is filled.
        initMagicIndicator();
        mPresenter.onCreate();
        // Attached before the first request so the reply has a view to reach.
        mPresenter.attachView(this);
        //数据请求
        category = AppContext.tabsMap.get(type).getTerm_id();
        // The first load uses the label's own term id; a tab tap later replaces category with a
        // sub-term's id.
        mPresenter.getArticalData(String.valueOf(mCurrenPage),pageSize,category,"","mina_portal");
        ry_news.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the current category, whether that is the label's own term or the last
                // tapped tab.
                mCurrenPage = 1;
                mPresenter.getArticalData(String.valueOf(mCurrenPage),pageSize,category,"","mina_portal");
            }
        });

        ry_news.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
                // Nothing is asked while page 1 is pending or after an empty first page.
                if (mCurrenPage <= 1) return;
                mPresenter.getArticalData(String.valueOf(mCurrenPage),pageSize,category,"","mina_portal");
            }
        }, 1);


        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                NewsDetailModel bean = adapter.getItem(position);
                if (bean != null) {
                    // Positions whose getItem is null open nothing.
                    startActivity( new Intent(view.getContext(), ArticleDetailActivity.class).putExtra("id",""+bean.id));
                    getSharePreference().saveArticleBrowser(bean.id+"");
                }
            }
        });
    }

    /**
     * Builds the tab strip: one title per sub-term, tinted between a grey and R.color.main, over a
     * light rounded fill.
     */
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        // Sets where, across the strip's width, the selected title is scrolled to.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // An empty sub-term list gives an empty strip.
                return subIermsBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(subIermsBeans.get(index).getName());
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the indicator to the tapped tab, then reloads from page 1 in that
                        // tab's category so the reply replaces the list.
                        mFragmentContainerHelper.handlePageSelected(index);
                        mCurrenPage = 1;
                        category = subIermsBeans.get(index).getTerm_id();
                        mPresenter.getArticalData(String.valueOf(mCurrenPage),pageSize,category,"","mina_portal");
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#F5F5F5"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the helper to the indicator so handlePageSelected in the tap handler can move it.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }



    @Override
    public void onError(String msg) {

    }

    @Override
    public void getArticalData(List<NewsDetailModel> newsDetailModels) {
        statusView.showSuccess();
        // After a refresh or tab tap the page is 1, so the reply replaces the rows; a non-empty
        // one moves the page to 2.
        if (mCurrenPage == 1) {
            adapter.setData(newsDetailModels);
            if (newsDetailModels.size() > 0)
                mCurrenPage = mCurrenPage + 1;
        } else {
            if (newsDetailModels.size() > 0) {
                adapter.addDatas(newsDetailModels);
                mCurrenPage = mCurrenPage + 1;
            } else {
                // An empty later page keeps the page number, so the next load-more asks for it
                // again.
                ry_news.hideMoreProgress();
            }
        }

    }
}
