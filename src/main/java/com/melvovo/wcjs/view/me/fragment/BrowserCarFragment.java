/*
 * Lists the cars the user has browsed. setupView readies the presenter and list, reads the stored
 * car-history list, and either shows the empty state or requests those ids under the "car" type.
 * The presenter's JSON answer is parsed into BrowserCarModel and shown, and an error shows the
 * empty state. Tapping a row opens the car's detail page in a WeChat mini program through
 * WXSmallUtils.
 */
package com.melvovo.wcjs.view.me.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BrowserCarModel;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.me.adapter.BrowserCarRecycleAdapter;
import com.melvovo.wcjs.view.me.presenter.BrowserPresenter;
import com.melvovo.wcjs.view.me.view.IBrowserView;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.LinkedList;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class BrowserCarFragment extends BaseFragment implements IBrowserView {

    /**
     * Argument key that newInstance stores the type under.
     */
    private static final String TYPE = "type";
    @BindView(R.id.ry_news)
    SuperRecyclerView ry_news;

    private BrowserCarRecycleAdapter adapter;

    @BindView(R.id.statusView)
    NetworkStateView statusView;

    private int mCurrenPage = 1;
    private String pageSize = "10";

    private BrowserPresenter mPresenter = new BrowserPresenter(getActivity());

    /**
     * Packs the type into the argument bundle so it survives fragment re-creation.
     */
    public static BaseFragment newInstance(String type) {
        BrowserCarFragment contentFragment = new BrowserCarFragment();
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
        // The presenter must be created and attached before the request at the end of this method,
        // since results come back through this view.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_news.setLayoutManager(layoutManager);
        ry_news.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        adapter = new BrowserCarRecycleAdapter();
        ry_news.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                BrowserCarModel.DataBean dataBean = adapter.getItem(position);
                // The mini-program page path carries the row's model id as its id query parameter.
                WXSmallUtils.sendToSmall(view.getContext(), "WX_MINI_PROGRAM_ID_PLACEHOLDER", "pages/detail/detail?id=" + dataBean.getModel_id());
            }
        });
        // Unlike the string histories of the article and video screens, car history is kept as a
        // list. CollectionUtils.isEmpty treats null and empty alike, and the ids are joined with
        // commas, so [7, 9] becomes "7,9" with no trailing character to trim.
        LinkedList<String> list = getSharePreference().getCarBrowser();
        if (CollectionUtils.isEmpty(list)) {
            statusView.showEmpty();
        } else {
            mPresenter.getHistoryData("car", StringUtils.join(list, ","));
        }
    }

    /**
     * An error shows the empty state without a message.
     */
    @Override
    public void onError(String errorMsg) {
        statusView.showEmpty();
    }

    @Override
    public void getHistoryData(String historyList) {
        // The JSON is parsed into BrowserCarModel, and its data list replaces the adapter's
        // contents before the success state is shown.
        BrowserCarModel model = new Gson().fromJson(historyList, BrowserCarModel.class);
        adapter.setData(model.getData());
        statusView.showSuccess();
    }
}
