/*
 * Lists the articles the user has browsed. setupView prepares the presenter and the list, reads
 * the stored article-history string, and either shows the empty state or asks the presenter for
 * those ids under the "news" type. The presenter answers through getHistoryData with JSON, which
 * is parsed into Historymodel and shown, or through onError, which shows the empty state. Tapping
 * a row opens ArticleDetailActivity with that article's id.
 */
package com.melvovo.wcjs.view.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.Historymodel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.me.adapter.ArticleRecycleAdapter;
import com.melvovo.wcjs.view.me.presenter.BrowserPresenter;
import com.melvovo.wcjs.view.me.view.IBrowserView;
import com.melvovo.wcjs.view.news.ArticleDetailActivity;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class BrowserArticalFragment extends BaseFragment implements IBrowserView {

    /**
     * The key under which newInstance stores the type in the fragment's arguments.
     */
    private static final String TYPE = "type";
    @BindView(R.id.ry_news)
    SuperRecyclerView ry_news;

    private ArticleRecycleAdapter adapter;

    @BindView(R.id.statusView)
    NetworkStateView statusView;

    private int mCurrenPage = 1;
    private String pageSize = "10";

    private BrowserPresenter mPresenter = new BrowserPresenter(getActivity());

    /**
     * Creates the fragment with the type in its argument bundle, so the value is kept across
     * fragment re-creation.
     */
    public static BaseFragment newInstance(String type) {
        BrowserArticalFragment contentFragment = new BrowserArticalFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_news;
    }


    @Override
    public void setupView() {
        // The presenter is created and given this view before any request, because the history
        // request below reports back through this view.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_news.setLayoutManager(layoutManager);
        ry_news.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        adapter = new ArticleRecycleAdapter();
        ry_news.setAdapter(adapter);
        // The row's item is read from the adapter at the clicked position and its id string goes
        // to the detail screen as the "id" extra.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                Historymodel.DataBean dataBean = adapter.getItem(position);
                NewsDetailModel newsDetailModel = new NewsDetailModel();
                newsDetailModel.id = Integer.parseInt(dataBean.getId());
                newsDetailModel.news_type = 0;
                startActivity(new Intent(view.getContext(), ArticleDetailActivity.class).putExtra("id", dataBean.getId()));
            }
        });
        String newsHistory = getSharePreference().getArticleBrowser();
        LogUtil.e(" browser " + newsHistory);
        // The empty check also guards the substring below, which would throw for an empty string
        // (end index -1).
        if (TextUtils.isEmpty(newsHistory)) {
            statusView.showEmpty();
        } else {
            // The last character of the stored string is cut off before sending; for a stored
            // "12,34," the request carries "12,34".
            LogUtil.e("  news " + newsHistory.substring(0, newsHistory.length() - 1));
            mPresenter.getHistoryData("news", newsHistory.substring(0, newsHistory.length() - 1));
        }
    }

    /**
     * Any error only switches to the empty state; the message is not shown.
     */
    @Override
    public void onError(String errorMsg) {
        statusView.showEmpty();
    }

    @Override
    public void getHistoryData(String historyList) {
        // The raw JSON is parsed into Historymodel, and its data list replaces the adapter's
        // contents before the success state is shown.
        Historymodel historymodel = new Gson().fromJson(historyList, Historymodel.class);
        adapter.setData(historymodel.getData());
        statusView.showSuccess();
    }
}
