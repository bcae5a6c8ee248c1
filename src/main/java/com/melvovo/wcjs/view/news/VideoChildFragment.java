/*
 * Finds its category among the sub-terms of the 视频 channel, by the name passed to newInstance,
 * then pages VideoPresenter through it. Refresh goes back to page 1. Each VideContent reply fills
 * the adapter, and the page counter moves on only for a reply with data, the same counting
 * FragmentChildNews uses.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VideContent;
import com.melvovo.wcjs.model.VideoCategory;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.main.entity.TabBarBean;
import com.melvovo.wcjs.view.news.adapter.VideoRecycleAdapter;
import com.melvovo.wcjs.view.news.presenter.VideoPresenter;
import com.melvovo.wcjs.view.news.view.IVideoView;
import com.melvovo.wcjs.widget.NetworkStateView;

import java.util.List;

/**
 * The videos of one category: the sub-term of the "视频" channel whose name the fragment was made
 * with. A tap opens the video.
 */
public class VideoChildFragment extends BaseFragment implements IVideoView {

    /**
     * Argument key for the sub-term name this page shows.
     */
    private static final String TYPE = "type";

    private SuperRecyclerView ry_news;
    private NetworkStateView statusView;
    private VideoRecycleAdapter adapter;
    private VideoPresenter mPresenter = new VideoPresenter(getActivity());
    private String category;
    private int mCurrenPage = 1;

    public static BaseFragment newInstance(String title) {
        VideoChildFragment fragment = new VideoChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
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
        String title = getArguments().getString(TYPE);
        // Every sub-term is checked and the last one with a matching name wins; with no match,
        // category stays null and is sent as is.
        for (TabBarBean.SubIermsBean subTerm : AppContext.tabsMap.get(VideoListFragment.VIDEO).getSub_terms()) {
            if (subTerm.getName().equals(title)) {
                category = subTerm.getTerm_id();
            }
        }
        ry_news.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VideoRecycleAdapter();
        ry_news.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            VideContent.DataBean bean = adapter.getItem(position);
            startActivity(new Intent(view.getContext(), VideoActivty.class).putExtra("videoId", bean.getId()));
        });
        mPresenter.onCreate();
        mPresenter.attachView(this);
        ry_news.setRefreshListener(() -> {
            mCurrenPage = 1;
            // The counter is reset to 1 before the request, so the reply is handled as page 1 and
            // replaces the list.
            mPresenter.getVideoData(String.valueOf(mCurrenPage), category);
        });
        // Asks for mCurrenPage as it stands: after a non-empty page 1 it is 2; after an empty
        // later page it is unchanged, so the same page is asked for again.
        ry_news.setupMoreListener((numberOfItems, numberBeforeMore, currentItemPos) ->
                mPresenter.getVideoData(String.valueOf(mCurrenPage), category), 1);
        mPresenter.getVideoData(String.valueOf(mCurrenPage), category);
    }

    @Override
    public void getVideoData(VideContent videContent) {
        // Shown for every reply, including an empty one.
        statusView.showSuccess();
        List<VideContent.DataBean> data = videContent.getData();
        if (mCurrenPage == 1) {
            adapter.setData(data);
        } else if (data.size() > 0) {
            adapter.addDatas(data);
        } else {
            // An empty later page only hides the load-more spinner.
            ry_news.hideMoreProgress();
        }
        // Example: page 1 with 10 videos makes the counter 2; an empty page 2 leaves it at 2.
        if (data.size() > 0) {
            mCurrenPage++;
        }
    }

    @Override
    public void getVideoCategory(VideoCategory category) {
    }

    @Override
    public void onError(String msg) {
    }
}
