/*
 * Shows a paged list of topics for a fixed tid and opens ChoiceColumnActivity for the tapped item.
 * setupView wires the presenter, list, pull-to-refresh and load-more, then asks for page 1, and
 * PressPresenter answers each request through getToppicData. mCurrenPage holds the next page to
 * request and moves forward only when a page returns items, while mTopicList keeps every item
 * loaded so far for the adapter.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.ListPressBean;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.news.adapter.AllColumnRecycleAdapter;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.view.news.presenter.PressPresenter;
import com.melvovo.wcjs.view.news.view.IPressView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：全部栏目
 */
public class AllColumnActivity extends BaseActivity implements IPressView {


    @BindView(R.id.ry_choice)
    SuperRecyclerView ry_choice;
    private AllColumnRecycleAdapter adapter;

    private PressPresenter mPressPresenter;
    /**
     * Next page to request; starts at 1 and goes back to 1 on refresh.
     */
    private int mCurrenPage = 1;
    private String pageSize = "10";
    /**
     * Fixed topic id sent with every request from this screen.
     */
    private String tid = "11";
    /**
     * All items loaded so far; each update builds a new list before appending, so a list already
     * handed to the adapter is never changed afterwards.
     */
    private List<ListPressBean.TopicListBean> mTopicList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_column;
    }

    @Override
    public void setupView() {
        setTitle("全部栏目");
        mPressPresenter = new PressPresenter(this);
        mPressPresenter.onCreate();
        mPressPresenter.attachView(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        ry_choice.setLayoutManager(manager);
        ry_choice.addItemDecoration(new SimpleDividerItemDecoration(this));
        adapter = new AllColumnRecycleAdapter();
        ry_choice.setAdapter(adapter);

        ry_choice.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so the next result replaces the list instead of
                // appending to it.
                mCurrenPage = 1;
                mPressPresenter.getTopicData(tid, String.valueOf(mCurrenPage), pageSize);

            }
        });

        ry_choice.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                // Asks for mCurrenPage, which is the page after the last non-empty one.
                mPressPresenter.getTopicData(tid, String.valueOf(mCurrenPage), pageSize);

            }
        }, 1);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                ListPressBean.TopicListBean topicListBean = adapter.getItem(position);

                // Passes the tapped item's detail tid to ChoiceColumnActivity under the key tid.
                startActivity(new Intent(view.getContext(), ChoiceColumnActivity.class).putExtra("tid", topicListBean.getDetail_tid()));

            }
        });

        mPressPresenter.getTopicData(tid, String.valueOf(mCurrenPage), pageSize);

    }

    @Override
    public void getToppicData(ListPressBean resultBean) {
        // Page 1 replaces the list; an empty first page shows nothing and keeps mCurrenPage at 1,
        // so load-more asks for page 1 again.
        if (mCurrenPage == 1) {
            if (resultBean.getTopic_list().size() > 0) {
                mCurrenPage++;
            }
            // A copy, so the next page's addAll does not touch the topic list from this result.
            mTopicList = new ArrayList<>(resultBean.getTopic_list());
            adapter.setData(resultBean.getTopic_list());

        } else {
            // Example: after pages 1 and 2 each returned 10 items, mCurrenPage is 3; a page 3 with
            // 4 items makes it 4 and shows 24 items, while an empty page 3 only hides the
            // load-more spinner and leaves it at 3.
            if (resultBean.getTopic_list().size() > 0) {
                mCurrenPage++;
                mTopicList = new ArrayList<>(mTopicList);
                mTopicList.addAll(resultBean.getTopic_list());
                adapter.setData(mTopicList);
            } else {
                ry_choice.hideMoreProgress();
            }
        }
    }

    @Override
    public void getSlidesData(List<AdsModel> list) {
    }

    @Override
    public void getSelectData(ListPressBean bean) {

    }

    @Override
    public void getSelectDetailData(ListPressBean bean) {

    }
    @Override
    public void onError(String error) {

    }
}
