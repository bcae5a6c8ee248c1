/*
 * Shows a paged, vertical list of news-car entries for the type passed in the fragment arguments.
 * setupView reads the arguments, builds a one-key JSON filter and attaches a NewsCarPresenter. It
 * wires pull-to-refresh, load-more and item clicks, then asks for page 1. Replies arrive in
 * getNewsCarData, which replaces the list for page 1 and appends later pages. mCurrenPage is the
 * state shared by these paths: refresh resets it, load-more sends it as it stands, and each
 * accepted reply moves it forward.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.NewsCarBean;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.vehicle.VehicleCarConActivity;
import com.melvovo.wcjs.view.vehicle.adapter.NewsCarAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.NewsCarPresenter;
import com.melvovo.wcjs.view.vehicle.view.INewCarView;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.zalnevex.autobundle.AutoBundle;

public class NewsCarMonthFragment extends BaseFragment implements INewCarView {

    @BindView(R.id.ry_month)
    SuperRecyclerView ry_month;


    private String json;
    /**
     * Filled from the "type" argument and written into the JSON filter; package-private so the
     * AutoBundle helper can set it.
     */
    String type;
    boolean isEnergy = false;

    private NewsCarPresenter mPresenter;
    private NewsCarAdapter adapter;
    /**
     * Always the next page to request: set to 1 by refresh and advanced only in getNewsCarData.
     */
    private int mCurrenPage = 1;
    private String pageSize = "10";

    @Override
    public void setupView() {
        super.setupView();

        // Must run before the JSON is built, because type is only set from the arguments here.
        AutoBundle.bind(this);

        // For type "abc" this gives {"item_date":"abc"}, sent unchanged with every request.
        String tempFormat = "{\"item_date\":\"" + type + "\"}";
        json = tempFormat;

        // The presenter is created and started, then given this fragment so its results come back
        // through the INewCarView callbacks below.
        mPresenter = new NewsCarPresenter(getActivity());
        mPresenter.onCreate();
        mPresenter.attachView(this);

        LinearLayoutManager mLayManager = new LinearLayoutManager(getActivity());
        mLayManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_month.setLayoutManager(mLayManager);
        ry_month.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        adapter = new NewsCarAdapter();
        ry_month.setAdapter(adapter);

        ry_month.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Going back to 1 makes getNewsCarData replace the list instead of appending to
                // it.
                mCurrenPage = 1;
                mPresenter.getNewsData(isEnergy, json, "8", String.valueOf(mCurrenPage), pageSize);
            }
        });


        ry_month.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int i, int i1, int i2) {
                // No increment here: mCurrenPage already names the next page, because it moved
                // forward after the last accepted reply.
                mPresenter.getNewsData(isEnergy, json, "8", String.valueOf(mCurrenPage), pageSize);
            }
        }, 1);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                // Only the item id identifies the entry, and styleId is sent empty.
                NewsCarBean.TopicListBean msgModels = adapter.getItem(position);

                startActivity(new Intent(getActivity(), VehicleCarConActivity.class)
                        .putExtra("styleId", "")
                        .putExtra("id", msgModels.getItem_id())
                );
            }
        });

        // First load, with mCurrenPage still 1.
        mPresenter.getNewsData(isEnergy, json, "8", String.valueOf(mCurrenPage), pageSize);
        LogUtil.e("  keyWord " + json);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_month;
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getNewsCarData(NewsCarBean newsCarBean) {
        LogUtil.e("新车数据 " + newsCarBean.getTopic_list().size());

        // Trace with pageSize "10": a first reply of 10 items replaces the data and the page
        // becomes 2. The next 10 are appended and the page becomes 3. An empty reply only hides
        // the load-more spinner, so the next scroll asks for page 3 again.
        if (mCurrenPage == 1) {
            adapter.setData(newsCarBean.getTopic_list());
            mCurrenPage++;
        } else {
            if (newsCarBean.getTopic_list().size() > 0) {
                adapter.addDatas(newsCarBean.getTopic_list());
                mCurrenPage++;
            } else {
                ry_month.hideMoreProgress();
            }
        }
    }
}
