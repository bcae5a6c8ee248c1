/*
 * Shows one topic's items, chosen by the "tid" intent extra, in a refreshable, load-more list
 * below a header image. Refresh resets mCurrenPage to 1, and load-more asks for the current page;
 * both call PressPresenter.getTopicData. getToppicData handles each reply: it loads the header
 * thumbnail, replaces the list on page 1 or adds to mTopicItems on later pages, and advances the
 * page after each non-empty reply. Tapping an item opens ArticleDetailActivity with that item's
 * id.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.ListPressBean;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.view.news.adapter.ChoiceRecycleAdapter;
import com.melvovo.wcjs.view.news.presenter.PressPresenter;
import com.melvovo.wcjs.view.news.view.IPressView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChoiceColumnActivity extends BaseActivity implements IPressView {


    private PressPresenter mPressPresenter;
    private ChoiceRecycleAdapter choiceRecycleAdapter;
    @BindView(R.id.ry_choice)
    SuperRecyclerView ry_choice;

    private int mCurrenPage = 1;
    private String pageSize = "10";
    private ImageView iv_img_head;
    private String tid;
    /**
     * Holds every item loaded so far, so each later page hands the adapter the full list; a page-1
     * reply replaces its contents.
     */
    private final List<ListPressBean.TopicListBean> mTopicItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice;
    }

    @Override
    public void setupView() {
        setTitle("精选栏目");
        mPressPresenter = new PressPresenter(this);
        mPressPresenter.onCreate();
        mPressPresenter.attachView(this);


        View headerView = View.inflate(this, R.layout.header_img_choice, null);
        iv_img_head = (ImageView) headerView.findViewById(R.id.iv_img_head);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_choice.setLayoutManager(manager);
        ry_choice.addItemDecoration(new SimpleDividerItemDecoration(this));

        choiceRecycleAdapter = new ChoiceRecycleAdapter();
        // The header goes into the adapter before the adapter is attached, so the image sits above
        // the first item.
        choiceRecycleAdapter.addHeader(headerView);
        ry_choice.setAdapter(choiceRecycleAdapter);

        ry_choice.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCurrenPage = 1;
                mPressPresenter.getTopicData(tid, String.valueOf(mCurrenPage), pageSize);
            }
        });

        ry_choice.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                // Asks for mCurrenPage, which getToppicData has already moved past the last page
                // that returned items.
                mPressPresenter.getTopicData(tid, String.valueOf(mCurrenPage), pageSize);
            }
        }, 1);

        // tid is read before the first request below. The listeners registered above only use it
        // when they fire later.
        tid = getIntent().getStringExtra("tid");

        choiceRecycleAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int p) {
                ListPressBean.TopicListBean topicListBean = choiceRecycleAdapter.getItem(p);
                NewsDetailModel newsDetailModel = new NewsDetailModel();
                // Integer.parseInt throws NumberFormatException for an item id that is not a plain
                // integer, so such a tap fails before the detail screen opens.
                newsDetailModel.id = Integer.parseInt(topicListBean.getItem_id());
                startActivity(new Intent(view.getContext(), ArticleDetailActivity.class)
                        .putExtra("id", topicListBean.getItem_id()));

            }
        });

        mPressPresenter.getTopicData(tid, String.valueOf(mCurrenPage), pageSize);
    }

    @Override
    public void getSlidesData(List<AdsModel> datas) {

    }

    @Override
    public void getSelectData(ListPressBean datas) {

    }

    @Override
    public void getSelectDetailData(ListPressBean bean) {

    }

    @Override
    public void getToppicData(ListPressBean bean) {
        // The header thumbnail is loaded only when non-empty, and it is loaded again on every page
        // reply.
        if (!TextUtils.isEmpty(bean.getTopic_detail().getContent_thumb())) {
            Glide.with(this).load(bean.getTopic_detail().getContent_thumb()).into(iv_img_head);
        }
        LogUtil.e(" 精选栏目  " + bean.getTopic_list().size() + "  " + bean.getTopic_detail().getContent_thumb());
        if (mCurrenPage == 1) {
            if (bean.getTopic_list().size() > 0) {
                mCurrenPage += 1;
            }
            mTopicItems.clear();
            mTopicItems.addAll(bean.getTopic_list());
            choiceRecycleAdapter.setData(bean.getTopic_list());
        } else {
            if (bean.getTopic_list().size() > 0) {
                mCurrenPage += 1;
                mTopicItems.addAll(bean.getTopic_list());
                // The adapter gets a fresh copy of all accumulated items, so its list holds every
                // page loaded so far.
                choiceRecycleAdapter.setData(new ArrayList<>(mTopicItems));

            } else {
                // An empty later page stops the load-more spinner and leaves the page number
                // unchanged.
                ry_choice.hideMoreProgress();
            }
        }
    }

    @Override
    public void onError(String error) {

    }
}
