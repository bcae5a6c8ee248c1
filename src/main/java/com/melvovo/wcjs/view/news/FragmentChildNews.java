/*
 * Looks up its channel's term_id in AppContext.tabsMap using the title in its arguments, then
 * pages NewsChildPresenter through that category, ten articles per request. mCurrenPage is shared
 * by refresh, load-more and the reply handler. Only a non-empty reply advances it, so after an
 * empty later page the next load-more asks for the same page again.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.news.adapter.NewsChildRecycleAdapter;
import com.melvovo.wcjs.view.news.presenter.NewsChildPresenter;
import com.melvovo.wcjs.view.news.view.INewsChildView;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;

import java.util.List;

/**
 * The articles of one channel of the bar (购车, 试车): its category is the term_id the channel has
 * in AppContext.tabsMap. Page 1 replaces the list, later pages append.
 */
public class FragmentChildNews extends BaseFragment implements INewsChildView {

    /**
     * Argument key for the channel title, which is also the key into AppContext.tabsMap.
     */
    private static final String TYPE = "type";

    private SuperRecyclerView ry_news;
    private NetworkStateView statusView;
    private NewsChildRecycleAdapter adapter;
    private NewsChildPresenter mPresenter = new NewsChildPresenter(getActivity());
    private String category;
    private int mCurrenPage = 1;
    private String pageSize = "10";

    public static BaseFragment newInstance(String title) {
        FragmentChildNews fragment = new FragmentChildNews();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_list;
    }

    @Override
    public boolean setupViewNeedRoot() {
        return true;
    }

    @Override
    public void setupView(View rootView) {
        ry_news = rootView.findViewById(R.id.ry_news);
        statusView = rootView.findViewById(R.id.statusView);
        statusView.showLoading();
        ry_news.setLayoutManager(new LinearLayoutManager(getContext()));
        ry_news.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        adapter = new NewsChildRecycleAdapter();
        ry_news.setAdapter(adapter);
        mPresenter.onCreate();
        mPresenter.attachView(this);
        // Reads the title that newInstance stored; it must be a key of AppContext.tabsMap, or get
        // returns null and getTerm_id throws.
        category = AppContext.tabsMap.get(getArguments().getString(TYPE)).getTerm_id();
        ry_news.setRefreshListener(() -> {
            mCurrenPage = 1;
            requestData();
        });
        // Load-more requests mCurrenPage as it stands, which after a non-empty reply is already
        // the next page: after page 1 with items it is 2.
        ry_news.setupMoreListener((numberOfItems, numberBeforeMore, currentItemPos) -> requestData(), 1);
        adapter.setOnItemClickListener((view, position) -> {
            NewsDetailModel bean = adapter.getItem(position);
            startActivity(new Intent(view.getContext(), ArticleDetailActivity.class).putExtra("id", "" + bean.id));
            // The tapped article's id is recorded as browsed through the shared preferences
            // helper, after its detail screen is started.
            getSharePreference().saveArticleBrowser(bean.id + "");
        });
        requestData();
    }

    private void requestData() {
        mPresenter.getArticalData(String.valueOf(mCurrenPage), pageSize, category, "", "mina_portal");
    }

    @Override
    public void getArticalData(List<NewsDetailModel> newsDetailModels) {
        // Any reply, even an empty one, swaps the loading view for the list.
        statusView.showSuccess();
        if (mCurrenPage == 1) {
            adapter.setData(newsDetailModels);
        } else if (newsDetailModels.size() > 0) {
            adapter.addDatas(newsDetailModels);
        } else {
            // An empty later page only hides the load-more spinner; nothing is appended.
            ry_news.hideMoreProgress();
        }
        // Example: page 1 returns 10 items, so the counter becomes 2; page 2 returns none, so it
        // stays at 2.
        if (newsDetailModels.size() > 0) {
            mCurrenPage++;
        }
    }

    @Override
    public void onError(String msg) {
    }
}
