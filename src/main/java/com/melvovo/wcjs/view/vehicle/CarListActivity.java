/*
 * Shows a paged vehicle topic list for the topic id and title passed in the launching Intent.
 * Requests go through CarListPresenter, and its results come back through getVehicleTopicData or
 * dataLoadError. mCurrentPageIndex is the next page to ask for: pull-to-refresh resets it to 1,
 * and each page that loads moves it on by one. A first page replaces the adapter's rows, while
 * later pages are appended. Tapping a row opens VehicleCarConActivity for that topic's item id.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.TopicModel;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CarListAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.CarListPresenter;
import com.melvovo.wcjs.view.vehicle.view.ICarListView;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class CarListActivity extends BaseLoadingActivity implements ICarListView {

    @BindView(R.id.ry_car_list)
    SuperRecyclerView ry_car_list;

    private CarListAdapter adapter;
    private CarListPresenter mPresenter;
    /**
     * Next page to request. It starts at 1, becomes 2 after the first page arrives, and only grows
     * when a page returns rows.
     */
    private int mCurrentPageIndex = 1;
    private String title;
    /**
     * Topic id from the Intent extra "tid". It defaults to 0 when the extra is absent and is sent
     * with every page request.
     */
    private int tid;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_list;
    }

    @Override
    public void setupView() {
        title = getIntent().getStringExtra("title");
        setTitle(title);
        tid = getIntent().getIntExtra("tid", 0);
        mPresenter = new CarListPresenter(this, this);
        // Requests the first page before the list and adapter are set up below, so the response
        // callback expects the adapter to exist by the time it runs.
        mPresenter.getVehicleTopicData(tid, "1");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_car_list.setLayoutManager(linearLayoutManager);
        ry_car_list.addItemDecoration(new SimpleDividerItemDecoration(this));
        adapter = new CarListAdapter();
        ry_car_list.setAdapter(adapter);

        ry_car_list.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts paging over: the page-1 response replaces the adapter's rows
                // instead of appending to them.
                mCurrentPageIndex = 1;
                mPresenter.getVehicleTopicData(tid, String.valueOf(mCurrentPageIndex));
            }
        });
        ry_car_list.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                // Asks for whatever page mCurrentPageIndex now holds. After an empty page the
                // index did not advance, so the next scroll to the end asks for that same page
                // again.
                mPresenter.getVehicleTopicData(tid, String.valueOf(mCurrentPageIndex));
            }
        }, 1);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                TopicModel.TopicListBean data = adapter.getItem(position);
                // Passes an empty styleId together with the tapped topic's item_id.
                startActivity(new Intent(CarListActivity.this, VehicleCarConActivity.class).putExtra("styleId", "").putExtra("id", data.item_id));
            }
        });
    }

    @Override
    public void getVehicleTopicData(TopicModel topicModel) {
        LogUtil.e(" 汽车列表 " + topicModel.topic_list.size());
        // Reports a successful load to the base loading screen before the rows are applied.
        setLoadingStatus(true,"");
        // Page index 1 means a first load or a refresh, so the rows replace the list. For example,
        // the first response sets the rows and moves the index to 2.
        if (mCurrentPageIndex == 1) {
            adapter.setData(topicModel.topic_list);
            mCurrentPageIndex++;
        } else {
            // On a later page, rows are appended only when the page has some. For example, with
            // the index at 3, ten rows are appended and the index becomes 4, while zero rows just
            // hide the load-more spinner.
            if (topicModel.topic_list.size() > 0) {
                adapter.addDatas(topicModel.topic_list);
                mCurrentPageIndex++;
            } else {
                ry_car_list.hideMoreProgress();
            }
        }
    }

    @Override
    public void dataLoadError(String errorMsg) {
        setLoadingStatus(false, errorMsg);
    }
}
