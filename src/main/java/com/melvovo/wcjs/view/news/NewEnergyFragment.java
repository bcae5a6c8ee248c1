/*
 * Shows a paged list of articles for a fixed category. setupView attaches NewsChildPresenter and
 * requests page 1; pull-to-refresh requests page 1 again, and the more-listener asks for the next
 * page. Results come back through getArticalData, which replaces or extends mData depending on the
 * page counter. Tapping an article opens ArticleDetailActivity and records its id as browsed.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.view.base.BaseFragment;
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

/**
 * 新能源
 */
public class NewEnergyFragment extends BaseFragment implements INewsChildView {
    @BindView(R.id.ry_news)
    SuperRecyclerView ry_news;
    @BindView(R.id.statusView)
    NetworkStateView statusView;

    private NewsChildRecycleAdapter adapter;
    private NewsChildPresenter mPresenter;
    private List<NewsDetailModel> mData = new ArrayList<>();

    /**
     * Holds the page most recently requested; getArticalData reads it to decide whether to replace
     * or append.
     */
    private int mCurrenPage = 1;
    private String pageSize = "10";
    private String category = "39";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_energy;
    }

    @Override
    public void setupView() {
        statusView.showLoading();
        // The presenter is created and attached before the first request at the end of this
        // method, because results are delivered to this view.
        mPresenter = new NewsChildPresenter(getActivity());
        mPresenter.onCreate();
        mPresenter.attachView(this);

        LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_news.setLayoutManager(mManager);

        //add ItemDecoration
        ry_news.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        adapter = new NewsChildRecycleAdapter();
        ry_news.setAdapter(adapter);

        ry_news.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next reply clear mData instead of appending to it.
                mCurrenPage = 1;
                mPresenter.getArticalData(String.valueOf(mCurrenPage), pageSize, category, "", "mina_portal");
            }
        });

        ry_news.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
                // The counter moves before the request, so the reply is treated as a later page
                // and appended.
                mCurrenPage++;

                mPresenter.getArticalData(String.valueOf(mCurrenPage), pageSize, category, "", "mina_portal");

            }
        }, 1);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                NewsDetailModel item = adapter.getItem(position);
                LogUtil.e(" energy_id " + item.id);
                // The id goes out as a String extra named "id"; the same string is saved as
                // browsed.
                startActivity(new Intent(view.getContext(), ArticleDetailActivity.class).putExtra("id", "" + item.id));
                getSharePreference().saveArticleBrowser("" + item.id);
            }
        });
        mPresenter.getArticalData(String.valueOf(mCurrenPage), pageSize, category, "", "mina_portal");
    }

    @Override
    public void getArticalData(List<NewsDetailModel> data) {
        // Example: with pageSize 10, pages 1 and 2 leave 20 items. A refresh sets the page back to
        // 1, so the next reply leaves only its own items.
        if (mCurrenPage == 1) {
            mData.clear();
        }
        mData.addAll(data);
        // The adapter gets a copy, so later changes to mData do not reach it until the next
        // setData.
        adapter.setData(new ArrayList<>(mData));
        statusView.showSuccess();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onDestroy() {
        mPresenter.onStop();
        super.onDestroy();
    }
}
