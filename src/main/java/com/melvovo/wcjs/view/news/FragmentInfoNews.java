/*
 * Shows a scrolling list of articles for one tab, with a header row of four shortcuts that each
 * open InfoActivity with a fixed type label. setupView builds the header and list, attaches the
 * presenter to this fragment, and asks it for page 1 of the tab's category. Results come back
 * through getArticalData, which replaces or appends rows and moves mCurrenPage forward.
 * Pull-to-refresh resets the page to 1, and load-more asks for whatever page mCurrenPage holds.
 * Tapping an article opens ArticleDetailActivity and records the article id as browsed.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.view.base.BaseFragment;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 资讯列表
 */

public class FragmentInfoNews extends BaseFragment implements INewsChildView {

    /**
     * Header shortcuts; each starts InfoActivity, passing a label under the "type" extra.
     */
    private RelativeLayout rl_news,rl_engry,rl_try,rl_car;
    @BindView(R.id.ry_news)
    SuperRecyclerView ry_news;
    @BindView(R.id.statusView)
    NetworkStateView statusView;
    private View headerView;
    private NewsChildRecycleAdapter adapter;
    /**
     * Fetches article pages; it is attached to this fragment in setupView and answers through
     * getArticalData.
     */
    private NewsChildPresenter mPresenter = new NewsChildPresenter(getActivity());
    private String category;
    private CommonNavigator commonNavigator;
    /**
     * Sub-terms of this fragment's tab, copied from AppContext.tabsMap in setupView.
     */
    private List<TabBarBean.SubIermsBean> subIermsBeans = new ArrayList<>();
    /**
     * Next page to request, starting at 1; getArticalData only advances it after a non-empty page.
     */
    private int mCurrenPage = 1;//当前页
    private String pageSize = "10";
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Bundle key for the tab title given to newInstance.
     */
    private static final String TYPE = "type";
    /**
     * The title is stored as an argument; setupView later looks it up in AppContext.tabsMap, so it
     * must be a key there.
     */
    public static BaseFragment newInstance(String title) {
        FragmentInfoNews fg = new FragmentInfoNews();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE,title);
        fg.setArguments(bundle);
        return fg;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_list;
    }

    @Override
    public void setupView() {
       super.setupView();
        statusView.showLoading();
        // Throws NullPointerException if the arguments lack TYPE or tabsMap has no entry for it.
        subIermsBeans.addAll(AppContext.tabsMap.get(getArguments().getString(TYPE)).getSub_terms());
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_info, null);
        rl_news = headerView.findViewById(R.id.rl_news);
        rl_news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity( new Intent(v.getContext(), InfoActivity.class).putExtra("type","资讯"));
            }
        });
        rl_car = headerView.findViewById(R.id.rl_car);
        rl_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity( new Intent(v.getContext(), InfoActivity.class).putExtra("type","购车"));
            }
        });
        rl_try = headerView.findViewById(R.id.rl_try);
        rl_try.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity( new Intent(v.getContext(), InfoActivity.class).putExtra("type","试车"));
            }
        });
        rl_engry = headerView.findViewById(R.id.rl_engry);
        rl_engry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity( new Intent(v.getContext(), InfoActivity.class).putExtra("type","新能源"));
            }
        });
        final LinearLayoutManager layoutManager= new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_news.setLayoutManager(layoutManager);
        ry_news.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        adapter = new NewsChildRecycleAdapter();
        ry_news.setAdapter(adapter);
        adapter.addHeader(headerView);
        // onCreate and attachView run before the first request so the reply has a view to reach.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        //数据请求
        category = AppContext.tabsMap.get(getArguments().getString(TYPE)).getTerm_id();
        // First load: page 1 of the tab's term id, with pageSize "10".
        mPresenter.getArticalData(String.valueOf(mCurrenPage),pageSize,category,"","mina_portal");
        ry_news.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply replace the list rather than append to it.
                mCurrenPage = 1;
                mPresenter.getArticalData(String.valueOf(mCurrenPage),pageSize,category,"","mina_portal");
            }
        });

        ry_news.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
                // Asks for mCurrenPage. getArticalData has already moved it one past the last
                // non-empty page. While page 1 is on its way it asks nothing.
                if (mCurrenPage <= 1) return;
                mPresenter.getArticalData(String.valueOf(mCurrenPage),pageSize,category,"","mina_portal");
            }
        }, 1);


        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                NewsDetailModel bean = adapter.getItem(position);
                // Positions for which getItem gives null are ignored.
                if (bean != null) {
                    startActivity( new Intent(view.getContext(), ArticleDetailActivity.class).putExtra("id",""+bean.id));
                    // The id is saved as browsed after the detail screen is started.
                    getSharePreference().saveArticleBrowser(bean.id+"");
                }
            }
        });
    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroy() {
        // The presenter is stopped before the fragment's own teardown.
        mPresenter.onStop();
        super.onDestroy();
    }

    @Override
    public void getArticalData(List<NewsDetailModel> newsDetailModels) {
        statusView.showSuccess();
        // Example: page 1 returns 10 items, so the list is replaced and the page becomes 2; page 2
        // returns 10, they are appended and the page becomes 3.
        if (mCurrenPage == 1) {
            adapter.setData(newsDetailModels);
            // An empty first page leaves the page at 1, which keeps load-more from asking.
            if (newsDetailModels.size() > 0)
                mCurrenPage = mCurrenPage + 1;
        } else {
            if (newsDetailModels.size() > 0) {
                adapter.addDatas(newsDetailModels);
                mCurrenPage = mCurrenPage + 1;
            } else {
                // An empty later page hides the load-more spinner without advancing, so the next
                // load-more asks for the same page again.
                ry_news.hideMoreProgress();
            }
        }

    }


}
