/*
 * Shows the user's own published content under four tabs (comments, reviews, questions and
 * answers), each with its own recycler view and adapter inside one layout. setupView attaches the
 * presenter, builds the tab bar and the lists, then loads the comments tab. Tapping a tab calls
 * switchPage, which shows one list and asks the presenter for that tab's data. The presenter
 * answers through the IPublishView callbacks; each callback fills one adapter and switches the
 * shared NetworkStateView between content and empty. Item taps open an in-app detail screen or a
 * mini program page through WXSmallUtils.
 */
package com.melvovo.wcjs.view.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.KoubeiPublish;
import com.melvovo.wcjs.model.PublishCom;
import com.melvovo.wcjs.model.PublishReplyModel;
import com.melvovo.wcjs.model.QuAModel;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.me.adapter.AnwserRecycleAdapter;
import com.melvovo.wcjs.view.me.adapter.KoubeiRecycleAdapter;
import com.melvovo.wcjs.view.me.adapter.PublishRecycleAdapter;
import com.melvovo.wcjs.view.me.adapter.QuRecycleAdapter;
import com.melvovo.wcjs.view.me.presenter.PublishPresenter;
import com.melvovo.wcjs.view.me.view.IPublishView;
import com.melvovo.wcjs.view.news.ArticleDetailActivity;
import com.melvovo.wcjs.view.news.VideoActivty;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyPublishActivity extends BaseActivity implements IPublishView {


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.ry_news)
    SuperRecyclerView ry_news;
    @BindView(R.id.ry_video)
    SuperRecyclerView ry_video;
    @BindView(R.id.ry_koubei)
    SuperRecyclerView ry_koubei;
    @BindView(R.id.ry_anwser)
    SuperRecyclerView ry_anwser;
    @BindView(R.id.statusView)
    NetworkStateView networkStateView;

    /**
     * Tab labels in display order. Index i in getTitleView and switchPage refers to entry i, so a
     * new tab also needs a new case in switchPage.
     */
    private String[] titleStr = {"我的评论","我的口碑","我的问题","我的回答"};
    private CommonNavigator commonNavigator;
    /**
     * No pager drives the indicator, so this helper is told the selected index by hand to move it.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    private int mCurrenPage = 1;
    private PublishPresenter mPresenter = new PublishPresenter();
    /**
     * Each adapter feeds a single list, but the names do not match: adapter feeds ry_news
     * (comments), koubeiRecycleAdapter feeds ry_video, quRecycleAdapter feeds ry_koubei and
     * anwserRecycleAdapter feeds ry_anwser.
     */
    private PublishRecycleAdapter adapter = new PublishRecycleAdapter();
    private KoubeiRecycleAdapter koubeiRecycleAdapter = new KoubeiRecycleAdapter();
    private QuRecycleAdapter quRecycleAdapter = new QuRecycleAdapter();
    private AnwserRecycleAdapter anwserRecycleAdapter = new AnwserRecycleAdapter();
    /**
     * Read once in setupView and reused by tabs 1 to 3; tab 0 reads the token from preferences
     * again on every load.
     */
    private String token ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_publish;
    }

    @Override
    public void setupView() {
        setTitle("我的发表");
        // onCreate and attachView run before any request, so results have a view to reach;
        // onDestroy calls onStop to match.
        mPresenter.onCreate();
        mPresenter.attachView(this);
        // Loading stays visible until the first callback switches it to success or empty.
        networkStateView.showLoading();
         token = getSharePreference().getToken();
        //设置tab栏
        initMagicIndicator();
        //设置资讯recycleview
        LinearLayoutManager newsLayoutManager = new LinearLayoutManager(this);
        newsLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ry_news.setLayoutManager(newsLayoutManager);
        ry_news.addItemDecoration(new SimpleDividerItemDecoration(this));
        ry_news.setAdapter(adapter);
        //设置video recycleview
        LinearLayoutManager videoLayoutManager = new LinearLayoutManager(this);
        videoLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ry_video.setLayoutManager(videoLayoutManager);
        ry_video.addItemDecoration(new SimpleDividerItemDecoration(this));
        // ry_video holds the review list, which is shown under tab 1.
        ry_video.setAdapter(koubeiRecycleAdapter);
        koubeiRecycleAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                // Opens the review detail page in the mini program with the tapped item's id as
                // the tid query value; an item with id 42 gives the path ending in
                // longdetail?tid=42.
                WXSmallUtils.sendToSmall(view.getContext(),"YOUR_MINI_PROGRAM_ID_1","pages/scoreDetail/longdetail/longdetail?tid="+koubeiRecycleAdapter.getItem(position).getId());

            }
        });
        //设置koubei recycleview
        LinearLayoutManager koubeiLayoutManager = new LinearLayoutManager(this);
        koubeiLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ry_koubei.setLayoutManager(koubeiLayoutManager);
        ry_koubei.addItemDecoration(new SimpleDividerItemDecoration(this));
        // ry_koubei holds the question list, which is shown under tab 2.
        ry_koubei.setAdapter(quRecycleAdapter);
        quRecycleAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                // The question list and the answer list both open the same mini program id with an
                // empty page path.
                WXSmallUtils.sendToSmall(view.getContext(),"YOUR_MINI_PROGRAM_ID_2","");

            }
        });
        //设置回答recycleview
        LinearLayoutManager anwserLayoutManager = new LinearLayoutManager(this);
        anwserLayoutManager.setOrientation(RecyclerView.VERTICAL);
        ry_anwser.setLayoutManager(anwserLayoutManager);
        ry_anwser.addItemDecoration(new SimpleDividerItemDecoration(this));
        ry_anwser.setAdapter(anwserRecycleAdapter);
        anwserRecycleAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                WXSmallUtils.sendToSmall(view.getContext(),"YOUR_MINI_PROGRAM_ID_2","");

            }
        });


        // Comment taps branch on the type of the commented source. "headline" opens the community
        // post detail built from post_id, "video" opens the video screen with post_id as
        // "videoId", and "portal" opens the article screen with it as "id". "forum" and any other
        // type do nothing.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
              PublishCom.MessagesBean bean = adapter.getItem(position);
                switch (bean.getSource().getType()) {
                    case "headline":
                        startActivity(CommunityPostDetailActivityAutoBundle.builder(adapter.getItem(position).getSource().getPost_id())
                                .build(view.getContext()));
                        break;
                    case "video":
                        startActivity(new Intent(view.getContext(), VideoActivty.class).putExtra("videoId", adapter.getItem(position).getSource().getPost_id()));
                        break;
                    case "portal":
                        startActivity(new Intent(view.getContext(), ArticleDetailActivity.class).putExtra("id", bean.getSource().getPost_id()));

                        break;
                    case "forum":
                        break;
                    default:
                        break;
                }
            }
        });
        // First load for tab 0, which is the first title in the bar; it uses the same arguments as
        // case 0 in switchPage.
        mPresenter.getMessageData(getSharePreference().getToken(),"1","10","send");
    }
    /**
     * Hides all four lists first so that only the chosen one is visible, then requests that tab's
     * data again on every tap. An index outside 0 to 3 leaves every list hidden and makes no
     * request. The loading view is not shown again, so the previous status stays on screen until
     * the callback arrives.
     */
    private void switchPage(int index){
        ry_news.setVisibility(View.INVISIBLE);
        ry_video.setVisibility(View.INVISIBLE);
        ry_koubei.setVisibility(View.INVISIBLE);
        ry_anwser.setVisibility(View.INVISIBLE);
        switch (index) {
            case 0:
                ry_news.setVisibility(View.VISIBLE);
                mPresenter.getMessageData(getSharePreference().getToken(),"1","10","send");
                break;
            case 1:
                ry_video.setVisibility(View.VISIBLE);
                mPresenter.getMy_koubei(token,"1","10");
                break;
            case 2:
                ry_koubei.setVisibility(View.VISIBLE);
                mPresenter.getQaList(token,"1","my_ask","10");
                break;
            case 3:
                ry_anwser.setVisibility(View.VISIBLE);
                mPresenter.getMy_rely(token,"1","10");
        }
    }

        /**
         * Builds the tab bar. Adjust mode fits all titles across the width, each title fades from
         * grey to the main color when selected, and a light wrap indicator sits behind the
         * selected title.
         */
        private void initMagicIndicator(){
        magicIndicator.setBackgroundColor(Color.WHITE);
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleStr.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titleStr[index]);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main));
                // Tab changes come only from these clicks: the lists switch and reload first, then
                // the helper moves the indicator to the same index.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        switchPage(index);
                        mFragmentContainerHelper.handlePageSelected(index);

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#F5F5F5"));
                return indicator;
            }

            // Both branches return 1.0, so every title gets the same width in adjust mode.
            @Override
            public float getTitleWeight(Context context, int index) {
                if (index==0)
                return 1.0f;
                else return 1.0f;


            }
        });
        magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    /**
     * An error from any tab shows the empty state; the adapters keep their earlier data.
     */
    @Override
    public void onError(String msg) {
        networkStateView.showEmpty();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onStop();
        super.onDestroy();
    }

    /**
     * Comment results arrive as raw JSON and are parsed here with Gson into PublishCom. The
     * adapter is set even when the list is empty, and only then is the status chosen.
     */
    @Override
    public void myMessage(String msg) {
        Gson gson = new Gson();
        PublishCom bean = gson.fromJson(msg,PublishCom.class);
        adapter.setData(bean.getMessages());
        if(bean.getMessages().size()>0){
            networkStateView.showSuccess();
        }else {
            networkStateView.showEmpty();
        }
    }

    /**
     * Reviews arrive already parsed. A null or empty list shows the empty state but leaves the
     * adapter's old items in place.
     */
    @Override
    public void getMykoubei(KoubeiPublish bean) {
        if(bean.getData().getList()!=null&&!bean.getData().getList().isEmpty()){
            koubeiRecycleAdapter.setData(bean.getData().getList());
            networkStateView.showSuccess();
        }else {
            networkStateView.showEmpty();

        }
    }

    @Override
    public void getQa_list(QuAModel bean) {
        if(bean.getData()!=null&&!bean.getData().isEmpty()){
            quRecycleAdapter.setData(bean.getData());
            networkStateView.showSuccess();

        }else {
            networkStateView.showEmpty();

        }
    }

    /**
     * Only null counts as empty here: an empty non-null list is still set and reported as success.
     */
    @Override
    public void getMy_rely(PublishReplyModel bean) {
        if(bean.getList()==null){
            networkStateView.showEmpty();
        }else {
            anwserRecycleAdapter.setData(bean.getList());
            networkStateView.showSuccess();
        }
    }
}
