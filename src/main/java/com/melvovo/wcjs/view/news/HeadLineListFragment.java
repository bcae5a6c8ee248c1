/*
 * Shows a paged list of headline threads with pull-to-refresh, load-more, share and like.
 * setupView builds the adapter and its listeners, attaches ThreadsPresenter, then requests page
 * mCurrenPage. getThreadsData receives every page: on page 1 it replaces the list, otherwise it
 * appends, and it advances mCurrenPage only when a page has items. A like goes through threadLike,
 * and getThreadLike updates the item remembered in listBean. A UsrModel event, refresh and first
 * load all start again at page 1.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.HeadLineModel;
import com.melvovo.wcjs.model.ShareModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.main.MainActivity;
import com.melvovo.wcjs.view.news.adapter.HeadLineRecycleAdapter;
import com.melvovo.wcjs.view.news.presenter.ThreadsPresenter;
import com.melvovo.wcjs.view.news.view.ITheadsView;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.greenrobot.eventbus.Subscribe;

public class HeadLineListFragment extends BaseFragment implements ITheadsView {


    SuperRecyclerView ry_threads;
    NetworkStateView statusView;
    private HeadLineRecycleAdapter adapter;
    private ThreadsPresenter mPresenter = new ThreadsPresenter(getActivity());
    /**
     * The next page to request; it starts at 1 and getThreadsData moves it forward.
     */
    private int mCurrenPage = 1;
    private String pageSize = "10";
    private MainActivity mainActivity;
    /**
     * The item whose like button was tapped last, kept so getThreadLike can update that same item.
     */
    private HeadLineModel.ThreadsBean.ListBean listBean;

    /**
     * A user update restarts paging, so the reply to this request replaces the list instead of
     * appending to it.
     */
    @Subscribe
    public void onLoginUserUpdateEvent(UsrModel event) {
        mCurrenPage = 1;
        mPresenter.getThreadsData("28", String.valueOf(mCurrenPage), String.valueOf(pageSize), "4", getSharePreference().getToken());
    }

    @Override
    public void setupView() {
        super.setupView();
        statusView.showLoading();
        mainActivity = (MainActivity) getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_threads.setLayoutManager(linearLayoutManager);
        adapter = new HeadLineRecycleAdapter();
        ry_threads.setAdapter(adapter);
        adapter.setHeadLineListener(new HeadLineRecycleAdapter.IHeadLineListener() {
            @Override
            public void share(ShareModel shareModel) {
                mainActivity.showAllShareDialog(shareModel);
            }

            @Override
            public void praise(HeadLineModel.ThreadsBean.ListBean listBean) {
                // The item is remembered before the login check, so it is set even when the login
                // screen opens instead of a request being sent.
                HeadLineListFragment.this.listBean = listBean;
                if (!getSharePreference().isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                mPresenter.threadLike(listBean.getTid(), getSharePreference().getToken());
            }
        });
        // The presenter is started and attached after the listeners are set and before the first
        // request below.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        ry_threads.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrenPage = 1;
                mPresenter.getThreadsData("28", String.valueOf(mCurrenPage), String.valueOf(pageSize), "4", getSharePreference().getToken());
            }
        });
        ry_threads.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                // Load-more asks for mCurrenPage as it stands, which already points past the last
                // page that had items.
                mPresenter.getThreadsData("28", String.valueOf(mCurrenPage), String.valueOf(pageSize), "4", getSharePreference().getToken());
            }
        }, 1);
        mPresenter.getThreadsData("28", String.valueOf(mCurrenPage), String.valueOf(pageSize), "4", getSharePreference().getToken());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_head_line;
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void getThreadsData(HeadLineModel res) {
        statusView.showSuccess();
        LogUtil.e(" 小头条数据 " + res.getThreads().size());
        // Example: page 1 returns 10 threads, setData replaces the list and the page becomes 2.
        // Load-more fetches page 2; with 10 threads they are appended and the page becomes 3. An
        // empty page 3 only hides the load-more spinner, and the page stays 3.
        if (mCurrenPage == 1) {
            // An empty first page leaves mCurrenPage at 1 and hands the empty list to setData.
            if (res.getThreads().size() > 0)
                mCurrenPage += 1;
            adapter.setData(res.getThreads());
        } else {
            if (res.getThreads().size() > 0) {
                mCurrenPage += 1;
                adapter.addDatas(res.getThreads());
            } else {
                ry_threads.hideMoreProgress();
            }

        }
    }

    @Override
    public void getThreadLike(StatusBean statusBean) {
        if (statusBean.getStatus() == 1) {
            adapter.replyLikeFinished(listBean);
        } else {
            // Any status other than 1 is treated as an earlier like, and the item is left
            // unchanged.
            DialogUtil.showShortToast(getActivity(), "您已经点过赞!");
        }
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }
}
