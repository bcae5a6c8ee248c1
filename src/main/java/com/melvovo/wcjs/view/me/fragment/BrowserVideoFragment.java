/*
 * Lists the videos the user has browsed. setupView readies the presenter and list, reads the
 * stored video-history string, and either shows the empty state or requests those ids under the
 * "video" type. The presenter's JSON answer is parsed into VideoBrowserModel and shown. An error
 * shows the empty state and toasts the message. Tapping a row opens VideoActivty with that video's
 * id.
 */
package com.melvovo.wcjs.view.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VideoBrowserModel;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.me.adapter.BrowserVideoRecycleAdapter;
import com.melvovo.wcjs.view.me.presenter.BrowserPresenter;
import com.melvovo.wcjs.view.me.view.IBrowserView;
import com.melvovo.wcjs.view.news.VideoActivty;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class BrowserVideoFragment extends BaseFragment implements IBrowserView {

    /**
     * Argument key that newInstance stores the type under.
     */
    private static final String TYPE = "type";
    @BindView(R.id.ry_news)
    SuperRecyclerView ry_news;

    private BrowserVideoRecycleAdapter adapter;

    @BindView(R.id.statusView)
    NetworkStateView statusView;

    private int mCurrenPage = 1;
    private String pageSize = "10";

    private BrowserPresenter mPresenter = new BrowserPresenter(getActivity());

    /**
     * Packs the type into the argument bundle so it is kept across fragment re-creation.
     */
    public static BaseFragment newInstance(String type) {
        BrowserVideoFragment contentFragment = new BrowserVideoFragment();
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
        // The presenter is set up and attached first, because the history request below answers
        // through this view.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_news.setLayoutManager(layoutManager);
        ry_news.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        adapter = new BrowserVideoRecycleAdapter();
        ry_news.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                VideoBrowserModel.DataBean dataBean = adapter.getItem(position);
                // The video id travels as the "videoId" extra.
                startActivity(new Intent(view.getContext(), VideoActivty.class).putExtra("videoId", dataBean.getId()));
            }
        });
        String videHistory = getSharePreference().getVideoBrowser();
        LogUtil.e("video browser " + videHistory);
        // The empty check also keeps the substring below from running on an empty string, where an
        // end index of -1 would throw.
        if (TextUtils.isEmpty(videHistory)) {
            statusView.showEmpty();
        } else {
            // The stored string's final character is dropped before sending; "5,8," is requested
            // as "5,8".
            mPresenter.getHistoryData("video", videHistory.substring(0, videHistory.length() - 1));
        }
    }

    @Override
    public void onError(String errorMsg) {
        statusView.showEmpty();
        // Unlike the article and car screens, the error text is also shown as a short toast, using
        // the status view's context.
        Toast.makeText(statusView.getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getHistoryData(String historyList) {
        // The JSON is parsed into VideoBrowserModel, and its data list replaces the adapter's
        // contents before the success state is shown.
        VideoBrowserModel model = new Gson().fromJson(historyList, VideoBrowserModel.class);
        adapter.setData(model.getData());
        statusView.showSuccess();
    }
}
