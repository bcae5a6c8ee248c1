/*
 * Shows the home news feed: a RecyclerView whose header holds shortcut tiles, an ad slider with
 * its own indicator bars and a car recommendation block, followed by paged feed items. setupView
 * attaches this fragment to the presenter and sends the ads and first-page requests. The presenter
 * answers through the contract callbacks getSlidesData, getTopicData2, getSelectDetailData and
 * onError. mCurrenPage is shared by refresh, load-more and the page callback, which moves it
 * forward only when a page returns items. A first-page result also requests the featured columns,
 * whose result is inserted into the list.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.model.home_page.ArticleBean;
import com.melvovo.wcjs.model.home_page.CarRecommendBean;
import com.melvovo.wcjs.model.home_page.ChoiceColumnBean;
import com.melvovo.wcjs.model.home_page.ChoiceColumnWrapperBean;
import com.melvovo.wcjs.model.home_page.ThreadBean;
import com.melvovo.wcjs.model.home_page.TopicSubscriptionBean;
import com.melvovo.wcjs.net.ReportAnalytics;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.StartUtils;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.news.adapter.NewsRecycleAdapter;
import com.melvovo.wcjs.view.news.contract.HomePageRecommendContract;
import com.melvovo.wcjs.view.news.presenter.HomePageRecommendPresenter;
import com.melvovo.wcjs.view.vehicle.KouBeiActivity;
import com.melvovo.wcjs.view.vehicle.NewCarActivity;
import com.melvovo.wcjs.view.vehicle.OldCutPriceActivity;
import com.melvovo.wcjs.view.vehicle.SellCountActivity;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.melvovo.wcjs.widget.infiniteview.InfiniteSlideLayout;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.melvovo.wcjs.widget.wcjs.CarRecommendContentViewBuilder;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class NewsMainListFragment extends BaseFragment implements HomePageRecommendContract.View {

    /**
     * Bundle key for the id passed to newInstance.
     */
    private static final String TYPE = "type";

    @BindView(R.id.ry_news)
    SuperRecyclerView ry_news;
    @BindView(R.id.statusView)
    NetworkStateView statusView;
    private HomePageRecommendPresenter mPresenter = new HomePageRecommendPresenter(getActivity());
    /**
     * Next page number to request, starting at 1; a value of 1 also means no page with items has
     * arrived since the last refresh, which keeps load-more blocked.
     */
    private int mCurrenPage = 1;
    /**
     * Page size is kept as a string because the presenter's request methods take string arguments.
     */
    private String pageSize = "10";
    /**
     * Last slider ads list, kept so onPageSelected can map a page position back to its ad for
     * reporting.
     */
    private List<AdsModel> adsModelList;

    private final ReportAnalytics.Presenter reportAnalyticsPresenter = new ReportAnalytics.Presenter(getActivity());

    /**
     * One bar per slide, built by initSlideLayoutIndicator; index i matches slider position i.
     */
    private View[] indicatorViews;
    private int indicatorSelectColor;
    private int indicatorNormalColor;
    /**
     * Bar heights in dp: the selected bar is twice the height of the others.
     */
    private static final int INDICATOR_SELECT_SIZE_DP_VAL = 8;
    private static final int INDICATOR_NORMAL_SIZE_DP_VAL = 4;

    /**
     * Creates the fragment and stores the id in its arguments under TYPE.
     */
    public static BaseFragment newInstance(String id) {

        NewsMainListFragment fragment = new NewsMainListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, id);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_news;
    }

    private LinearLayout ll_images;
    private LinearLayout ll_news_car;
    private LinearLayout ll_koubei;
    private LinearLayout ll_hot_rank;
    private LinearLayout ll_jiangjia;
    private LinearLayout ll_wenwen;

    private InfiniteSlideLayout mSlideLayout;
    private LinearLayout ll_indicator;
    private LinearLayout ll_top_news;
    private NewsRecycleAdapter adapter;
    private CarRecommendContentViewBuilder carRecommendContentViewBuilder;

    /**
     * Builds the list and its header, wires the click and paging listeners, and starts the ads and
     * first-page loads; statusView shows loading until the first page callback arrives.
     */
    @Override
    public void setupView() {
        statusView.showLoading();

        // The presenter is created and this view attached before any request, so its callbacks
        // have a target.
        mPresenter.onCreate();
        mPresenter.attachView(this);

        reportAnalyticsPresenter.onCreate();
        // The report presenter gets an empty view callback, so its responses are ignored.
        reportAnalyticsPresenter.attachView((body, signBody) -> {
        });
        mPresenter.getAdsData("home");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_news.setLayoutManager(manager);
        ry_news.addItemDecoration(new SimpleDividerItemDecoration(getContext()));


        adapter = new NewsRecycleAdapter();
        ry_news.setAdapter(adapter);

        // The header is inflated without a parent and added to the adapter as a header, so it
        // scrolls with the feed above all items.
        View view = View.inflate(getActivity(), R.layout.layout_news_top, null);
        ll_images = view.findViewById(R.id.ll_images);
        ll_news_car = view.findViewById(R.id.ll_news_car);
        ll_koubei = view.findViewById(R.id.ll_koubei);
        ll_hot_rank = view.findViewById(R.id.ll_hot_rank);
        ll_jiangjia = view.findViewById(R.id.ll_jiangjia);
        ll_wenwen = view.findViewById(R.id.ll_wenwen);
        ll_images.setOnClickListener(v -> {
            startActivity(new Intent(v.getContext(), CarLibraryActivity.class));
        });
        ll_news_car.setOnClickListener(v -> {
            startActivity(new Intent(v.getContext(), NewCarActivity.class));
        });
        ll_koubei.setOnClickListener(v -> {
            startActivity(new Intent(v.getContext(), KouBeiActivity.class));
        });
        ll_hot_rank.setOnClickListener(v -> {
            startActivity(new Intent(v.getContext(), SellCountActivity.class));
        });
        ll_jiangjia.setOnClickListener(v -> {
            startActivity(new Intent(v.getContext(), OldCutPriceActivity.class));
        });

        ll_wenwen.setOnClickListener(view1 -> {
            WXSmallUtils.sendToSmall(view1.getContext(), "YOUR_WX_MINI_PROGRAM_CHAT_ID", "");
        });

        mSlideLayout = view.findViewById(R.id.vehicle_vp_layout);
        ll_indicator = view.findViewById(R.id.ll_indicator);

        ll_top_news = view.findViewById(R.id.ll_top_news);


        // The builder adds its views to ll_top_news now; its data is set later by
        // initCarRecommend.
        carRecommendContentViewBuilder = new CarRecommendContentViewBuilder(mContext, ll_top_news, null);
        carRecommendContentViewBuilder.addViewToViewGroup();

        adapter.addHeader(view);

        // Pull-to-refresh restarts paging at page 1; the callback then replaces the adapter data
        // instead of appending.
        ry_news.setRefreshListener(() -> {
            mCurrenPage = 1;
            mPresenter.getTopicData2("41", String.valueOf(mCurrenPage), pageSize);
        });

        // Load-more is ignored until the first page has returned items and moved mCurrenPage to 2.
        ry_news.setupMoreListener((page, total, gap) -> {
            if (mCurrenPage <= 1) return;
            mPresenter.getTopicData2("41", String.valueOf(mCurrenPage), pageSize);
        }, 2);

        // Initial load of page 1, with the same category id "41" that refresh and load-more use.
        mPresenter.getTopicData2("41", String.valueOf(mCurrenPage), pageSize);

        adapter.setOnItemClickListener((view12, adapterPosition) -> {

            // Items are dispatched by runtime type; any type other than the three below is
            // ignored.
            MultiItemEntity item = adapter.getItem(adapterPosition);
            if (item == null) return;
            if (item instanceof ArticleBean) {
                ArticleBean bean = (ArticleBean) item;
                startActivity(new Intent(mContext, ArticleDetailActivity.class).putExtra("id", bean.itemId));
            }


            if (item instanceof ThreadBean) {
                //帖子详情
                ThreadBean bean = (ThreadBean) item;
                startActivity(CommunityPostDetailActivityAutoBundle.builder(bean.tid).build(mContext));
            }

            if (item instanceof TopicSubscriptionBean) {
                TopicSubscriptionBean bean = (TopicSubscriptionBean) item;
                // The topic's tag is appended to the mini program page path as its topic query
                // value.
                WXSmallUtils.sendToSmall(mContext, "YOUR_WX_MINI_PROGRAM_COMMUNITY_ID", "/package/post/topicPage/index?topic=" + bean.tag);
            }
        });

    }

    /**
     * Stores the ads for position lookups, then builds or refreshes the slider.
     */
    @Override
    public void getSlidesData(List<AdsModel> slidesModelList) {

        this.adsModelList = slidesModelList;

        initSlideLayout(slidesModelList);
    }

    /**
     * Handles one page of feed items for the page that mCurrenPage names. Example: a first call
     * with 10 items sets the data and moves mCurrenPage to 2. A load-more result of 10 items
     * appends them and moves it to 3. An empty result only hides the load-more spinner and leaves
     * the page unchanged.
     */
    @Override
    public void getTopicData2(List<MultiItemEntity> articleBeanList) {

        final int size = CollectionUtils.size(articleBeanList);

        // statusView becomes null once the binding is unbound, so a late callback must not touch
        // it.
        if (statusView != null) {
            statusView.showSuccess();
        }

        if (mCurrenPage == 1) {

            // An empty first page keeps mCurrenPage at 1, which keeps load-more disabled.
            if (size > 0) {
                mCurrenPage++;
            }

            // A null result becomes an empty list, so setData and initCarRecommend still get a
            // list they can add to.
            if (articleBeanList == null) {
                articleBeanList = new ArrayList<>();
            }

            adapter.setData(articleBeanList);
            initCarRecommend(articleBeanList);

            // Each first-page result requests the featured columns; their callback inserts them
            // into the list just set.
            mPresenter.getSelectedDetailData("1", "5");
        } else {

            if (size > 0) {
                mCurrenPage++;
                adapter.addDatas(articleBeanList);
            } else {
                ry_news.hideMoreProgress();
            }
        }
    }

    /**
     * Parses the embedded JSON recommendation and appends it to the given list. When the list then
     * holds a CarRecommendBean, it passes the parsed bean to the header builder and rebuilds that
     * UI.
     */
    private void initCarRecommend(List<MultiItemEntity> articleBeanList) {
        String sampleRecommend = "{\"heat\":\"0\",\"tid\":\"41\",\"item_type\":\"car_recommend\",\"item_name\":\"\",\"item_thumb\":\"?x-oss-process=image/resize,m_mfit,w_690,limit_0\",\"item_id\":\"\",\"item_title\":\"首页热门车推荐\",\"dealer_id\":\"0\",\"block_id\":\"26792\",\"like_num\":\"0\",\"hate_num\":\"0\",\"appid\":\"\",\"newcar_id\":\"0\",\"thread_id\":\"0\",\"date_sort\":\"\",\"new_thumb\":\"?x-oss-process=image/resize,m_mfit,w_400,limit_0\",\"block_thumb\":\"\",\"item_date\":\"\",\"item_tag\":\"\",\"item_hit\":0,\"item_like\":0,\"item_hate\":0,\"item_comment\":0,\"is_hot\":\"0\",\"live_id\":0,\"live_state\":-1,\"hot_car\":[{\"model_id\":\"h3482670421\",\"brand_id\":\"e4183119189\",\"model_name\":\"雅阁\",\"thumb\":\"https://img-car.carsite.example/201804/5acc700a70559.jpg?x-oss-process=image/quality,q_90\",\"brand_thumb\":\"https://img-asset.carsite.example/assets/mina/images/brands_logo/b_14.png\",\"model_level\":\"中型车\",\"thumb_count\":\"1256\",\"owner_count\":\"361\",\"config\":[\"2.0L\",\"1.5T\"],\"owner_price\":\"19.28\",\"guide_price\":\"16.98\"},{\"model_id\":\"j4169487701\",\"brand_id\":\"g4283782485\",\"model_name\":\"轩逸\",\"thumb\":\"https://img-car.carsite.example/201907/5d37c7bc376fc.jpg?x-oss-process=image/quality,q_90\",\"brand_thumb\":\"https://img-asset.carsite.example/assets/mina/images/brands_logo/b_63.png\",\"model_level\":\"紧凑型车\",\"thumb_count\":\"726\",\"owner_count\":\"676\",\"config\":[\"1.2L\",\"1.6L\"],\"owner_price\":\"8.56\",\"guide_price\":\"9.98\"},{\"model_id\":\"k3468252501\",\"brand_id\":\"b3579139413\",\"model_name\":\"朗逸\",\"thumb\":\"https://img-car.carsite.example/201804/5ae3e6c8d4d61.jpg?x-oss-process=image/quality,q_90\",\"brand_thumb\":\"https://img.carsite.example/201911/5dbba3f3bbc5d.png\",\"model_level\":\"紧凑型车\",\"thumb_count\":\"438\",\"owner_count\":\"629\",\"config\":[\"1.5L\",\"1.4T\"],\"owner_price\":\"8.83\",\"guide_price\":\"9.99\"},{\"model_id\":\"k3685307733\",\"brand_id\":\"g3377812821\",\"model_name\":\"奥迪A4L\",\"thumb\":\"https://img-car.carsite.example/202007/5f1fcd146415b.jpg?x-oss-process=image/quality,q_90\",\"brand_thumb\":\"https://img.carsite.example/202003/5e68572d167b6.png\",\"model_level\":\"中型车\",\"thumb_count\":\"555\",\"owner_count\":\"348\",\"config\":[\"2.0T\"],\"guide_price\":\"30.68\"},{\"model_id\":\"m3438105941\",\"brand_id\":\"i3383405226\",\"model_name\":\"Model S\",\"thumb\":\"https://img-car.carsite.example/201812/5c25b7f93d3c3.jpg?x-oss-process=image/quality,q_90\",\"brand_thumb\":\"https://img-asset.carsite.example/assets/mina/images/brands_logo/b_133.png\",\"model_level\":\"中大型车\",\"thumb_count\":\"223\",\"owner_count\":\"34\",\"config\":[],\"owner_price\":\"1.00\",\"guide_price\":\"89.00\"},{\"model_id\":\"n3716994389\",\"brand_id\":\"i3383405226\",\"model_name\":\"Model Y\",\"thumb\":\"https://img-user.carsite.example/img/202101/1609816278000541.jpeg?x-oss-process=image/quality,q_90\",\"brand_thumb\":\"https://img-asset.carsite.example/assets/mina/images/brands_logo/b_133.png\",\"model_level\":\"中型SUV\",\"thumb_count\":\"113\",\"owner_count\":\"0\",\"config\":[],\"guide_price\":\"30.18\"}],\"car_description\":\"\"}";

        CarRecommendBean carRecommendBean = new Gson().fromJson(sampleRecommend, CarRecommendBean.class);
        // This is the same list just passed to adapter.setData, so the bean is appended after the
        // page items.
        articleBeanList.add(carRecommendBean);

        Optional<MultiItemEntity> first = StreamSupport.stream(articleBeanList).filter(multiItemEntity -> multiItemEntity instanceof CarRecommendBean).findFirst();

        if (!first.isEmpty()) {
            carRecommendContentViewBuilder.setDataBean(carRecommendBean);
            carRecommendContentViewBuilder.initUI();
        }


    }

    /**
     * Wraps all featured columns into a single item and inserts it at adapter position 6; this
     * follows each first-page load, so each refresh adds one wrapper to the newly set data.
     */
    @Override
    public void getSelectDetailData(List<ChoiceColumnBean> choiceColumnBeanList) {

        ChoiceColumnWrapperBean choiceColumnWrapperBean = new ChoiceColumnWrapperBean(choiceColumnBeanList);

        adapter.insert(choiceColumnWrapperBean, 6);

    }


    /**
     * Errors are only logged; no view state changes here.
     */
    @Override
    public void onError(String msg) {
        LogUtil.e(msg);
    }


    /**
     * The first call builds the slider and wires its listeners, interval, indicator bars and
     * auto-scroll. Later calls only swap in the new list and return, so the bars and listeners
     * from the first call stay.
     */
    private void initSlideLayout(List<AdsModel> list) {

        if (mSlideLayout.isInitComplete()) {
            mSlideLayout.setInfiniteLayoutData(list);
            return;
        } else {
            // The slider's own indicator group is hidden because ll_indicator holds the bars drawn
            // by initSlideLayoutIndicator.
            mSlideLayout.initImagesData(list)
                    .initBannerView(3)
                    .initIndicatorGroup().setIndicatorGroupVisibility(View.GONE);
        }
        // Auto-scroll moves to the next slide every 5000 ms, that is, every 5 seconds.
        mSlideLayout.setInterval(5000L);
        mSlideLayout.setOnSliderClickListener(model -> {

            NewsDetailModel newsDetailModel = new NewsDetailModel();
            newsDetailModel.id = model.posts_id;
            newsDetailModel.news_type = 0;

            Logger.d("slider click:%s", model);
            String url_type = model.url_type;

            // The article id is whatever follows the first '=' in slide_url; for example, a url
            // ending in "?id=123" gives "123", and a url without '=' gives an empty string, which
            // leads to the toast.
            String subAfter = StringUtils.substringAfter(model.slide_url, "=");

            if (url_type.equals("article")) {
                if (TextUtils.isEmpty(subAfter)) {
                    showToastShort("id获取失败");
                }else{
                    StartUtils.articleDetail(getContext(), subAfter);
                }
            }else{
                // Any url_type other than article opens slide_url as a page path in the mini
                // program.
                WXSmallUtils.sendToSmall(getActivity(),"YOUR_WX_MINI_PROGRAM_COMMUNITY_ID",model.slide_url);
            }
        });
        mSlideLayout.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Reporting is skipped while the slider is hidden or off screen, so a slide is
                // reported only when it can be seen. The bars are still updated in that case.
                if (mSlideLayout.isShown() && mSlideLayout.getGlobalVisibleRect(new Rect())
                        && CollectionUtils.isNotEmpty(adsModelList)) {
                    // The page position is used directly as an index into adsModelList.
                    AdsModel adsModel = adsModelList.get(position);

                    // Only ads with a slide_where value are reported, under the event name
                    // home_slide.
                    if(!TextUtils.isEmpty(adsModel.slide_where)){

                        ReportAnalytics.Body body = ReportAnalytics.Body.builder()
                                .name("home_slide")
                                .putEventItem("id",adsModel.slide_id)
                                .putEventItem("slide_where",adsModel.slide_where);
                        reportAnalyticsPresenter.sendReportAnalytics(body);
                    }
                }

                // Bars are recolored and resized on each page change. For example, with 3 bars and
                // position 1, bar 1 gets the select color at 8 dp high, and bars 0 and 2 get the
                // normal color at 4 dp.
                if (ArrayUtils.isNotEmpty(indicatorViews)) {

                    for (int i = 0; i < indicatorViews.length; i++) {
                        View indicatorView = indicatorViews[i];
                        int heightDpVal = i == position ? INDICATOR_SELECT_SIZE_DP_VAL : INDICATOR_NORMAL_SIZE_DP_VAL;

                        if (i == position) {
                            indicatorView.setBackgroundColor(indicatorSelectColor);
                        } else {
                            indicatorView.setBackgroundColor(indicatorNormalColor);
                        }

                        ViewGroup.LayoutParams layoutParams = indicatorView.getLayoutParams();
                        // Setting the params again after changing the height makes the view run
                        // layout again; changing the field alone would not.
                        layoutParams.height = DensityUtils.dp2px(requireContext(), heightDpVal);

                        indicatorView.setLayoutParams(layoutParams);

                    }
                }
            }
        });

        // Bars are built once, sized to the first list; later data swaps return early and keep
        // this count.
        initSlideLayoutIndicator(list.size());


        // Scrolling starts only after the listeners and bars exist, so the first page change
        // already updates them.
        mSlideLayout.startAutoScroll();
    }

    /**
     * Creates imgCount bars in ll_indicator, each 4 dp wide with 2 dp on each side. The first is
     * selected at 8 dp high and the rest are 4 dp; a count of zero makes an empty array and adds
     * no views.
     */
    private void initSlideLayoutIndicator(final int imgCount) {

        indicatorViews = new View[imgCount];

        indicatorSelectColor = getResources().getColor(R.color.app_white);
        // ARGB value with alpha 0x7D out of 0xFF, a partly transparent white.
        indicatorNormalColor = 0x7DFFFFFF;

        for (int i = 0; i < imgCount; i++) {

            View view;

            boolean isSelect = false;
            if (i == 0) {
                //固定选择第一笔数据
                isSelect = true;
            }

            int leftMargin = DensityUtils.dp2px(mContext, 2);
            int width = DensityUtils.dp2px(mContext, 4);
            int height = DensityUtils.dp2px(mContext, isSelect ? 8 : 4);
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(width, height);
            lp1.setMargins(leftMargin, 0, leftMargin, 0);//4个参数按顺序分别是左上右下
            // Bottom gravity aligns the bars on their lower edge, so the taller selected bar grows
            // upward.
            lp1.gravity = Gravity.BOTTOM;

            view = new View(mContext);
            view.setLayoutParams(lp1);
            if (isSelect) {
                view.setBackgroundColor(indicatorSelectColor);
            } else {
                view.setBackgroundColor(indicatorNormalColor);
            }

            ll_indicator.addView(view);

            // Stored so onPageSelected can restyle each bar by its position.
            this.indicatorViews[i] = view;
        }
    }


}
