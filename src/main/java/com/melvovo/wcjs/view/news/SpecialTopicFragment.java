/*
 * Lists topics for the fixed tid "20" in pages of 10. setupView wires refresh, load-more and item
 * clicks, then requests page 1. getToppicData handles every response: page 1 replaces the list,
 * later pages append to it, and mCurrenPage moves on only when the response is not empty. Tapping
 * a topic passes its item URL to WXSmallUtils.sendToSmall with a fixed identifier.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.ListPressBean;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.news.adapter.AllColumnRecycleAdapter;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.view.news.presenter.PressPresenter;
import com.melvovo.wcjs.view.news.view.IPressView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SpecialTopicFragment extends BaseFragment implements IPressView {

    @BindView(R.id.ry_choice)
    SuperRecyclerView ry_choice;
    private AllColumnRecycleAdapter adapter;
    /**
     * Next page to request; it starts at 1 and rises only after a non-empty response.
     */
    private int mCurrenPage = 1;
    private String pageSize = "10";
    private String tid = "20";
    private PressPresenter mPressPresenter;
    /**
     * All topics loaded so far; later pages are appended here before the adapter is given the full
     * list.
     */
    private final List<ListPressBean.TopicListBean> mTopics = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_column;
    }

    @Override
    public void setupView() {
        mPressPresenter = new PressPresenter(getActivity());
        mPressPresenter.onCreate();
        mPressPresenter.attachView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_choice.setLayoutManager(layoutManager);
        ry_choice.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        adapter = new AllColumnRecycleAdapter();
        ry_choice.setAdapter(adapter);
        ry_choice.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1, so the response takes the replace branch.
                mCurrenPage = 1;
                mPressPresenter.getTopicData(tid,String.valueOf(mCurrenPage), pageSize);
            }
        });

        ry_choice.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                // Asks for mCurrenPage as it stands, which already points past the last loaded
                // page.
                mPressPresenter.getTopicData(tid,String.valueOf(mCurrenPage), pageSize);
            }
        }, 1);

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                ListPressBean.TopicListBean item = adapter.getItem(position);
                WXSmallUtils.sendToSmall(view.getContext(), "gh_f9bd321e2f17", item.getItem_url());
            }
        });

        mPressPresenter.getTopicData(tid,String.valueOf(mCurrenPage), pageSize);

    }

    @Override
    public void getToppicData(ListPressBean listPressBean) {
        // Page 1 resets mTopics, so later appends build on the fresh first page.
        if (mCurrenPage == 1) {
            if (listPressBean.getTopic_list().size() > 0) {
                // An empty first page leaves mCurrenPage at 1, so the next load-more asks for page
                // 1 again and also lands here.
                mCurrenPage++;
            }
            mTopics.clear();
            mTopics.addAll(listPressBean.getTopic_list());
            adapter.setData(listPressBean.getTopic_list());
        } else {
            if (listPressBean.getTopic_list().size() > 0) {
                mCurrenPage++;
                mTopics.addAll(listPressBean.getTopic_list());
                // The adapter receives a new list holding every topic so far, e.g. 10 then 20
                // after the second page.
                adapter.setData(new ArrayList<>(mTopics));
            } else {
                //No more data.
                ry_choice.hideMoreProgress();
            }
        }
    }

    @Override
    public void getSelectData(ListPressBean listEditorRecommendBean) {
    }

    @Override
    public void getSelectDetailData(ListPressBean listEditorRecommendBean) {
    }

    @Override
    public void getSlidesData(List<AdsModel> data) {
    }

    @Override
    public void onError(String message) {
    }
}
