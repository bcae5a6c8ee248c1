/*
 * Drives the car-shopping tab by having a presenter fetch ads, car topic strips, usage categories,
 * comment duels, rankings and articles, then fill one section of the layout per callback.
 * setupView builds the adapters and click handlers and sends two requests. setupData asks for
 * cached data and wires the duel pager. Both versions of cacheDataLoaded-with-small-home then send
 * the full network request, so cached content can show before fresh data arrives. The ranking
 * strip is a horizontal row of three pages moved by a hand-made swipe detector that animates
 * scrollX between fixed offsets, with mCurrentPosiotn recording which page shows. Duel likes go
 * out through the presenter and come back through vechicleLike into the shared PraiseView.
 */
package com.melvovo.wcjs.view.vehicle;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.common.libs.widget.NoScrollGridView;
import com.melvovo.common.libs.widget.NoScrollListView;
import com.melvovo.common.libs.widget.imagecoverflow.FancyCoverFlow;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.CommentVsModel;
import com.melvovo.wcjs.model.CustomerCase;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.model.ReduceBean;
import com.melvovo.wcjs.model.TopicModel;
import com.melvovo.wcjs.model.TopicNewModel;
import com.melvovo.wcjs.model.TradeSmallHome;
import com.melvovo.wcjs.model.TypeHot;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.model.VehicleHomeModel;
import com.melvovo.wcjs.model.VehicleHotBrandModel;
import com.melvovo.wcjs.model.VehicleSuper;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.view.base.BaseLoadingFragment;
import com.melvovo.wcjs.view.news.NewsDetailActivity;
import com.melvovo.wcjs.view.promotion.PromotionActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CoverFlowAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.HotBrandGridAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.HotCarAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.LackCarAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.NewCarAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.TypeHotAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.VehicleFavorableAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.VehicleOBGridAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleSmallHomePresenter;
import com.melvovo.wcjs.view.vehicle.view.AbstractView;
import com.melvovo.wcjs.view.vehicle.view.IVehicleHomeView;
import com.melvovo.wcjs.view.vehicle.view.VsContentView;
import com.melvovo.wcjs.widget.PraiseView;
import com.melvovo.wcjs.widget.RatingBarView;
import com.melvovo.wcjs.widget.ZjxFlowLayout;
import com.melvovo.wcjs.widget.infiniteview.InfiniteSlideLayout;
import com.melvovo.wcjs.widget.recyclerview.RecyclerViewUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the IVehicleHomeView the presenter reports to, and each callback writes straight into
 * the bound views declared below.
 */
public class VehicleTradeFragment extends BaseLoadingFragment implements IVehicleHomeView {

    @BindView(R.id.vp_vehicle_ams)
    ViewPager mVpAms;
    @BindView(R.id.vehicle_vp_layout)
    InfiniteSlideLayout mSlideLayout;
    /**
     * Receives the two-per-cell brand models built in setupHomeData.
     */
    private HotBrandGridAdapter mBrandAdapter;
    /**
     * Created in setupView and used by every later request, so setupView must run before
     * setupData, refreshRequestData or any like button is pressed.
     */
    private VehicleSmallHomePresenter mSmallHomePresenter;
    @BindView(R.id.cover_flow)
    FancyCoverFlow mCustomerHeadFlow;
    @BindView(R.id.tv_customer_name)
    TextView mCustomerName;
    @BindView(R.id.tv_customer_info)
    TextView mCustomerInfo;
    @BindView(R.id.tv_customer_introduce)
    TextView mCustomerIntro;
    @BindView(R.id.list_view_top)
    NoScrollListView mVehicleListView;
    @BindView(R.id.grid_view_special)
    NoScrollGridView mVehicleGridView;
    @BindView(R.id.layout_vehicle_brands)
    NoScrollGridView mRecommendBrands;
    /**
     * Rebuilt on each setupHomeData call, and onItemSelected reads from it, so it stays null until
     * home data has arrived.
     */
    private CoverFlowAdapter mCoverAdapter;
    @BindView(R.id.tv_search_btn)
    EditText mSearchView;
    @BindView(R.id.ll_points)
    LinearLayout mLlPoints;
    private VehicleOBGridAdapter mGridAdapter;
    private VehicleFavorableAdapter mFavorableAdapter;

    private TypeHotAdapter mTypeHotAdapter;

    /**
     * Set once cached small-home data is on screen. While it is true, dataLoadError keeps that
     * content instead of switching to the error state.
     */
    private boolean mIsDataFromCacheLoaded;
    @BindView(R.id.rv_hot_vehicle)
    RecyclerView rvHotVehicle;
    @BindView(R.id.rv_new_vehicle)
    RecyclerView rvNewVehicle;
    @BindView(R.id.rv_lack_vehicle)
    RecyclerView rvLackVehicle;
    private HotCarAdapter mHotCarAdapter;
    private NewCarAdapter mNewCarAdapter;
    private LackCarAdapter mLackCarAdapter;

    @BindView(R.id.fl_01)
    ZjxFlowLayout fl_01;
    @BindView(R.id.fl_02)
    ZjxFlowLayout fl_02;
    @BindView(R.id.fl_03)
    ZjxFlowLayout fl_03;

    /**
     * One indicator dot per duel page, created in vehicleCommentData and restyled in
     * onPageSelected.
     */
    private ImageView[] imageViews;
    @BindView(R.id.ll_addview)
    LinearLayout ll_addview;

    /**
     * Names for the three ranking pages. mCurrentPosiotn holds the same values 1, 2 and 3, written
     * as literals in the code.
     */
    public static final int MIDDLEN = 2;
    public static final int PERVIOUS = 1;
    public static final int NEXT = 3;
    /**
     * Starts at 1, the price-drop page, which sits at scrollX 0.
     */
    private int mCurrentPosiotn = 1;//1 上一个   2中间  3下一个 位置


    /**
     * margin is 50 dp in px and width is the screen width. Each ranking page except the last is
     * width - margin wide, so page k starts at (width - margin) * (k - 1).
     */
    int margin, width;
    //是否允许动画
    private boolean isAnimalPaly = true;
    /**
     * Last duel data received. onPageSelected and vechicleLike read like counts from it by page
     * index.
     */
    private CommentVsModel commentVsModel;
    /**
     * vsPosition is the selected duel page. first and second are the scrollX start and end that
     * the next ranking animation uses.
     */
    private int vsPosition, first, second;
    /**
     * Records which side the last like went to. It is set just before the presenter call, so
     * vechicleLike knows which count to raise.
     */
    private boolean mLikeLeft;
    private AmsAdapter mAmsAdapter;
    @BindView(R.id.praiseView)
    PraiseView praiseView;
    /**
     * Dots for the ranking pages, in the order previous, middle, next. Index k is lit when the
     * position is k + 1.
     */
    @BindViews({R.id.iv_pos_pervious, R.id.iv_pos_middle, R.id.iv_pos_next})
    List<ImageView> levelImages;
    @BindView(R.id.tv_level_title)
    TextView tv_level_title;
    @BindView(R.id.tv_total_model)
    TextView tv_total_model;
    @BindView(R.id.ll_article)
    LinearLayout ll_article;
    /**
     * The touch start point from ACTION_DOWN and the latest point from ACTION_MOVE. ACTION_UP
     * compares them to tell a swipe from a tap.
     */
    int mPosX;
    int mPosY;
    int mCurPosX;
    int mCurPosY;
    /**
     * Titles for ranking pages 1 to 3, read at index position - 1 in changeLevelTiele.
     */
    String[] levelStr = {"降价排行", "口碑排行", "总销量排行"};
    /**
     * Maps each loaded duel id to false, and is handed whole to the application context.
     */
    private Map<String, Boolean> map = new HashMap<>();

    /**
     * Kept from vehicleLevel so changeLevelTiele can show each ranking's total count. They are
     * null before that callback.
     */
    private ReduceBean priceList, praise, sales;

    /**
     * Rows for the three ranking pages in the order price drop, praise, total sales. addItemView
     * builds one page per entry.
     */
    private List<List<ReduceBean.Data>> listList = new ArrayList<>();
    @BindView(R.id.tv_hot_car)
    TextView tv_hot_car;

    /**
     * Runs once the views are bound: creates the adapters and listeners, then sends the sale-car
     * and topic-article requests, whose results come back through the view callbacks.
     */
    @Override
    public void setupView() {
        mSmallHomePresenter = new VehicleSmallHomePresenter(getActivity(), this);
        mSearchView.setHint(R.string.msg_search_hint);
        mGridAdapter = new VehicleOBGridAdapter(getActivity());
        mFavorableAdapter = new VehicleFavorableAdapter(getActivity());
        mBrandAdapter = new HotBrandGridAdapter(getActivity());
        mTypeHotAdapter = new TypeHotAdapter(getActivity());

        mHotCarAdapter = new HotCarAdapter();
        mNewCarAdapter = new NewCarAdapter();
        mLackCarAdapter = new LackCarAdapter();


        // Must exist before vehicleCommentData appends duel pages to it.
        views = new ArrayList<>();
        mVehicleGridView.setAdapter(mGridAdapter);
        mVehicleListView.setAdapter(mFavorableAdapter);
        mRecommendBrands.setAdapter(mTypeHotAdapter);
        // All three car strips open the same detail screen, with an empty styleId and the tapped
        // item's item_id.
        mHotCarAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicModel.TopicListBean item = mHotCarAdapter.getItem(position);
            startActivity(new Intent(getActivity(), VehicleCarConActivity.class).putExtra("styleId", "").putExtra("id", item.item_id));
        });
        rvHotVehicle.setLayoutManager(RecyclerViewUtils.horizontalLinearLayout(getActivity()));
        rvHotVehicle.setAdapter(mHotCarAdapter);

        mNewCarAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicModel.TopicListBean item = mNewCarAdapter.getItem(position);
            startActivity(new Intent(getActivity(), VehicleCarConActivity.class).putExtra("styleId", "").putExtra("id", item.item_id));
        });
        rvNewVehicle.setLayoutManager(RecyclerViewUtils.horizontalLinearLayout(getActivity()));
        rvNewVehicle.setAdapter(mNewCarAdapter);

        mLackCarAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicModel.TopicListBean item = mLackCarAdapter.getItem(position);
            startActivity(new Intent(getActivity(), VehicleCarConActivity.class).putExtra("styleId", "").putExtra("id", item.item_id));
        });
        rvLackVehicle.setLayoutManager(RecyclerViewUtils.horizontalLinearLayout(getActivity()));
        rvLackVehicle.setAdapter(mLackCarAdapter);

        // A category whose text is 全部 opens the usage list with id 38. Any other category is
        // serialized whole with Gson and passed to the chooser with flag 1.
        mRecommendBrands.setOnItemClickListener((parent, itemView, position, id) -> {
            TradeSmallHome.DataBean item = mTypeHotAdapter.getItem(position);
            if (item.text.equals("全部")) {
                startActivity(new Intent(itemView.getContext(), UsefulActivity.class).putExtra("id", "38"));
            } else {
                startActivity(new Intent(itemView.getContext(), VehicleChooseActivity.class)
                        .putExtra("Key_CategoryFlag", 1)
                        .putExtra("recommen", new Gson().toJson(item)));
            }
        });
        // Initial offsets for the first swipe, from page 1 at 0 to page 2 at width - margin. For
        // example, a 1080 px screen with 50 dp equal to 150 px gives first 0 and second 930.
        margin = DensityUtils.dp2px(getActivity(), 50);  //两个View 距离 边距的Margin
        width = ScreenUtils.getScreenWidth(getActivity());
        first = 0;  //第一个 View 左边的距离
        second = width - margin;  //第二个View 左边的距离
        // Does its own gesture handling on the ranking row. It returns true for every event so the
        // whole gesture keeps arriving here, and ACTION_UP decides between swipe and tap.
        ll_addview.setOnTouchListener((v, event) -> {
            // These locals shadow the fields with the same values, and the swipe cases below use
            // them.
            int margin = DensityUtils.dp2px(getActivity(), 50);
            int width = ScreenUtils.getScreenWidth(getActivity());

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mPosX = (int) event.getX();
                    mPosY = (int) event.getY();
                    Log.e("Main", " mPosX " + mPosX + "  mPosY " + mPosY);
                    mCurPosX = mPosX;
                    mCurPosY = mPosY;
                    break;
                case MotionEvent.ACTION_UP:
                    // A move of more than 25 px to the left counts as a swipe forward. mCurPosX is
                    // reset on ACTION_DOWN and updated on ACTION_MOVE.
                    if (mCurPosX - mPosX < 0 && Math.abs(mCurPosX - mPosX) > 25) {
                        // 向左滑动
                        if (isAnimalPaly) {
                            // A left swipe moves one page forward. From page 1 the fields already
                            // hold 0 and width - margin. From page 2 the row animates from width -
                            // margin to twice that. On page 3 first and second are equal, so the
                            // animation leaves the row where it is.
                            switch (mCurrentPosiotn) {
                                case 1:
                                    initAnimation();
                                    mCurrentPosiotn = 2;
                                    break;
                                case 2:
                                    // Chained assignment makes first width - margin and second
                                    // twice that, for example 930 then 1860.
                                    second = (first = (width - margin)) * 2;
                                    initAnimation();
                                    mCurrentPosiotn = 3;
                                    break;
                                case 3:
                                    second = (first = (width - margin) * 2);
                                    initAnimation();
                                    break;
                            }
                        }
                    }
                    // A right swipe moves back one page. There is no case for page 1, so a right
                    // swipe there changes nothing.
                    if (mCurPosX - mPosX > 0 && (Math.abs(mCurPosX - mPosX) > 25)) {
                        //向右滑动
                        if (isAnimalPaly) {
                            switch (mCurrentPosiotn) {
                                case 2:
                                    // Animates from width - margin back to 0. first and second are
                                    // reset after start, which does not affect this run because
                                    // ofFloat already took the values, and the reset leaves them
                                    // ready for the next left swipe from page 1.
                                    second = 0;
                                    first = (width - margin);
                                    initAnimation();
                                    mCurrentPosiotn = 1;
                                    first = 0;
                                    second = (width - margin);
                                    break;
                                case 3:
                                    // Animates from 2 * (width - margin) back to width - margin.
                                    // No reset follows, because the left-swipe case for page 2
                                    // sets both fields itself.
                                    first = (width - margin) * 2;
                                    second = (width - margin);
                                    initAnimation();
                                    mCurrentPosiotn = 2;
                                    break;
                            }
                        }
                    }
                    // A net horizontal move under 10 px counts as a tap, so a drag between 10 and
                    // 25 px does nothing. Vertical movement is never checked, and taps are not
                    // blocked while an animation runs.
                    if (Math.abs(mCurPosX - mPosX) < 10) {
                        //点击事件
                        LogUtil.e(" 点击事件---------- ");
                        switch (mCurrentPosiotn) {
                            case 1:
                                startActivity(new Intent(getActivity(), OldCutPriceActivity.class));
                                break;
                            case 2:
                                startActivity(new Intent(getActivity(), KouBeiActivity.class));
                                break;
                            case 3:
                                startActivity(new Intent(getActivity(), SellCountActivity.class));
                                break;
                        }
                    }

                    break;
                // Only the latest move point is kept, and ACTION_UP measures the swipe from the
                // down point to it.
                case MotionEvent.ACTION_MOVE://移动
                    mCurPosX = (int) event.getX();
                    mCurPosY = (int) event.getY();
                    Log.e("Main", " mCurPosX " + mCurPosX + "  mCurPosY " + mCurPosY);
                    break;
            }
            // Runs after every event, including ACTION_DOWN and ACTION_MOVE, and reads the three
            // ReduceBean fields for pages 1 to 3, so it relies on vehicleLevel having run.
            changeLevelTiele(mCurrentPosiotn);
            return true;
        });


        mSmallHomePresenter.getSaleCarData("mix", "");
        mSmallHomePresenter.getTopicArticleData("26", "1", "6");
    }

    /**
     * Shows the title and total count of ranking page 1, 2 or 3, and lights that page's dot. Any
     * other value skips the text and leaves all three dots plain.
     */
    private void changeLevelTiele(int position) {
        switch (position) {
            case 1:
                tv_level_title.setText(levelStr[0]);
                tv_total_model.setText("全部" + priceList.getCount() + "款车");
                break;
            case 2:
                tv_level_title.setText(levelStr[1]);
                tv_total_model.setText("全部" + praise.getCount() + "款车");
                break;
            case 3:
                tv_level_title.setText(levelStr[2]);
                tv_total_model.setText("全部" + sales.getCount() + "款车");
                break;
        }

        // Each dot turns blue only when its list index plus one equals position.
        levelImages.get(0).setImageResource(position == 1 ? R.drawable.shape_circle_blue : R.drawable.point_normal);
        levelImages.get(1).setImageResource(position == 2 ? R.drawable.shape_circle_blue : R.drawable.point_normal);
        levelImages.get(2).setImageResource(position == 3 ? R.drawable.shape_circle_blue : R.drawable.point_normal);
    }

    /**
     * Scrolls the ranking row from first to second over 500 ms, calling scrollTo on each frame.
     * isAnimalPaly is false from start to end, so swipe cases are skipped while the row moves.
     */
    private void initAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(first, second);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // scrollTo moves the content left as value grows, so a larger offset shows a later
            // page.
            ll_addview.scrollTo((int) ((value)), 0);
        });

        animator.setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimalPaly = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.e(" animator ", "动画结束");
                isAnimalPaly = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Appends one page per listList entry to ll_addview, each holding one row per car. Every row
     * inflates and fills all three blocks but shows only the one for its page: index 0 price drop,
     * 1 praise, 2 total sales.
     */
    private void addItemView() {
        int screen = ScreenUtils.getScreenWidth(getActivity());
        for (int i = 0; i < listList.size(); i++) {
            View view = View.inflate(getActivity(), R.layout.item_price_rank, null);
            LinearLayout ll_root = (LinearLayout) view.findViewById(R.id.ll_root);
            List<ReduceBean.Data> list = listList.get(i);
            for (int j = 0; j < list.size(); j++) {
                View view2 = View.inflate(getActivity(), R.layout.item_child_rank, null);
                LinearLayout ll_drop = (LinearLayout) view2.findViewById(R.id.ll_drop);
                LinearLayout ll_praise = (LinearLayout) view2.findViewById(R.id.ll_praise);
                LinearLayout ll_total = (LinearLayout) view2.findViewById(R.id.ll_total);
                // All blocks start hidden, then the branch below reveals the one that belongs to
                // page i.
                ll_drop.setVisibility(View.INVISIBLE);
                ll_praise.setVisibility(View.INVISIBLE);
                ll_total.setVisibility(View.INVISIBLE);

                if (i == 0) {
                    ll_drop.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    ll_praise.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    ll_total.setVisibility(View.VISIBLE);
                }

                TextView tv_title = (TextView) view2.findViewById(R.id.tv_title);
                TextView tv_num = (TextView) view2.findViewById(R.id.tv_num);
                ImageView iv_car_img = (ImageView) view2.findViewById(R.id.iv_car_img);
                TextView tv_price = (TextView) view2.findViewById(R.id.tv_price);
                TextView tv_drop = (TextView) view2.findViewById(R.id.tv_drop);


                // These price-drop fields are filled on every page, although only page 0 makes
                // their block visible.
                tv_title.setText(list.get(j).getModel_name());
                Glide.with(getActivity()).load(list.get(j).getThumb()).centerCrop().into(iv_car_img);
                tv_drop.setText("降" + list.get(j).getCuts_price() + "万");
                tv_price.setText(list.get(j).getMinprice() + "-" + list.get(j).getMaxprice() + "万");

                // The rank shown is the 1-based position of the car within its page list.
                tv_num.setText(String.valueOf((j + 1)));


                TextView tv_num_praise = (TextView) view2.findViewById(R.id.tv_num_praise);
                TextView tv_title_praise = (TextView) view2.findViewById(R.id.tv_title_praise);
                TextView tv_score_praise = (TextView) view2.findViewById(R.id.tv_score_praise);
                TextView tv_drop_praise = (TextView) view2.findViewById(R.id.tv_drop_praise);
                ImageView iv_car_img_praise = (ImageView) view2.findViewById(R.id.iv_car_img_praise);
                RatingBarView rb_start_praise = (RatingBarView) view2.findViewById(R.id.rb_start_praise);

                tv_num_praise.setText(String.valueOf(j + 1));
                tv_title_praise.setText(list.get(j).getName());
                Glide.with(getActivity()).load(list.get(j).getThumb()).centerCrop().into(iv_car_img_praise);
                // Only the praise page parses the score into stars, because the cast binds before
                // the division. For example, a score of 9.0 gives (int) 9.0 / 2 = 4 stars, and 7.5
                // gives 3.
                if (i == 1) {
                    double score = Double.parseDouble(list.get(j).getScore());
                    LogUtil.e(" score分数 " + score);
                    rb_start_praise.setStar((int) score / 2, false);
                }
                tv_score_praise.setText(list.get(j).getScore());
                tv_drop_praise.setText(list.get(j).getMinprice() + "-" + list.get(j).getMaxprice() + "万");


                TextView tv_num_total = (TextView) view2.findViewById(R.id.tv_num_total);
                TextView tv_title_total = (TextView) view2.findViewById(R.id.tv_title_total);
                TextView tv_price_total = (TextView) view2.findViewById(R.id.tv_price_total);
                TextView tv_sells_total = (TextView) view2.findViewById(R.id.tv_sells_total);
                ImageView iv_car_img_total = (ImageView) view2.findViewById(R.id.iv_car_img_total);
                tv_num_total.setText(String.valueOf(j + 1));
                tv_title_total.setText(list.get(j).getItem_name());
                Glide.with(getActivity()).load(list.get(j).getItem_thumb()).centerCrop().into(iv_car_img_total);
                tv_price_total.setText(list.get(j).getItem_price());
                tv_sells_total.setText("月销量: " + list.get(j).getItem_monthly_sales());


                ll_root.addView(view2);
            }
            //最后一页占满屏宽，其余页留出边距
            if (i == 2) {
                // The full-width third page ends exactly at the screen edge when the row is
                // scrolled to (width - margin) * 2.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(screen, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                ll_addview.addView(view, layoutParams);
            } else {
                int margin = DensityUtils.dp2px(getActivity(), 50);
                // A width of screen - margin lets the next page's first 50 dp show at the right
                // edge.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(screen - margin, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                ll_addview.addView(view, layoutParams);
            }

        }
    }

    /**
     * Requests cached data, which arrives in cacheDataLoaded, and hooks the duel pager so that
     * page changes update the indicator dots and the like counts.
     */
    @Override
    public void setupData() {
        super.setupData();
        mSmallHomePresenter.getCacheData();
        mVpAms.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stored so vechicleLike applies the like to the duel now on screen.
                vsPosition = i;
                // Only the dot at index i is marked selected, and all the others are reset.
                for (int j = 0; j < imageViews.length; j++) {
                    if (j == i) {//当前页
                        imageViews[j].setImageResource(R.drawable.point_select);//播放的是第几个就把第几个点点设为选中状态
                    } else {//其他页
                        imageViews[j].setImageResource(R.drawable.point_normal);//把其他的设为未选中
                    }
                }
                if (commentVsModel != null) {
                    // Counts arrive as strings and are parsed here. They are the stored server
                    // values, without any like added later in vechicleLike.
                    int left_like = Integer.parseInt(commentVsModel.getCar_vs().get(i).getLeft_like());
                    int right_like = Integer.parseInt(commentVsModel.getCar_vs().get(i).getRight_like());
                    praiseView.setLeftNum(left_like);
                    praiseView.setRightNum(right_like);
                    praiseView.invalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vehicle;
    }

    /**
     * Sends the full request again after the base class's own refresh handling.
     */
    @Override
    public void refreshRequestData() {
        super.refreshRequestData();
        mSmallHomePresenter.sendRequestData();
    }

    /**
     * The first call builds the banner and its indicators, sets a 5000 ms auto-scroll interval and
     * the click listener. Later calls only swap in the new ads.
     */
    private void initSlideLayout(List<AdsModel> data) {
        if (mSlideLayout.isInitComplete()) {//已经存在
            mSlideLayout.setInfiniteLayoutData(data);
            return;
        }
        mSlideLayout.initImagesData(data)
                .initBannerView(3)
                .initIndicatorGroup();
        mSlideLayout.setInterval(5000);
        mSlideLayout.setOnSliderClickListener(model -> {
            NewsDetailModel newsEntity = new NewsDetailModel();
            newsEntity.id = model.posts_id;
            newsEntity.news_type = 0;
            // url_type article opens the news page for posts_id. Any other type opens car detail,
            // with posts_id as the id string.
            if (model.url_type.equals("article")) {
                CommonUtil.startNewActivity(getActivity(), NewsDetailActivity.class,
                        "Key_NewsEntity", newsEntity);
            } else {
                startActivity(new Intent(getActivity(), VehicleCarConActivity.class).putExtra("styleId", "").putExtra("id", String.valueOf(model.posts_id)));
            }
        });

        mSlideLayout.startAutoScroll();
    }

    /**
     * Fills the special-promotion grid, the limited-time list and the customer cover flow. It then
     * regroups brands two per cell and appends a 更多品牌 cell.
     */
    private void setupHomeData(VehicleHomeModel carData) {

        mGridAdapter.replaceWith(carData.super_promotion);
        mFavorableAdapter.replaceWith(carData.time_promotion);

        mCoverAdapter = new CoverFlowAdapter(getActivity(), carData.cases);
        mCustomerHeadFlow.setAdapter(mCoverAdapter);
        mCustomerHeadFlow.setSelection(1);

        List<VehicleHotBrandModel> brandModels = new ArrayList<VehicleHotBrandModel>();

        // Brands are read two at a time into one grid cell. An odd last brand leaves the second
        // slot of its cell empty.
        for (int i = 0; i < carData.brands.size(); i += 2) {
            // For example, five brands give cells (0, 1), (2, 3) and (4, empty), and the 更多品牌 cell
            // makes four cells in all.
            VehicleBrandModel model = carData.brands.get(i);
            VehicleHotBrandModel hotModel = new VehicleHotBrandModel();
            hotModel.brand_name1 = model.brand_name;
            hotModel.id1 = model.id;
            hotModel.thumb1 = model.thumb;

            if (i + 1 < carData.brands.size()) {
                model = carData.brands.get(i + 1);
                hotModel.brand_name2 = model.brand_name;
                hotModel.id2 = model.id;
                hotModel.thumb2 = model.thumb;
            }

            brandModels.add(hotModel);
        }

        VehicleHotBrandModel model = new VehicleHotBrandModel();
        // Both slots get the name 更多品牌, the prefix that onBrandItemClickEvent checks for.
        model.brand_name1 = model.brand_name2 = "更多品牌";
        brandModels.add(model);

        mBrandAdapter.replaceWith(brandModels);
    }

    /**
     * Fills the customer text under the cover flow. The info line formats job, age and car model,
     * in that order, into the text_vehicle_customer_info string resource.
     */
    private void setupCustomData(CustomerCase customerCase) {
        mCustomerName.setText(customerCase.customer_name);

        String infoFormat = getString(R.string.text_vehicle_customer_info);
        String customerInfo = String.format(infoFormat, customerCase.customer_job,
                customerCase.customer_age, customerCase.car_model);
        mCustomerInfo.setText(customerInfo);
        mCustomerIntro.setText(customerCase.case_introduction);
    }

    /**
     * One handler for nine views. The config and brand entries open the same chooser with flag 1
     * and 0. The three more links open the same list screen and differ only in tid 4, 8 or 5 and
     * the title.
     */
    @OnClick({R.id.layout_vehicle_brand_choose, R.id.layout_vehicle_config_choose, R.id.layout_vehicle_ask_price,
            R.id.tv_search_btn, R.id.layout_vehicle_figure, R.id.layout_vehicle_compare, R.id.tv_more_hot,
            R.id.tv_new_more, R.id.tv_lack_more})
    public void onBtnClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_btn:
                CommonUtil.startNewActivity(getActivity(), VehicleSearchActivity.class);
                break;
            case R.id.layout_vehicle_config_choose:
                CommonUtil.startNewActivity(getActivity(), VehicleChooseActivity.class,
                        "Key_CategoryFlag", 1);
                break;
            case R.id.layout_vehicle_brand_choose:
                CommonUtil.startNewActivity(getActivity(), VehicleChooseActivity.class,
                        "Key_CategoryFlag", 0);
                break;
            case R.id.layout_vehicle_figure:
                CommonUtil.startNewActivity(getActivity(), VehicleFigureActivity.class);
                break;
            case R.id.layout_vehicle_ask_price:
                CommonUtil.startNewActivity(getActivity(), NewCarActivity.class);
                break;
            case R.id.tv_more_hot:
                startActivity(new Intent(view.getContext(), CarListActivity.class).putExtra("tid", 4).putExtra("title", "热门车型"));
                break;
            case R.id.tv_new_more:
                startActivity(new Intent(view.getContext(), CarListActivity.class).putExtra("tid", 8).putExtra("title", "新车上市"));
                break;
            case R.id.tv_lack_more:
                startActivity(new Intent(view.getContext(), CarListActivity.class).putExtra("tid", 5).putExtra("title", "紧缺车型"));
                break;

        }
    }

    /**
     * Opens vehicle detail for the tapped special item. A null item from the adapter does nothing.
     */
    @OnItemClick(R.id.grid_view_special)
    public void onGridItemClick(int position) {
        VehicleSuper entity = mGridAdapter.getItem(position);
        if (entity != null) {
            CommonUtil.startNewActivity(getActivity(), VehicleDetailActivity.class,
                    "Key_CarEntity", entity);
        }
    }

    /**
     * Event handler for a brand tap. A name starting with 更多品牌 opens the chooser with flag 0, and
     * any other brand opens VehicleBaseFragmentActivity with fragment id 3 and the brand.
     */
    @Subscribe
    public void onBrandItemClickEvent(VehicleBrandModel entity) {
        // The empty second slot of an odd last brand posts no name and opens nothing.
        if (entity != null && entity.brand_name != null) {
            if (entity.brand_name.startsWith("更多品牌")) {
                CommonUtil.startNewActivity(getActivity(), VehicleChooseActivity.class,
                        "Key_CategoryFlag", 0);
            } else {
                CommonUtil.startNewActivity(getActivity(), VehicleBaseFragmentActivity.class,
                        "Key_fragment_id", 3, "Key_CarEntity", entity);
            }
        }
    }

    /**
     * Opens the promotion page for the tapped limited-time item, and ignores null items.
     */
    @OnItemClick(R.id.list_view_top)
    public void onListItemClick(int position) {
        AdsModel entity = mFavorableAdapter.getItem(position);
        if (entity != null) {
            CommonUtil.startNewActivity(getActivity(), PromotionActivity.class,
                    "Key_AdsEntity", entity);
        }
    }

    /**
     * Shows the customer case at position. It needs mCoverAdapter, which is null until
     * setupHomeData runs.
     */
    public void onItemSelected(int position) {
        CustomerCase entity = mCoverAdapter.getItem(position);
        if (entity != null) {
            setupCustomData(entity);
        }
    }

    /**
     * Auto-scroll runs only while the fragment is resumed. The null check covers a resume before
     * the views are bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mSlideLayout != null) {
            mSlideLayout.startAutoScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSlideLayout != null) {
            mSlideLayout.stopAutoScroll();
        }
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public boolean requestDataIfViewCreated() {
        return true;
    }

    @Override
    public String getFragmentTitle(int position) {
        return "购车";
    }

    /**
     * One cache key per section, for example home_ads_2 for section 2.
     */
    @Override
    public String getCacheKey() {
        return "home_ads_" + mSectionNumber;
    }

    /**
     * Shows the error state only when nothing came from cache. Otherwise the cached sections stay
     * on screen.
     */
    @Override
    public void dataLoadError(String error) {
        if (!mIsDataFromCacheLoaded) {
            setLoadingStatus(false, error);
        }
    }

    @Override
    public void adsDataLoaded(List<AdsModel> data) {
        initSlideLayout(data);
    }

    /**
     * Home data also ends the loading state.
     */
    @Override
    public void vehicleDataLoaded(VehicleHomeModel data) {
        setupHomeData(data);
        setLoadingStatus(true, null);
    }

    /**
     * Replaces the usage-category grid bound to mRecommendBrands.
     */
    @Override
    public void vehicleDiyFilterData(TradeSmallHome tradeSmallHome) {
        LogUtil.e(" tradeSmallHome " + tradeSmallHome.data.size());
        mTypeHotAdapter.replaceWith(tradeSmallHome.data);
    }

    /**
     * Also uses the topic title as the heading of the hot-car strip.
     */
    @Override
    public void vehicleTopicData(TopicModel model) {
        LogUtil.e("热门车型  " + model.topic_list.size());
        mHotCarAdapter.setList(model.topic_list);
        tv_hot_car.setText(model.topic_detail.title);
    }

    @Override
    public void vehicleNewCarData(TopicModel model) {
        LogUtil.e("新车上市  " + model.topic_list.size());
        mNewCarAdapter.setList(model.topic_list);
    }

    @Override
    public void vehicleLackData(TopicModel model) {
        LogUtil.e("紧缺车型  " + model.topic_list.size());
        mLackCarAdapter.setList(model.topic_list);
    }

    /**
     * Builds three rows of chips. list1 chips open the chooser with flag 1 and the chip title as
     * gradeName. list2 and list3 chips open the usage list with their id. Chips are appended to
     * whatever the flow layouts already hold.
     */
    @Override
    public void vehicleUsefulData(TypeHot typeHot) {

        LogUtil.e("用途选车list2  " + typeHot.useful_car.list2.size());
        for (int i = 0; i < typeHot.useful_car.list1.size(); i++) {
            // Each chip is 28 dp high, with 6 dp side margins, 10 dp side padding and a single
            // line of 14 sp text.
            int height = DensityUtils.dp2px(getActivity(), 28);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, height);
            params.setMargins(DensityUtils.dp2px(getActivity(), 6), 0, DensityUtils.dp2px(getActivity(), 6), 0);

            final TextView tv = new TextView(getActivity());
            tv.setPadding(DensityUtils.dp2px(getActivity(), 10), 0, DensityUtils.dp2px(getActivity(), 10), 0);
            tv.setTextColor(Color.parseColor("#608EB0"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTag(typeHot.useful_car.list1.get(i));
            tv.setOnClickListener(v -> {
                // Reads the tag from the captured tv, while the other two rows read it from the
                // clicked v. Both are the same view.
                TypeHot.UsefulCarBean.List1Bean tag = (TypeHot.UsefulCarBean.List1Bean) tv.getTag();
                startActivity(new Intent(v.getContext(), VehicleChooseActivity.class)
                        .putExtra("Key_CategoryFlag", 1).putExtra("gradeName", tag.title));
            });

            tv.setText(typeHot.useful_car.list1.get(i).title);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);
            tv.setBackgroundResource(R.drawable.selector_edit_box_transparent);
            fl_01.addView(tv, params);
        }

        for (int i = 0; i < typeHot.useful_car.list2.size(); i++) {
            int height = DensityUtils.dp2px(getActivity(), 28);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, height);
            params.setMargins(DensityUtils.dp2px(getActivity(), 6), 0, DensityUtils.dp2px(getActivity(), 6), 0);

            final TextView tv = new TextView(getActivity());
            tv.setPadding(DensityUtils.dp2px(getActivity(), 10), 0, DensityUtils.dp2px(getActivity(), 10), 0);
            tv.setTextColor(Color.parseColor("#608EB0"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTag(typeHot.useful_car.list2.get(i));
            tv.setText(typeHot.useful_car.list2.get(i).name);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);
            tv.setBackgroundResource(R.drawable.selector_edit_box_transparent);
            tv.setOnClickListener(v -> {
                TypeHot.UsefulCarBean.List2Bean tag = (TypeHot.UsefulCarBean.List2Bean) v.getTag();
                startActivity(new Intent(v.getContext(), UsefulActivity.class).putExtra("id", tag.id));
            });
            fl_02.addView(tv, params);
        }


        for (int i = 0; i < typeHot.useful_car.list3.size(); i++) {
            int height = DensityUtils.dp2px(getActivity(), 28);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, height);
            params.setMargins(DensityUtils.dp2px(getActivity(), 6), 0, DensityUtils.dp2px(getActivity(), 6), 0);

            final TextView tv = new TextView(getActivity());
            tv.setPadding(DensityUtils.dp2px(getActivity(), 10), 0, DensityUtils.dp2px(getActivity(), 10), 0);
            tv.setTextColor(Color.parseColor("#608EB0"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setTag(typeHot.useful_car.list3.get(i));
            tv.setText(typeHot.useful_car.list3.get(i).name);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);
            tv.setBackgroundResource(R.drawable.selector_edit_box_transparent);
            tv.setOnClickListener(v -> {
                TypeHot.UsefulCarBean.List3Bean tag = (TypeHot.UsefulCarBean.List3Bean) v.getTag();
                startActivity(new Intent(v.getContext(), UsefulActivity.class).putExtra("id", tag.id));
            });
            fl_03.addView(tv, params);
        }
    }

    /**
     * Duel pages shared with AmsAdapter. vehicleCommentData appends to this list, and the adapter
     * reads the same instance.
     */
    private List<AbstractView> views;

    /**
     * Creates one VsContentView per duel and wires its two like buttons, then hands all pages to a
     * new AmsAdapter. It then adds one dot per page and shows the first duel's like counts.
     */
    @Override
    public void vehicleCommentData(CommentVsModel model) {
        LogUtil.e("最新车评  " + model.getCar_vs().size());
        commentVsModel = model;
        for (int i = 0; i < model.getCar_vs().size(); i++) {
            AbstractView<CommentVsModel.CarVsBean> nowView = new VsContentView(getActivity());
            nowView.initData(model.getCar_vs().get(i));
            // index is copied into a final local so each listener posts the model id of its own
            // duel.
            final int index = i;
            ((VsContentView) nowView).setLeftLikeListener(v -> {
                // Both buttons send like type 1. Only mLikeLeft and the model id tell the two
                // sides apart.
                mLikeLeft = true;
                mSmallHomePresenter.vechicleLike(1, model.getCar_vs().get(index).getLeft_model_id());
            });
            ((VsContentView) nowView).setRightLikeListener(v -> {
                mLikeLeft = false;
                mSmallHomePresenter.vechicleLike(1, model.getCar_vs().get(index).getRight_model_id());
            });
            views.add(nowView);
            // Each duel id maps to false, and the whole map is passed to the app context again on
            // every loop pass.
            map.put(model.getCar_vs().get(i).getVs_id(), false);
            getAppContext().setMaps(map);
        }
        mAmsAdapter = new AmsAdapter(views, model.getCar_vs());
        mVpAms.setAdapter(mAmsAdapter);


        // Dots are counted from views, not from this call's duels, so they match the pager's page
        // count.
        imageViews = new ImageView[views.size()];
        for (int i = 0; i < views.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(getActivity(), 6), DensityUtils.dp2px(getActivity(), 6));
            // Dots are 6 dp square with an 8 px margin on every side. The margin is in raw px,
            // unlike the dp size.
            layoutParams.setMargins(8, 8, 8, 8);

            imageView.setLayoutParams(layoutParams);
            imageViews[i] = imageView;
            imageView.setImageResource(R.drawable.point_normal);
            mLlPoints.addView(imageView);
        }
        //默认选中第一个指示点
        if (imageViews.length > 0)
            imageViews[0].setImageResource(R.drawable.point_select);

        // With no duels, the praise view keeps whatever it last showed.
        if (model.getCar_vs().size() > 0) {
            int left_like = Integer.parseInt(model.getCar_vs().get(0).getLeft_like());
            int right_like = Integer.parseInt(model.getCar_vs().get(0).getRight_like());
            praiseView.setLeftNum(left_like);
            praiseView.setRightNum(right_like);
            praiseView.invalidate();
        }
    }


    /**
     * Shows the cached ads. When cached small-home data exists, it also marks the cache as loaded
     * and ends the loading state. Both branches then send the network request, so cached content
     * shows first.
     */
    @Override
    public void cacheDataLoaded(List<AdsModel> ads, TradeSmallHome smallHome) {
        initSlideLayout(ads);

        if (smallHome == null) {
            mSmallHomePresenter.sendRequestData();
            return;
        }
        mIsDataFromCacheLoaded = true;
        setLoadingStatus(true, null);
        mSmallHomePresenter.sendRequestData();
    }

    @Override
    public void cacheDataLoaded(List<AdsModel> ads, VehicleHomeModel homeModel) {

    }

    /**
     * likeType 1 adds one to the chosen side of the duel at vsPosition and redraws. Any other
     * value shows the 您已顶过 toast. The base counts come from commentVsModel, which is not changed:
     * a duel at 12 to 7 shows 13 to 7 after a left like, and 12 to 7 again after paging away and
     * back.
     */
    @Override
    public void vechicleLike(int likeType) {
        if (likeType == 1) {
            if (commentVsModel != null) {
                int left_like = Integer.parseInt(commentVsModel.getCar_vs().get(vsPosition).getLeft_like()) + (mLikeLeft ? 1 : 0);
                int right_like = Integer.parseInt(commentVsModel.getCar_vs().get(vsPosition).getRight_like()) + (mLikeLeft ? 0 : 1);
                praiseView.setLeftNum(left_like);
                praiseView.setRightNum(right_like);
                praiseView.invalidate();
            }
        } else {
            Toast.makeText(getActivity(), "您已顶过!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the three rankings for changeLevelTiele, queues their rows in page order and builds
     * the pages. The price-drop page keeps at most four rows: ten items give subList(0, 4), and
     * two items keep both.
     */
    @Override
    public void vehicleLevel(ReduceBean priceList, ReduceBean praise, ReduceBean sales) {
        this.priceList = priceList;
        this.praise = praise;
        this.sales = sales;

        List<ReduceBean.Data> priceData = priceList.getDataList();
        listList.add(priceData.subList(0, Math.min(4, priceData.size())));
        listList.add(praise.getDataList());
        listList.add(sales.getDataList());
        addItemView();

        // Matches page 1, where the ranking row starts.
        tv_total_model.setText("全部" + priceList.getCount() + "款车");
    }

    /**
     * Appends one row per article to ll_article, showing the first picture if there is one, the
     * title, and the hit count with its source. A tap opens the news page with isHome set.
     */
    @Override
    public void vehicleArticleData(TopicNewModel model) {
        for (int i = 0; i < model.topic_list.size(); i++) {
            View view = View.inflate(getActivity(), R.layout.item_car_article, null);
            ImageView iv_img = (ImageView) view.findViewById(R.id.iv_img);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_content);

            TopicNewModel.TopicListBean bean = model.topic_list.get(i);
            List<String> pictureList = bean.item_thumb.image_list;
            // With an empty or null picture list, iv_img is left as inflated.
            if (CollectionUtils.isNotEmpty(pictureList)) {
                Glide.with(getActivity()).load(pictureList.get(0)).into(iv_img);
            }
            tv_title.setText(bean.item_title);
            tv_content.setText(bean.post_hits + "人查看/" + bean.post_from);
            view.setOnClickListener(v -> {
                NewsDetailModel newsEntity = new NewsDetailModel();
                // item_id arrives as a string and is parsed only when the row is tapped.
                newsEntity.id = Integer.parseInt(bean.item_id);
                newsEntity.news_type = 0;
                newsEntity.isHome = true;
                CommonUtil.startNewActivity(v.getContext(), NewsDetailActivity.class,
                        "Key_NewsEntity", newsEntity);
            });

            ll_article.addView(view);

        }
    }

    /**
     * Pager adapter over the prebuilt duel pages. It adds and removes each page's existing view
     * instead of inflating one, and the page count is the size of the shared views list.
     */
    public class AmsAdapter extends PagerAdapter {

        private List<AbstractView> mListViews;
        private List<CommentVsModel.CarVsBean> comment_vs;


        AmsAdapter(List<AbstractView> mListViews, List<CommentVsModel.CarVsBean> comment_vs) {
            this.mListViews = mListViews;
            this.comment_vs = comment_vs;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, so a page's view is added back
            // when the pager returns to it.
            container.removeView(mListViews.get(position).getView());// 删除页卡
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            container.addView(mListViews.get(position).getView());
            // The view itself serves as the page key, which isViewFromObject compares by identity.
            return mListViews.get(position).getView();
        }

        @Override
        public int getCount() {
            return mListViews.size();// 返回页卡的数量
        }

        @Override
        public int getItemPosition(Object object) {
            // PagerAdapter's default returns POSITION_UNCHANGED, so notifyDataSetChanged keeps
            // existing pages in place.
            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }


}
