/*
 * Shows the user's messages in two lists, comment replies and system notices, with a two-title tab
 * strip above them that switches which list is visible. setupView starts the presenter, builds the
 * strip and both lists, then asks the presenter for both lists at once. The presenter answers
 * through the IMessageView callbacks getMessage and getSystemMessage with JSON, which Gson parses
 * into MyMeesage before it goes into the matching adapter. The status view starts in loading, and
 * only the reply result moves it to success or empty. onDestroy stops the presenter.
 */
package com.melvovo.wcjs.view.me;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.MyMeesage;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.me.adapter.MyMessageRecycleAdapter;
import com.melvovo.wcjs.view.me.presenter.SystemPresenter;
import com.melvovo.wcjs.view.me.view.IMessageView;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的消息
 */
public class MessageActivity extends BaseActivity implements IMessageView {

    /**
     * The bound fields are package-private because MessageActivity_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.ry_news)
    SuperRecyclerView ry_news;
    @BindView(R.id.ry_video)
    SuperRecyclerView ry_video;
    @BindView(R.id.statusView)
    NetworkStateView statusView;
    private CommonNavigator commonNavigator;
    private MyMessageRecycleAdapter adapter;
    private MyMessageRecycleAdapter systemAdapter;
    /**
     * The array order fixes the tab indices: index 0 is the reply list and index 1 the system
     * list, matching the branches in switchPage.
     */
    private String[] titleStr = new String[]{"评论回复", "系统通知"};
    /**
     * Attached to the indicator in initMagicIndicator; with no ViewPager, handlePageSelected on a
     * title click is what moves the highlight.
     */
    private net.lucode.hackware.magicindicator.FragmentContainerHelper mFragmentContainerHelper = new net.lucode.hackware.magicindicator.FragmentContainerHelper();
    private int mCurrenPage = 1;
    /**
     * Built with this activity at field init; it is started and given the view in setupView.
     */
    private SystemPresenter mPresenter = new SystemPresenter(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    public void setupView() {
        setTitle("我的消息");
        // The presenter is started and attached here, before the two data requests at the end of
        // this method, because their results come back through this view's callbacks.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        // Stays in loading until getMessage sets success or empty; onError does not change it.
        statusView.showLoading();
        initMagicIndicator();

        // A RecyclerView layout manager can serve only one list, so ry_video gets its own below.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_news.setLayoutManager(linearLayoutManager);
        ry_news.addItemDecoration(new SimpleDividerItemDecoration(this));
        // Both lists use the same adapter class: getMessage fills adapter, getSystemMessage fills
        // systemAdapter.
        adapter = new MyMessageRecycleAdapter();
        ry_news.setAdapter(adapter);
        ry_video.setLayoutManager(new LinearLayoutManager(this));
        ry_video.addItemDecoration(new SimpleDividerItemDecoration(this));
        systemAdapter = new MyMessageRecycleAdapter();
        ry_video.setAdapter(systemAdapter);


        // Only the reply list gets a reply listener; it passes the tapped NewsComment to the
        // presenter's comment dialog.
        adapter.setMessageListener(new MyMessageRecycleAdapter.MessageListener() {
            @Override
            public void reply(NewsComment newsComment) {
                mPresenter.showCommentDialog(newsComment);
            }
        });
        // Reply list request with the user's token and the fixed strings "1", "10" and "receive";
        // the JSON comes back in getMessage.
        mPresenter.getMessageData(getSharePreference().getToken(), "1", "10", "receive");
        // System notice request; its result goes to getSystemMessage, which leaves the status view
        // untouched.
        mPresenter.getSystemData(getSharePreference().getToken(), "1", "10");

    }


    /**
     * page is the tapped title's index; with two titles only 0 and 1 arrive from the strip.
     */
    private void switchPage(int page) {

        if (page == 0) {
            changeVisiable(true, false, false);
        } else if (page == 1) {
            changeVisiable(false, true, false);
        } else if (page == 2) {
            changeVisiable(false, false, true);
        }

    }

    /**
     * INVISIBLE keeps the hidden list laid out with its adapter data, so switching back shows it
     * without a new request. The third flag is not read.
     */
    private void changeVisiable(boolean isCommentReplyPage, boolean isSystemNoticePage, boolean isXXXPage) {
        ry_news.setVisibility(isCommentReplyPage ? View.VISIBLE : View.INVISIBLE);
        ry_video.setVisibility(isSystemNoticePage ? View.VISIBLE : View.INVISIBLE);

    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip's width, shared by getTitleWeight.
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                // The tab count follows titleStr, so a new title also needs a branch in
                // switchPage.
                return titleStr.length;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the normal grey to the main color as a
                // title becomes selected.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleStr[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The lists switch first, then the helper animates the indicator to the
                        // same index.
                        switchPage(index);
                        mFragmentContainerHelper.handlePageSelected(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator wrapPagerIndicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator(context);
                wrapPagerIndicator.setFillColor(Color.parseColor("#F5F5F5"));
                return wrapPagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every branch yields 1.0f, so both titles get equal width.
                float weight = 1.0f;

                if (index == 0) {
                    weight = 1.0f;
                } else {
                    weight = 1.0f;
                }

                return weight;
            }

        });
        magicIndicator.setNavigator(commonNavigator);

        // The helper is attached after the navigator is set, so the indicator it drives already
        // has its titles.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }


    @Override
    public void getMessage(String messageJson) {
        // The size of the reply list alone decides success or empty, so a reply list with no items
        // shows the empty view even when system notices exist.
        MyMeesage meesage = new Gson().fromJson(messageJson, MyMeesage.class);
        adapter.setData(meesage.getMessages());
        if (meesage.getMessages().size() > 0) {
            statusView.showSuccess();
        } else {
            statusView.showEmpty();
        }
    }

    @Override
    public void getSystemMessage(String notifyJson) {
        // Parsed into the same MyMeesage model as replies and handed to the system list.
        systemAdapter.setData(new Gson().fromJson(notifyJson, MyMeesage.class).getMessages());
    }

    /**
     * Empty body: a failed request leaves the status view in whatever state it was, loading if no
     * data has arrived.
     */
    @Override
    public void onError(String message) {

    }


    @Override
    public void doReplyLike(NewsComment newsComment) {

    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity's own teardown in super.onDestroy.
        mPresenter.onStop();
        super.onDestroy();
    }

}
