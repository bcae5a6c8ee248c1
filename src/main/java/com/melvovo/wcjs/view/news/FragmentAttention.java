/*
 * Shows one feed under a header view. On page 1, requestData asks FollowPresenter for the followed
 * set, which rebuilds the header strip, and for the first page of posts; later pages ask only for
 * posts. mCurrenPage is shared by the refresh listener, the load-more listener and the reply
 * handler: refresh sets it to 1, and each reply that is not an empty page 1 moves it on by one, so
 * the next load-more asks for the following page. The other contract callbacks are left empty
 * here.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DynamicListModel;
import com.melvovo.wcjs.model.FollowListModel;
import com.melvovo.wcjs.model.home_page.ArticleBean;
import com.melvovo.wcjs.model.home_page.BigShotBean;
import com.melvovo.wcjs.model.home_page.FollowBean;
import com.melvovo.wcjs.model.home_page.ThreadBean;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.community.contract.FollowContract;
import com.melvovo.wcjs.view.community.presenter.FollowPresenter;
import com.melvovo.wcjs.view.news.adapter.NewsRecycleAdapter;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;

import java.util.List;

/**
 * 关注, the first channel of the home tab: a strip with the car series and people the user follows
 * (api/global/my_follow_set) over the feed of what they published (api/global/my_follow). Both
 * are the session's, so a visitor who follows nothing sees the empty view.
 */
public class FragmentAttention extends BaseFragment implements FollowContract.View {

    private SuperRecyclerView ry_news;
    private NetworkStateView statusView;
    private LinearLayout ll_follow;
    private NewsRecycleAdapter adapter;
    private FollowPresenter mPresenter = new FollowPresenter(getActivity());
    private int mCurrenPage = 1;
    private String pageSize = "10";

    public static BaseFragment newInstance() {
        return new FragmentAttention();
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
        // The empty view stays until a page of posts arrives with items.
        statusView.showEmpty();
        ry_news.setLayoutManager(new LinearLayoutManager(getContext()));
        ry_news.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        adapter = new NewsRecycleAdapter();
        ry_news.setAdapter(adapter);
        // With no parent given, the root layout parameters in header_follow are not applied.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_follow, null);
        ll_follow = header.findViewById(R.id.ll_follow);
        adapter.addHeader(header);
        adapter.setOnItemClickListener((view, position) -> {
            // Articles open by itemId and threads by tid; a tap on any other item type does
            // nothing.
            MultiItemEntity item = adapter.getItem(position);
            if (item instanceof ArticleBean) {
                startActivity(new Intent(view.getContext(), ArticleDetailActivity.class).putExtra("id", ((ArticleBean) item).itemId));
            } else if (item instanceof ThreadBean) {
                startActivity(CommunityPostDetailActivityAutoBundle.builder(((ThreadBean) item).tid).build(view.getContext()));
            }
        });
        mPresenter.onCreate();
        mPresenter.attachView(this);
        ry_news.setRefreshListener(() -> {
            mCurrenPage = 1;
            requestData();
        });
        // While page 1 is on its way the load-more asks nothing.
        ry_news.setupMoreListener((numberOfItems, numberBeforeMore, currentItemPos) -> {
            // The 1 passed below is how many items before the end the listener fires; the page
            // check keeps it quiet until a first page has come back with items.
            if (mCurrenPage > 1) requestData();
        }, 1);
        requestData();
    }

    private void requestData() {
        if (mCurrenPage == 1) {
            // The followed set is fetched only with page 1, so a refresh rebuilds the header strip
            // and load-more leaves it as it is.
            mPresenter.getHomePageFollow(AppContext.city);
        }
        // The service takes p, page_size and city_name in this order.
        mPresenter.getHomePageFollowThreadList(String.valueOf(mCurrenPage), pageSize, AppContext.city);
    }

    @Override
    public void getHomePageFollow(List<FollowBean> data) {
        // Cleared first so a refresh replaces the names instead of adding them again.
        ll_follow.removeAllViews();
        for (FollowBean bean : data) {
            TextView name = new TextView(getActivity());
            name.setPadding(0, 0, 30, 0);
            // An entry with a modelName shows that; otherwise it shows the user's nickname.
            name.setText(bean.modelName != null ? bean.modelName : bean.userNicename);
            ll_follow.addView(name);
        }
    }

    @Override
    public void getHomePageFollowThreadList(List<MultiItemEntity> data) {
        // An empty page 1 clears the list through setData, keeps the empty view and leaves the
        // page at 1, so load-more stays off.
        if (mCurrenPage == 1 && data.isEmpty()) {
            adapter.setData(data);
            statusView.showEmpty();
            return;
        }
        statusView.showSuccess();
        if (mCurrenPage == 1) {
            adapter.setData(data);
        } else {
            adapter.addDatas(data);
        }
        // Example: refresh sets 1, a reply of 10 posts makes it 2, and the next load-more asks for
        // p=2. A later empty page still advances the counter.
        mCurrenPage++;
    }

    @Override
    public void getFollowList(FollowListModel model) {
    }

    @Override
    public void getThreadList(DynamicListModel listModel) {
    }

    @Override
    public void getBigShotList(List<BigShotBean> list) {
    }
}
