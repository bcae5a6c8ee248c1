/*
 * Runs the vehicle model detail screen. It reads the model id and style id from the launching
 * Intent and issues requests through four presenters, then fills sections of one data-bound layout
 * as each view callback arrives. getCarDetailData is the pivot: it stores carDetailModel, which
 * later handlers read, and it starts the style-list, car-style, property, retention and Prof100
 * requests. The comparison basket is the map behind AppContext.getCarStyleMap(); the per-row "pk"
 * buttons, the badge good_numtv and the SelectCarBean and CloseModel events keep that map and the
 * rendered rows in step. A tab bar swaps the built-in style list for one of the middleBarView
 * pages, and the SideNavBar follows scrolling only while the Prof100 page is shown.
 */
package com.melvovo.wcjs.view.vehicle;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.databinding.ActivityVehicleConBinding;
import com.melvovo.wcjs.db.SpDataUtils;
import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.CarExhaustBean;
import com.melvovo.wcjs.model.CarOwnerSpeakDetailBean;
import com.melvovo.wcjs.model.CarOwnerSpeakModel;
import com.melvovo.wcjs.model.CarPropertyBean;
import com.melvovo.wcjs.model.CarRetentionRateBean;
import com.melvovo.wcjs.model.CarStyleBean;
import com.melvovo.wcjs.model.CarStylesBean;
import com.melvovo.wcjs.model.CarYearBean;
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.CloseModel;
import com.melvovo.wcjs.model.CommentModel;
import com.melvovo.wcjs.model.NewsComment;
import com.melvovo.wcjs.model.RefreshCarPrice;
import com.melvovo.wcjs.model.ScoreCommentModel;
import com.melvovo.wcjs.model.SelectCarBean;
import com.melvovo.wcjs.model.SimilarModel;
import com.melvovo.wcjs.model.StatusBean;
import com.melvovo.wcjs.model.StyleModel;
import com.melvovo.wcjs.model.TagsModel;
import com.melvovo.wcjs.model.event.CityPriceEvent;
import com.melvovo.wcjs.model.event.PageDestroyEvent;
import com.melvovo.wcjs.model.event.UpdateFollowCarEvent;
import com.melvovo.wcjs.model.prof100.CityPrice;
import com.melvovo.wcjs.model.prof100.Prof100Bean;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.utils.ScreenUtils;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.utils.WXSmallUtils;
import com.melvovo.wcjs.view.assistant.CommunityPostDetailActivityAutoBundle;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivity;
import com.melvovo.wcjs.view.community.CarOwnerSpeakIndexActivityAutoBundle;
import com.melvovo.wcjs.view.community.contract.CarOwnerSpeakContract;
import com.melvovo.wcjs.view.community.presenter.CarOwnerSpeakPresenter;
import com.melvovo.wcjs.view.prof100.contract.Prof100Contract;
import com.melvovo.wcjs.view.prof100.presenter.Prof100Presenter;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.adapter.DetailPagerAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.HorCommentAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.RecommdAdapter;
import com.melvovo.wcjs.view.vehicle.contract.CarModelContract;
import com.melvovo.wcjs.view.vehicle.presenter.CarModelPresenter;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleConPresenter;
import com.melvovo.wcjs.view.vehicle.util.VehicleUtil;
import com.melvovo.wcjs.view.vehicle.view.AbstractView;
import com.melvovo.wcjs.view.vehicle.view.CarFriendCircleView;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.view.vehicle.view.IDealerView;
import com.melvovo.wcjs.view.vehicle.view.IVehicleConView;
import com.melvovo.wcjs.view.vehicle.view.NewsView;
import com.melvovo.wcjs.view.vehicle.view.RecommendView;
import com.melvovo.wcjs.view.vehicle.view.StyleCarView;
import com.melvovo.wcjs.view.vehicle.view.VehicleDetailInsideProf100View;
import com.melvovo.wcjs.view.vehicle_owner.OwnersPriceListActivityAutoBundle;
import com.melvovo.wcjs.widget.RatingBarView;
import com.melvovo.wcjs.widget.ShoppingCartAnimationView;
import com.melvovo.wcjs.widget.ZjxFlowLayout;
import com.melvovo.wcjs.widget.dialog.VehicleRetentionRateBottomSheetDialog;
import com.melvovo.wcjs.widget.wcjs.CarStylesViewHolder;
import com.melvovo.wcjs.widget.wcjs.NewEnergyItemBuilder;
import com.melvovo.wcjs.widget.wcjs.SideNavBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evlerex.view.ObservableScrollView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车型详情页
 */

public class VehicleCarConActivity extends BaseLoadingActivity implements IVehicleConView, View.OnClickListener, CarOwnerSpeakContract.View, CarModelContract.View, Prof100Contract.View, ObservableScrollView.OnScrollListener, SideNavBar.OnItemClickListener {

    /**
     * Set in setupView from getDataBinding(). Most views are reached through its generated fields;
     * the rest are found by id on its root view.
     */
    private ActivityVehicleConBinding binding;

    /**
     * Null until getCarDetailData runs. The attention tap, rank taps, initMagicIndicator and
     * handleCarStyles read its model field directly, so they expect the detail response to have
     * arrived first. The share tap checks it for null itself.
     */
    private CarDetailModel carDetailModel;

    TextView tv_sell;
    /**
     * Model id from the Intent extra "id". It is passed to almost every request and to most pages
     * opened from here. Click dispatchers declare a local int named id, so inside them the model
     * id is written this.id.
     */
    private String id;
    /**
     * Holds "1" or "0", copied from carDetailModel.is_favorite and flipped by the
     * favorites/deleteFavorite callbacks. While it is null or holds any other value, the attention
     * tap does nothing.
     */
    private String is_favorite;

    TextView good_numtv;

    LinearLayout ll_share_layout;
    ObservableScrollView scrollView;
    SideNavBar mSideNavBar;

    /**
     * The style used for the discount page and the owner price list. vehicleStyleData sets it to
     * the first style of the first exhaust group of the first year. handleCarStyles overwrites it
     * with carStylesBean.firstCarStyleBean, so whichever response arrives last decides it. While
     * it is null, those taps show a toast instead.
     */
    private CarStyleBean firstGroupBean;

    /**
     * Header page dots are 8dp wide when selected and 4dp otherwise. All dots are 4dp high, with a
     * 2dp margin on each side.
     */
    private static final int SELECT_SIZE_DP_VAL = 8;
    private static final int NORMAL_SIZE_DP_VAL = 4;
    private static final int MARGIN_SIZE = 2;
    /**
     * Fixed number of header pages. addImags builds exactly this many pages, dots and drawee
     * views, whatever the number of images the detail response later brings.
     */
    private static final int HEADER_IMAGE_COUNT = 5;
    private ImageView[] imageViews;
    /**
     * One dot per header page. The array index equals the ViewPager position, so onPageSelected
     * can address the dots directly.
     */
    private View[] indicatorViews;
    /**
     * Inflated header pages, in order, handed to DetailPagerAdapter.
     */
    private List<View> views = new ArrayList<>();
    private DetailPagerAdapter adapter;
    /**
     * URL of the first header image, used as the share thumbnail. While it is empty, sharing sends
     * no image.
     */
    private String firstImgUrl;
    /**
     * Pages for the similar-car ViewPager. Each vehicleSimilarData call appends one RecommendView.
     */
    private List<AbstractView> recommedViews = new ArrayList<>();
    /**
     * Rebuilt by setMyPop on every tv_sell tap, then dropped below that button.
     */
    PopupWindow mPopTop;
    /**
     * From the Intent extra "styleId". getStringExtra returns null when the extra is absent, which
     * replaces the "" default. It is handed to StyleCarView.
     */
    private String styleId = "";
    /**
     * Dealer page, created in initMagicIndicator. The CityChildeBean handler uses it, so it must
     * exist by the time a city is picked.
     */
    private StyleCarView styleCarView;
    /**
     * Every style of every year, flattened by initTab. It is only tested for emptiness before the
     * config-compare page opens.
     */
    private ArrayList<CarStyleBean> carStyleConfigCompareList = new ArrayList<>();
    /**
     * Non-null style_configure from the detail response. It gates the comment button.
     */
    private CarDetailModel.StyleConfigureBean styleConfigureBean;

    /**
     * 车型页面 第二栏中车友圈、资讯、经销商等显示数据的顺序
     */
    private List<String> tabStringData = new ArrayList<>();

    /**
     * Created only when handleCarRetentionRate receives a non-empty list. Until then the fourth
     * property tile has no click handler.
     */
    private VehicleRetentionRateBottomSheetDialog bottomSheetDialog;

    /**
     * Keeps the MagicIndicator's selected-tab animation in step with taps, via handlePageSelected
     * in the navigator callback.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    /**
     * Pages behind tabs 1..n, in tab order. The Prof100 page is inserted later at the index just
     * after the news page.
     */
    private List<AbstractView> middleBarView = new ArrayList<>();
    private CommonNavigator mMagicIndicatorCommonNavigator;
    /**
     * Gradient-tinted heart icon, built once by setFavorite and then reused.
     */
    private BitmapDrawable favoriteBitmapDrawable;
    /**
     * These presenters are built with this at field initialisation. setupView calls onCreate and
     * attachView on each before the first request.
     */
    private CarOwnerSpeakPresenter mCarOwnerSpeakPresenter = new CarOwnerSpeakPresenter(this);
    private CarOwnerSpeakModel mCarOwnerSpeakSummaryModel;
    private CarModelPresenter mCarModelPresenter = new CarModelPresenter(this);
    private Prof100Presenter mProf100Presenter = new Prof100Presenter(this);
    /**
     * Stays true until the Prof100 page is first shown. After that, city changes also refetch its
     * city price data.
     */
    private boolean firstOpenProf100 = true;
    /**
     * Passed to CarImageListActivity when a header image is tapped. It stays empty until the
     * detail response arrives.
     */
    private String modelName = "";

    /**
     * Drawee view of each header page, in page order. getCarDetailData writes image i into entry
     * i.
     */
    private List<SimpleDraweeView> simpleDraweeViews = new ArrayList<>();

    /**
     * Created in setupView because it takes this as both context and view.
     */
    private VehicleConPresenter mPresenter;

    /**
     * Binds views and click dispatchers, reads the Intent extras, builds the header pages, then
     * starts every initial request. The extras must be read before any request, since each request
     * takes id. Each extra presenter is attached before its first call so its callbacks have a
     * view. Results arrive later through the view methods this activity implements.
     */
    @Override
    public void setupView() {
        binding = (ActivityVehicleConBinding) getDataBinding();
        View mRoot = binding.getRoot();
        tv_sell = mRoot.findViewById(R.id.tv_sell);
        good_numtv = mRoot.findViewById(R.id.good_numtv);
        scrollView = mRoot.findViewById(R.id.scrollView);
        ll_share_layout = mRoot.findViewById(R.id.ll_share_layout);
        mSideNavBar = mRoot.findViewById(R.id.sideNavBar);

        // Each clickable view is routed to a dispatcher that switches on view id. onBtnClicked
        // takes most of them; the city label, discount button and sell toggle have their own
        // handlers.
        this.binding.tvSell.setOnClickListener(this::onClick);
        this.binding.vctvCity.setOnClickListener(this::onCityClick);
        this.binding.rlPkLayout.setOnClickListener(this::onBtnClicked);
        this.binding.llCon.setOnClickListener(this::onBtnClicked);
        this.binding.llAttention.setOnClickListener(this::onBtnClicked);
        this.binding.llShare.setOnClickListener(this::onBtnClicked);
        this.binding.rlBalance.setOnClickListener(this::onBtnClicked);
        this.binding.btnYouhui.setOnClickListener(this::onCarDetailFreeClick);
        this.binding.layoutCarOwnerSpeakSummary.setOnClickListener(this::onBtnClicked);

        mRoot.findViewById(R.id.btn_price_more).setOnClickListener(this::onBtnClicked);
        mRoot.findViewById(R.id.ll_koubei).setOnClickListener(this::onBtnClicked);
        mRoot.findViewById(R.id.ll_expert).setOnClickListener(this::onBtnClicked);
        mRoot.findViewById(R.id.ll_dialog_close).setOnClickListener(this::onBtnClicked);
        mRoot.findViewById(R.id.ll_share_layout).setOnClickListener(this::onBtnClicked);
        mRoot.findViewById(R.id.btn_comment_carown).setOnClickListener(this::onBtnClicked);
        mRoot.findViewById(R.id.btn_comment).setOnClickListener(this::onBtnClicked);

        styleId = getIntent().getStringExtra("styleId"); //获取 styleId
        id = getIntent().getStringExtra("id"); //获取车型 id
        Logger.d("styleId:%s,  id:%s", styleId, id);
        getSharePreference().saveCarBrowser(id); //保存浏览的车型
        // Runs before any detail data arrives, so the drawee views already exist when
        // getCarDetailData fills them. The image-tap lambdas read id and modelName at tap time,
        // not now.
        addImags();

        // Horizontal layout for the owner comment strip. Its adapter is set later in
        // vehicleHorizontalComData.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.ryHorComment.setLayoutManager(linearLayoutManager);

        binding.titleBarView.setBackground(Color.WHITE);
        binding.titleBarView.setTitleColor(Color.BLACK);
        binding.titleBarView.setBackListener(true, v -> finish(), R.drawable.ic_back_day);

        // The badge shows how many styles are in the shared compare map; for example, 3 entries
        // show "3". INVISIBLE rather than GONE keeps its space in the layout when the map is
        // empty.
        good_numtv.setText("" + AppContext.getCarStyleMapSize());
        good_numtv.setVisibility(AppContext.getCarStyleMapSize() > 0 ? View.VISIBLE : View.INVISIBLE);

        mPresenter = new VehicleConPresenter(this, this);

        mPresenter.requestData();
        mPresenter.vehicleShortComment(2, id, "3"); //车型详情页 获取短评
        mPresenter.vehicleCarOwnComment(1, id, "3");
        tv_sell.setOnClickListener(this);

        mPresenter.vehicleSelectTagsData(id); //精选标签
        mPresenter.vehicleHorizontalComData(1, id, "5"); //爱车详情页 横向排列车主评

        // Only the owner-speak presenter is asked for data here. The car-model and Prof100
        // presenters receive their requests from getCarDetailData once the model is known.
        mCarOwnerSpeakPresenter.onCreate();
        mCarOwnerSpeakPresenter.attachView(this);
        mCarOwnerSpeakPresenter.getCarOwnerSpeakSummary(id);
        mCarModelPresenter.onCreate();
        mCarModelPresenter.attachView(this);
        mProf100Presenter.onCreate();
        mProf100Presenter.attachView(this);

        LogUtil.e("  06bfd26c90fec75acb3202a47408eaa5 token " + getSharePreference().isLogin());

        // Starts from the app-wide city. A CityChildeBean event replaces the label later.
        binding.vctvCity.setText(AppContext.city);

        // The side bar stays hidden until the Prof100 page is selected; its item taps scroll
        // scrollView through onItemClick.
        mSideNavBar.setOnItemClickListener(this);
    }

    /**
     * Shows the content for tab position. Position 0 brings back the style list and scrolls to a
     * 220dp offset. Any other position puts middleBarView.get(position - 1) alone into flContent
     * and calls its initData(id) again on every selection. For example, with tabs [综合, 车友圈, 资讯,
     * 教授100, 经销商], position 3 gives middleBarView.get(2), the Prof100 page.
     */
    private void switchPages(int position) {
        System.out.println("VehicleCarConActivity.switchPages index = " + position);
        // Clearing first keeps a single page in the container. A page selected again is re-added
        // rather than duplicated.
        binding.flContent.removeAllViews();
        // Every switch hides the side bar and detaches the scroll listener. Only the Prof100
        // branch below turns them back on, so scroll events never drive the bar for other pages.
        mSideNavBar.setVisibility(View.GONE);
        scrollView.setOnScrollListener(null);
        if (position == 0) {
            binding.llStyle.setVisibility(View.VISIBLE);
            binding.flContent.setVisibility(View.GONE);
            // The scroll is posted with a short delay instead of being run at once, so the
            // visibility change can take effect before scrolling.
            new Handler().postDelayed(() -> scrollView.scrollTo(0, DensityUtils.dp2px(VehicleCarConActivity.this, 220)), 10);
        } else {
            binding.llStyle.setVisibility(View.GONE);
            binding.flContent.setVisibility(View.VISIBLE);
            AbstractView abstractView = middleBarView.get(position - 1);
            binding.flContent.addView(abstractView.getView());
            abstractView.initData(id);
            // The dealer page always gets the current app-wide city before it is shown.
            if (abstractView instanceof IDealerView) { //经销商
                ((IDealerView) abstractView).setCity(AppContext.city);
            }

            if (abstractView instanceof VehicleDetailInsideProf100View) {
                // City prices are fetched here only on the first opening. Later city changes
                // refetch them from the CityChildeBean handler, which checks this same flag.
                if (firstOpenProf100) {
                    firstOpenProf100 = false;
                    mProf100Presenter.getProf100CityPriceInfo(id, AppContext.city); // 资讯速来 教授100 报价数据
                }
                // Reattached only for this page, so the side bar tracks the Prof100 content while
                // it is visible.
                scrollView.setOnScrollListener(this);
            }
        }
    }

    /**
     * 初始化底部MagicIndicator  车友圈、资讯、经销商
     */
    private void initMagicIndicator() {
        // Tab titles must be added in the same order as middleBarView below, offset by one for the
        // built-in 综合 tab. This runs from getCarDetailData, because CarFriendCircleView needs
        // carDetailModel.model.model_name.
        tabStringData.add("综合");
        tabStringData.add("车友圈");
        tabStringData.add("资讯");
        tabStringData.add("经销商");

        styleCarView = new StyleCarView(this, styleId);
        CarFriendCircleView carFriendCircleView = new CarFriendCircleView(this, carDetailModel.model.model_name);
        NewsView newsView = new NewsView(this);

        middleBarView.add(carFriendCircleView); //车友圈
        middleBarView.add(newsView); //资讯
        middleBarView.add(styleCarView); //经销商
        // The callback receives the tapped index. It first moves the indicator through the
        // container helper, then swaps content with switchPages using the same index.
        mMagicIndicatorCommonNavigator = Util.initMagicIndicator2(this, binding.magicIndicator, tabStringData, (view, index, title) -> {
            mFragmentContainerHelper.handlePageSelected(index);
            switchPages(index);
        });
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator);
    }

    private void shareDialog() {
        ll_share_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a fresh detail screen for the event's model id with an empty style id, then finishes
     * this one. The new screen reloads everything.
     */
    @Subscribe
    public void onEventMainThread(RefreshCarPrice refreshCarPrice) {
        startActivity(new Intent(this, VehicleCarConActivity.class).putExtra("styleId", "").putExtra("id", String.valueOf(refreshCarPrice.getModelId())));
        finish();
    }

    /**
     * Any String posted on the bus reloads the owner comments. The string's value is not read.
     */
    @Subscribe
    public void onEventMainThread(String scoreComment) {
        mPresenter.vehicleCarOwnComment(1, id, "3");
    }

    /**
     * Updates the city label and points the dealer page at the new city, then reloads that page.
     * Prof100 city prices are refetched only if the Prof100 page has been opened before.
     */
    @Subscribe
    public void onEventMainThread(CityChildeBean city) {
        binding.vctvCity.setText(city.getMsg());
        styleCarView.setCity(city.getMsg());
        styleCarView.initData(id);
        if (!firstOpenProf100) {
            mProf100Presenter.getProf100CityPriceInfo(id, city.getMsg()); // 资讯速来 教授100 报价数据
        }
    }

    /**
     * Removes every style in balanceBeen from the shared compare map. It then walks the rendered
     * rows and resets matching "pk" buttons to the not-added state. For example, with a map of {A,
     * B, C} and balanceBeen [A, B], the map becomes {C} and the badge shows "1".
     */
    @Subscribe
    public void onEventMainThread(SelectCarBean carStyleBean) {
        //整理关闭车系
        for (int j = 0; j < carStyleBean.balanceBeen.size(); j++) {
            AppContext.getCarStyleMap().remove(carStyleBean.balanceBeen.get(j).id);
        }

        // Each llSellCar child is one exhaust section from initYearCar. Its ll_tab_view holds one
        // row per style, and each row's tv_pk carries that row's CarStyleBean as its tag, set in
        // addItemSellView.
        for (int s = 0; s < binding.llSellCar.getChildCount(); s++) {
            LinearLayout child = binding.llSellCar.getChildAt(s).findViewById(R.id.ll_tab_view);
            for (int g = 0; g < child.getChildCount(); g++) {
                View tView = child.getChildAt(g);
                CarStyleBean tag = (CarStyleBean) ((TextView) tView.findViewById(R.id.tv_pk)).getTag();
                for (int i = 0; i < carStyleBean.balanceBeen.size(); i++) {
                    if (tag.id.equals(carStyleBean.balanceBeen.get(i).id)) {
                        tag.isAdd = false;
                        addOrRemoPkCar(false, (TextView) tView.findViewById(R.id.tv_pk));
                    }
                }
            }
        }

        good_numtv.setText("" + AppContext.getCarStyleMapSize());
        good_numtv.setVisibility(AppContext.getCarStyleMapSize() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Puts the event's style into the shared map and marks matching rendered rows as added. put
     * replaces an entry with the same id, so a repeated event does not raise the count.
     */
    @Subscribe
    public void onEventMainThread(CloseModel closeModel) {
        //添加关闭车型
        CarStyleBean close = new CarStyleBean();
        close.id = closeModel.getStyleId();
        close.name = closeModel.getCarName();
        close.isAdd = true;
        AppContext.getCarStyleMap().put(close.id, close);

        for (int s = 0; s < binding.llSellCar.getChildCount(); s++) {
            LinearLayout child = binding.llSellCar.getChildAt(s).findViewById(R.id.ll_tab_view);
            for (int g = 0; g < child.getChildCount(); g++) {
                View tView = child.getChildAt(g);
                CarStyleBean tag = (CarStyleBean) ((TextView) tView.findViewById(R.id.tv_pk)).getTag();
                if (tag.id.equals(close.id)) {
                    tag.isAdd = true;
                    addOrRemoPkCar(true, (TextView) tView.findViewById(R.id.tv_pk));
                }
            }
        }

        good_numtv.setText("" + AppContext.getCarStyleMapSize());
        good_numtv.setVisibility(AppContext.getCarStyleMapSize() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Routes taps by view id. The local id shadows the field, so the model id is written this.id
     * in every branch.
     */
    public void onBtnClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_balance) {
            startActivity(new Intent(view.getContext(), StyleBalanceActivity.class));
        } else if (id == R.id.ll_con) {
            // The config-compare page opens only after initTab has collected at least one style;
            // otherwise a toast is shown.
            if (carStyleConfigCompareList.isEmpty()) {
                showToastShort("无车系列表数据");
                return;
            }
            startActivity(CarStyleConfigCompareActivityAutoBundle.builder().modelId(this.id).build(this));
        } else if (id == R.id.btn_comment) {
            // Logged-out users go to login. Logged-in users reach the comment page only once
            // style_configure has loaded; before that the tap does nothing.
            if (getSharePreference().isLogin()) {
                if (styleConfigureBean != null) {
                    startActivity(new Intent(view.getContext(), CommentActivity.class).putExtra("id", this.id));
                }
            } else {
                CommonUtil.startNewActivity(view.getContext(), LoginActivity.class);
            }
        } else if (id == R.id.rl_pk_layout) {
        } else if (id == R.id.ll_dialog_close) {
            // Both the close button and the overlay itself hide the share panel.
            ll_share_layout.setVisibility(View.INVISIBLE);
        } else if (id == R.id.ll_share_layout) {
            ll_share_layout.setVisibility(View.INVISIBLE);
        } else if (id == R.id.btn_price_more) {
            gotoCommentScoreActivity();
        } else if (id == R.id.btn_comment_carown) {
            startActivity(new Intent(view.getContext(), PublicCarOwnCommActivity.class).putExtra("id", this.id));
        } else if (id == R.id.ll_koubei) {
            gotoCommentScoreActivity();
        } else if (id == R.id.ll_expert) {
            if (getSharePreference().isLogin()) {
                startActivity(new Intent(view.getContext(), ProCommentActivity.class).putExtra("modelId", this.id));
            } else {
                CommonUtil.startNewActivity(view.getContext(), LoginActivity.class);
            }
        } else if (id == R.id.ll_attention) {
            // Taps are ignored until the detail response has set the state.
            if (is_favorite == null) return;
            // Only the request is sent here. The label, icon and is_favorite change in favorites
            // or deleteFavorite, and only when the server reports success.
            if (is_favorite.equals("1")) {
                LogUtil.e("车辆详情 关注1");
                //取消关注
                mPresenter.deleteFavorite(getSharePreference().getToken(), this.id, "trade");
            } else if (is_favorite.equals("0")) {
                LogUtil.e("车辆详情 关注2");
                //加关注
                mPresenter.favorites(getSharePreference().getToken(), this.id, "trade", carDetailModel.model.thumb, carDetailModel.model.model_name);
            }
        } else if (id == R.id.ll_share) {
            // Without a header image, the share goes out at once with no thumbnail.
            if (carDetailModel == null) return;
            if (TextUtils.isEmpty(firstImgUrl)) {
                WXSmallUtils.sendWeb(VehicleCarConActivity.this, this.id, carDetailModel.model.model_name, "老板,您要的" + carDetailModel.model.model_name + "资料", null);
                return;
            }
            // Glide decodes the first header image into a Bitmap asynchronously. The share is sent
            // only when the bitmap is ready.
            Glide.with(VehicleCarConActivity.this).load(firstImgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    WXSmallUtils.sendWeb(VehicleCarConActivity.this, VehicleCarConActivity.this.id, carDetailModel.model.model_name, "老板,您要的" + carDetailModel.model.model_name + "资料", resource);
                }
            });
        } else if (id == R.id.layout_carOwnerSpeakSummary) {
            startActivity(CarOwnerSpeakIndexActivityAutoBundle.builder(this.id).build(this));
        }
    }

    void onCityClick(View v) {
        CommonUtil.startNewActivity(this, CitySelectActivity.class);
    }

    /**
     * Each tile gets this handler only when handleCarProperty or handleCarRetentionRate allowed
     * it. The if-blocks are independent, so exactly one matches any tile.
     */
    void onModelPropertyClick(View v) {
        int id = v.getId();
        if (id == R.id.view_model_property1) {
            startActivity(CutPriceActivityAutoBundle.builder(this.id).build(this));

        }
        if (id == R.id.view_model_property2) {
            // The owner price list needs a style id, so it waits for a style response to set
            // firstGroupBean.
            if (firstGroupBean == null) {
                showToastShort("车款数据获取失败");
            } else {
                startActivity(OwnersPriceListActivityAutoBundle.builder(this.id, firstGroupBean.id).build(this));
            }
        }
        if (id == R.id.view_model_property3) {
            startActivity(CarOwnerSpeakIndexActivityAutoBundle.builder(this.id).build(this));
        }
        if (id == R.id.view_model_property4) {
            // Shown only if the retention data created the dialog and it is not already open, so
            // repeated taps do not stack it.
            if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        }

    }

    /**
     * Both rank labels open a ranking list filtered by this model's level. This handler is
     * attached only when handleCarProperty shows those labels.
     */
    void onRankClick(View v) {
        int id = v.getId();
        String modelLevel = carDetailModel.model.model_level;
        if(id == R.id.tv_sell_rank) {
            startActivity(SellCountActivityAutoBundle.builder().modelLevel(modelLevel).build(this));
        }

        if(id == R.id.tv_koubei_rank) {
            startActivity(KouBeiActivityAutoBundle.builder().modelLevel(modelLevel).build(this));
        }
    }

    /**
     * Requires login and a known style. The page receives both the style id and the model id; here
     * id is the field, since no local shadows it.
     */
    void onCarDetailFreeClick(View v) {
        if (getSharePreference().isLogin()) {
            if (firstGroupBean == null) {
                showToastShort("车款数据获取失败");
            } else {
                Intent intent = new Intent(VehicleCarConActivity.this, CarDetailFreeActivity.class);
                intent.putExtra("style_id", firstGroupBean.id);
                intent.putExtra("model_id", id);
                startActivity(intent);
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Runs the same login and style checks as tapping the discount button.
     */
    public void callCarDetailFreeClick() {
        onCarDetailFreeClick(binding.btnYouhui);
    }

    /**
     * Reloads the on-sale style list ("1"), which comes back through vehicleStyleData.
     */
    @Override
    public void refreshRequestData() {
        mPresenter.vehicleStyleRequest("1");
    }

    /**
     * Stores the detail, fills the header, score, attention and share sections, and then starts
     * the dependent requests. carDetailModel must be assigned before requestCarStyles runs,
     * because handleCarStyles reads it. initMagicIndicator must run before
     * styleCarView.setCarImag, because it creates that view.
     */
    @Override
    public void getCarDetailData(CarDetailModel carDetailModel) {
        this.carDetailModel = carDetailModel;
        CarDetailModel.ModelBean model = carDetailModel.model;

        styleConfigureBean = carDetailModel.style_configure;

        hideDialog();
        setLoadingStatus(true, null);

        View mRoot = binding.getRoot();
        TextView tv_total_score = mRoot.findViewById(R.id.tv_total_score);
        TextView tv_rank = mRoot.findViewById(R.id.tv_rank);
        TextView tv_total_expert = mRoot.findViewById(R.id.tv_total_expert);
        TextView tv_expert = mRoot.findViewById(R.id.tv_expert);
        TextView tv_average_num = mRoot.findViewById(R.id.tv_average_num);
        TextView tv_praise_count = mRoot.findViewById(R.id.tv_praise_count);


        tv_total_expert.setText(model.score.pro.score);
        tv_expert.setText(model.score.pro.num + "位专家评过");
        tv_total_score.setText(carDetailModel.koubei.score);
        tv_rank.setText(carDetailModel.koubei.rank);
        binding.tvImageCount.setText("共" + model.thumb_num + "张图");
        tv_praise_count.setText("(" + (carDetailModel.koubei.long_count + carDetailModel.koubei.pro_count) + "个)");

        tv_average_num.setText(carDetailModel.koubei.rank);
        // Only "0" and "1" change the attention UI. Any other value leaves the layout default, and
        // is_favorite then blocks attention taps.
        if (carDetailModel.is_favorite.equals("0")) {
            binding.tvAttention.setText("关注");
            binding.ivAttention.setImageResource(R.drawable.icon_attention);
        } else if (carDetailModel.is_favorite.equals("1")) {
            binding.tvAttention.setText("取消关注");
            setFavorite();
        }
        is_favorite = carDetailModel.is_favorite;

        LinearLayout ll_no_wximg = mRoot.findViewById(R.id.ll_no_wximg);
        TextView tv_no_name = mRoot.findViewById(R.id.tv_no_name);
        TextView tv_no_oil = mRoot.findViewById(R.id.tv_no_oil);
        TextView tv_no_guide = mRoot.findViewById(R.id.tv_no_guide);
        ImageView iv_no_img = mRoot.findViewById(R.id.iv_no_img);

        // A non-null wx_img list selects the full header with the image pager. Otherwise a compact
        // card shows the thumbnail, name, fuel use and price range. An empty but non-null list
        // still takes the first branch.
        if (model.wx_img != null) {
            binding.layoutImageCount.setVisibility(View.VISIBLE);
            binding.cardViewCarInfo.setVisibility(View.VISIBLE);
            binding.rlImg.setVisibility(View.VISIBLE);
            ll_no_wximg.setVisibility(View.INVISIBLE);
            // The loop stops at the shorter of the image list and the fixed page count. With 3
            // images, pages 3 and 4 keep no image; with 8 images, only the first 5 are used.
            for (int i = 0; i < Math.min(model.wx_img.size(), simpleDraweeViews.size()); i++) {
                // Each wx_img entry up to the page count is written to the header page with the
                // same index. addImags creates exactly HEADER_IMAGE_COUNT (5) pages. The first
                // image URL is kept for the share thumbnail.
                simpleDraweeViews.get(i).setImageURI(model.wx_img.get(i).img_url);
                if (i == 0) {
                    firstImgUrl = model.wx_img.get(i).img_url;
                }
            }
            LogUtil.e(" 车辆详情数据 " + model.wx_img.size());

            binding.sdvBrandIcon.setImageURI(model.brand_img);

            binding.tvCarName.setText(model.model_name);
            binding.titleBarView.setTitle(model.model_name);
            modelName = model.model_name;
            // Placeholder local-price text. initTab or handleCarStyles replaces it with a real
            // min–max range once style prices arrive.
            setLocalPriceText(getString(R.string.car_detail_local_price2));
            binding.tvGuidePrice.setText(getString(R.string.car_detail_origin_price, model.minprice, model.maxprice));
            setNewEnergyLayout(carDetailModel);

            if (model.oil_wear != null) {
                binding.tvOil.setText("油耗: " + model.oil_wear + "/100km"); //油耗
            } else {
                binding.tvOil.setText("油耗: 暂无"); //油耗
            }

            binding.tvImg.setText(model.thumb_num + "张"); //图片数

        } else {
            binding.rlImg.setVisibility(View.INVISIBLE);
            ll_no_wximg.setVisibility(View.VISIBLE);
            tv_no_name.setText(model.model_name);
            if (model.oil_wear != null) {
                tv_no_oil.setText("油耗: " + model.oil_wear + "/100km"); //油耗
            } else {
                tv_no_oil.setText("油耗: 暂无"); //油耗
            }

            tv_no_guide.setText(model.minprice + "-" + model.maxprice + "万");
            Glide.with(this).load(model.thumb).into(iv_no_img);
        }

        // Both counts arrive as strings and are parsed as plain integers.
        int is_sell_count = Integer.parseInt(model.is_sell_count); //在售车型总数
        int no_sell_count = Integer.parseInt(model.no_sell_count); //停售车型总数

        // Style cards, property tiles and retention rate are requested before the style list, and
        // for every combination of counts.
        requestCarStyles();

        // Chooses the list to load: if both counts are positive, it loads on-sale styles and shows
        // the on-sale/stopped toggle. If only one count is positive, it loads that list ("1" or
        // "0") with the toggle hidden. If neither is, it sends no style-list request. For example,
        // 5 on sale and 2 stopped loads "1" and shows the toggle.
        if (is_sell_count > 0 && no_sell_count > 0) {
            mPresenter.vehicleStyleRequest("1");
            tv_sell.setVisibility(View.VISIBLE);
        } else if (is_sell_count > 0 && no_sell_count <= 0) {
            mPresenter.vehicleStyleRequest("1");
            tv_sell.setVisibility(View.INVISIBLE);
        } else if (no_sell_count > 0 && is_sell_count <= 0) {
            mPresenter.vehicleStyleRequest("0");
            tv_sell.setVisibility(View.INVISIBLE);
        } else if (is_sell_count <= 0 && no_sell_count <= 0) {
            tv_sell.setVisibility(View.INVISIBLE);
        }
        // Fills the share panel that shareDialog reveals.
        ImageView iv_share_car = mRoot.findViewById(R.id.iv_share_car);
        TextView tv_share_title = mRoot.findViewById(R.id.tv_share_title);
        TextView tv_share_guide = mRoot.findViewById(R.id.tv_share_guide);
        TextView tv_share_grade = mRoot.findViewById(R.id.tv_share_grade);
        TextView tv_share_exhaust = mRoot.findViewById(R.id.tv_share_exhaust);
        TextView tv_share_box = mRoot.findViewById(R.id.tv_share_box);
        TextView tv_share_follow = mRoot.findViewById(R.id.tv_share_follow);

        Glide.with(this).load(model.thumb).centerCrop().into(iv_share_car);
        tv_share_title.setText("老板,您要的" + model.model_name + "资料");
        tv_share_guide.setText(model.minprice + "-" + model.maxprice + "万");
        tv_share_grade.setText(model.model_level);
        tv_share_exhaust.setText(model.exhaust);
        tv_share_box.setText(model.gear_box);
        tv_share_follow.setText(model.follow);

        String nameLevelExhaust = getString(R.string.car_detail_name_level_exhaust, model.brand_name, model.model_level, model.exhaust);
        binding.tvStyle.setText(nameLevelExhaust);
        initMagicIndicator();
        styleCarView.setCarImag(model.sm_thumb);

        // 获取车型详情的教授100数据
        mProf100Presenter.getProf100Info(id);
    }

    /**
     * 设置新能源车型的特性信息
     *
     * @param carDetailModel 车型详情
     */
    private void setNewEnergyLayout(CarDetailModel carDetailModel) {
        // The section shows if any of capacity, endurance, quick charge or slow charge is
        // non-empty and not "0". When it shows, all four rows are added, each formatted with its
        // own raw value and "-" replaced by the no-data text. The icons, values and texts arrays
        // are read by the same index as params, so all four must stay the same length and order.
        // For example, capacity "60" with the others "0" shows four rows, three of them formatted
        // with 0.
        boolean isVisibility = false;
        String[] params = {carDetailModel.capacity, carDetailModel.endurance, carDetailModel.quickCharge, carDetailModel.slowCharge};
        for (String param : params) {
            if (!TextUtils.isEmpty(param) && !"0".equals(param)) {
                isVisibility = true;
                break;
            }
        }
        if (isVisibility) {
            binding.layoutNewEnergy.setVisibility(View.VISIBLE);
            int[] icons = {
                    R.drawable.new_energy_capacity,
                    R.drawable.new_energy_renewal,
                    R.drawable.new_energy_light,
                    R.drawable.new_energy_plug,
            };

            int[] values = {
                    R.string.new_energy_capacity_value,
                    R.string.new_energy_renewal_value,
                    R.string.new_energy_light_value,
                    R.string.new_energy_plug_value,
            };

            int[] texts = {
                    R.string.new_energy_capacity_text,
                    R.string.new_energy_renewal_text,
                    R.string.new_energy_light_text,
                    R.string.new_energy_plug_text,
            };

            for (int i = 0; i < params.length; i++) {
                String param = params[i];
                String valueStr = getString(values[i], param);
                if ("-".equals(param)) {
                    valueStr = getString(R.string.no_data);
                }
                NewEnergyItemBuilder.DataBean itemData = new NewEnergyItemBuilder.DataBean(icons[i], getString(texts[i]), valueStr);
                new NewEnergyItemBuilder(this, binding.layoutNewEnergy, itemData).addViewToViewGroup();
            }
        } else {
            binding.layoutNewEnergy.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the gradient-tinted heart once and reuses it on later favorite changes.
     */
    private void setFavorite() {
        if (favoriteBitmapDrawable == null) {
            Bitmap bitmap = Util.addGradient(this, R.drawable.love_car, R.drawable.shape_blue_gradient);
            favoriteBitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        }
        binding.ivAttention.setImageDrawable(favoriteBitmapDrawable);
    }

    /**
     * Inflates HEADER_IMAGE_COUNT pages, each with a dot. Tapping any page opens the gallery for
     * this model. The page listener resizes and recolours every dot, so exactly one dot is
     * selected.
     */
    private void addImags() {
        indicatorViews = new View[HEADER_IMAGE_COUNT];
        for (int i = 0; i < HEADER_IMAGE_COUNT; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_vehicle_con_img, null);
            SimpleDraweeView imd = view.findViewById(R.id.iv_vehicle_detail);
            imd.setOnClickListener(v -> startActivity(new Intent(v.getContext(), CarImageListActivity.class).putExtra("id", id).putExtra("modelName", modelName)));
            views.add(view);
            //初始化底部小圆点
            addIndicator(i, binding.llIndicator);
            simpleDraweeViews.add(imd);
        }
        adapter = new DetailPagerAdapter(this, views);
        binding.vpImgs.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // For example, on page 2 dot 2 becomes 8dp wide with the gradient, and dots 0, 1,
                // 3 and 4 become 4dp grey.
                for (int i = 0; i < indicatorViews.length; i++) {
                    View indicator = indicatorViews[i];
                    int indicatorStateValue;
                    if (i == position) {
                        indicator.setBackgroundResource(R.drawable.shape_blue_gradient);
                        indicatorStateValue = SELECT_SIZE_DP_VAL;
                    } else {
                        indicator.setBackgroundColor(getResources().getColor(R.color.car_detail_image_indicator_normal));
                        indicatorStateValue = NORMAL_SIZE_DP_VAL;
                    }
                    ViewGroup.LayoutParams params = indicator.getLayoutParams();
                    params.width = DensityUtils.dp2px(VehicleCarConActivity.this, indicatorStateValue);
                    indicator.setLayoutParams(params);
                }
            }
        });
        binding.vpImgs.setAdapter(adapter);
    }

    /**
     * Dot 0 starts in the selected state because the pager opens on page 0. indicatorViews must
     * already be allocated, since the dot is stored at its page index.
     */
    private void addIndicator(int index, LinearLayout container) {
        int margin = DensityUtils.dp2px(this, MARGIN_SIZE);
        int indicatorStateValue = DensityUtils.dp2px(this, index == 0 ? SELECT_SIZE_DP_VAL : NORMAL_SIZE_DP_VAL);
        int indicatorHeightValue = DensityUtils.dp2px(this, NORMAL_SIZE_DP_VAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(indicatorStateValue, indicatorHeightValue);
        params.setMargins(margin, 0, margin, 0);
        View indicator = new View(this);
        indicator.setLayoutParams(params);
        //设置背景颜色
        if (index == 0) {
            indicator.setBackgroundResource(R.drawable.shape_blue_gradient);
        } else {
            indicator.setBackgroundColor(getResources().getColor(R.color.car_detail_image_indicator_normal));
        }
        container.addView(indicator);
        indicatorViews[index] = indicator;
    }

    @Override
    public void dataLoadError(String des) {
        setLoadingStatus(false, des);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getStyleId() {
        return styleId;
    }

    /**
     * Renders the year tabs, then records the first style. A null or empty level anywhere on the
     * years → groups → styles path leaves firstGroupBean unchanged.
     */
    @Override
    public void vehicleStyleData(StyleModel styleModel) {
        initTab(styleModel);

        List<CarYearBean> styles = styleModel.styles;
        if (CollectionUtils.isNotEmpty(styles)) {
            List<CarExhaustBean> groups = styles.get(0).groups;
            if (CollectionUtils.isNotEmpty(groups)) {
                List<CarStyleBean> group = groups.get(0).group;
                if (CollectionUtils.isNotEmpty(group)) {
                    firstGroupBean = group.get(0);
                }
            }
        }
    }

    /**
     * Similar-car section. The loop runs once (i = 0), so one RecommendView receives the whole
     * car_similar list. A null list only clears the indicator dots.
     */
    @Override
    public void vehicleSimilarData(SimilarModel similarModel) {
        LinearLayout ll_indicator_similar = binding.getRoot().findViewById(R.id.ll_indicator_similar);
        ViewPager vp_recomm_car = binding.getRoot().findViewById(R.id.vp_recomm_car);
        ll_indicator_similar.removeAllViews();
        if (similarModel.car_similar != null) {
            LogUtil.e(" 推荐车型 " + similarModel.car_similar.size());
            // The index passed to RecommendView is always 0 here.
            for (int i = 0; i < 1; i++) {
                AbstractView<List<SimilarModel.CarSimilarBean>> recommendView = new RecommendView(this, i);
                recommendView.initData(similarModel.car_similar);
                recommedViews.add(recommendView);
            }
            RecommdAdapter recommdAdapter = new RecommdAdapter(recommedViews);
            vp_recomm_car.setAdapter(recommdAdapter);
            // Every method of this page listener is empty.
            vp_recomm_car.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Rebuilds the short-comment list from scratch. Each row's header opens the author's page with
     * type "short". The row body opens the comment detail for logged-in users and login otherwise.
     * A footer with the total count opens the score page in short mode. A null or empty list hides
     * the whole section.
     */
    @Override
    public void vehicleShortCommentData(CommentModel commentModel) {
        LinearLayout ll_short_comment = binding.getRoot().findViewById(R.id.ll_short_comment);
        LinearLayout ll_short_layout = binding.getRoot().findViewById(R.id.ll_short_layout);
        ll_short_comment.removeAllViews();
        if (commentModel.comment_list != null) {
            LogUtil.e(" 短评数据 " + commentModel.comment_list.size());
            for (CommentModel.CommentListBean comment : commentModel.comment_list) {
                View view = View.inflate(VehicleCarConActivity.this, R.layout.vehicle_item_short, null);
                LinearLayout ll_comment = view.findViewById(R.id.ll_comment);

                ImageView iv_head = view.findViewById(R.id.iv_head);
                TextView tv_name = view.findViewById(R.id.tv_name);
                TextView tv_car = view.findViewById(R.id.tv_car);
                TextView tv_comment = view.findViewById(R.id.tv_comment);
                TextView tv_like = view.findViewById(R.id.tv_like);
                TextView tv_content = view.findViewById(R.id.tv_content);


                LinearLayout ll_person = view.findViewById(R.id.ll_person);
                ll_person.setOnClickListener(v -> startActivity(new Intent(v.getContext(), PersonalActivity.class).putExtra("uid", comment.uid).putExtra("tid", comment.id).putExtra("type", "short")));

                ll_comment.setOnClickListener(v -> {
                    if (getSharePreference().isLogin()) {
                        startActivity(new Intent(v.getContext(), CommentDetailActivity.class).putExtra("id", comment.id));
                    } else {
                        CommonUtil.startNewActivity(v.getContext(), LoginActivity.class);
                    }
                });

                Glide.with(this).load(comment.avatar).transform(new GlideCircleTransform(this)).into(iv_head);
                tv_name.setText(comment.username);
                tv_car.setText(comment.style_name);
                tv_comment.setText(comment.last_replies.total);
                tv_like.setText(comment.likenum);
                tv_content.setText(comment.short_comment);

                // The like is shown at once, before the request returns. The count shown is the
                // server's likenum plus one. For example, "7" becomes "8" and stays "8" on
                // repeated taps, each of which sends another like request.
                tv_like.setOnClickListener(view1 -> {
                    Drawable drawable = getResources().getDrawable(R.drawable.like_blue);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());    //设置边界
                    tv_like.setCompoundDrawables(drawable, null, null, null);
                    tv_like.setTextColor(Color.parseColor("#1296db"));
                    tv_like.setText(String.valueOf(Integer.valueOf(comment.likenum)+1));
                    mPresenter.vechicleLike(1, comment.id);
                });

                ll_short_comment.addView(view);
            }
            // The footer appears only when at least one comment was rendered.
            if (commentModel.comment_list.size() > 0) {
                TextView footer = (TextView) View.inflate(this, R.layout.footer_vechicle, null);
                footer.setText(commentModel.list_count + "条短评");
                footer.setOnClickListener(v -> gotoCommentScoreActivity("", "", true));
                ll_short_comment.addView(footer);
            }
            if (commentModel.comment_list.size() <= 0) {
                ll_short_layout.setVisibility(View.GONE);
            }
        } else {
            ll_short_layout.setVisibility(View.GONE);
        }
    }

    //横向排列的 爱车详情页车主评
    @Override
    public void vehicleHorizontalComData(ScoreCommentModel scoreCommentModel) {
        // comment_list must be non-null, since its size is read directly. A non-empty list
        // installs a new adapter whose item taps open the owner comment detail for that position.
        // An empty list hides the strip.
        if (scoreCommentModel.comment_list.size() > 0) {
            HorCommentAdapter horCommentAdapter = new HorCommentAdapter(scoreCommentModel.comment_list);
            binding.ryHorComment.setAdapter(horCommentAdapter);
            horCommentAdapter.setOnItemClickListener((view, position) -> startActivity(new Intent(view.getContext(), CarOwnComDetailActivity.class).putExtra("id", scoreCommentModel.comment_list.get(position).id)));
        } else {
            binding.ryHorComment.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the owner-comment list; a null model leaves it untouched and an empty list hides
     * it. Each row's header opens the author's page with type "long", and the body opens the
     * comment detail. The footer shows list_count and opens the unfiltered score page.
     */
    @Override
    public void vehicleLongCommentData(ScoreCommentModel scoreCommentModel) {
        LinearLayout ll_carown_comment = binding.getRoot().findViewById(R.id.ll_carown_comment);
        if (scoreCommentModel != null) {
            if (scoreCommentModel.comment_list == null || scoreCommentModel.comment_list.size() <= 0) {
                ll_carown_comment.setVisibility(View.GONE);
            } else {
                ll_carown_comment.removeAllViews();
                for (ScoreCommentModel.CommentListBean commentListBean : scoreCommentModel.comment_list) {
                    View view = View.inflate(this, R.layout.item_carowner, null);
                    LinearLayout ll_content = view.findViewById(R.id.ll_content);
                    ImageView iv_head = view.findViewById(R.id.iv_head);
                    TextView tv_name = view.findViewById(R.id.tv_name);
                    TextView tv_car = view.findViewById(R.id.tv_car);
                    TextView tv_like = view.findViewById(R.id.tv_like);
                    RatingBarView custom_ratingbar = view.findViewById(R.id.custom_ratingbar);
                    TextView tv_score = view.findViewById(R.id.tv_score);
                    TextView tv_car_name = view.findViewById(R.id.tv_car_name);
                    TextView tv_car_price = view.findViewById(R.id.tv_car_price);
                    TextView tv_oil = view.findViewById(R.id.tv_oil);
                    TextView tv_address = view.findViewById(R.id.tv_address);
                    TextView tv_agree = (TextView) view.findViewById(R.id.tv_agree);
                    TextView tv_disagree = (TextView) view.findViewById(R.id.tv_disagree);
                    ImageView iv_one = (ImageView) view.findViewById(R.id.iv_one);
                    ImageView iv_two = (ImageView) view.findViewById(R.id.iv_two);
                    ImageView iv_three = (ImageView) view.findViewById(R.id.iv_three);
                    ImageView iv_four = (ImageView) view.findViewById(R.id.iv_four);
                    TextView tv_comment = view.findViewById(R.id.tv_comment);

                    LinearLayout ll_carown_header = view.findViewById(R.id.ll_carown_header);

                    ll_carown_header.setOnClickListener(v -> startActivity(new Intent(v.getContext(), PersonalActivity.class).putExtra("uid", commentListBean.uid).putExtra("tid", commentListBean.id).putExtra("type", "long")));

                    Glide.with(this).load(commentListBean.avatar).centerCrop().transform(new GlideCircleTransform(this)).into(iv_head);
                    tv_name.setText(commentListBean.username);
                    tv_car.setText(commentListBean.style_name);
                    tv_like.setText(commentListBean.likenum);
                    // count_score is out of 10 and is mapped to five stars, then truncated. For
                    // example, "8.7" gives 8.7 / 10 * 5 = 4.35, which shows 4 stars.
                    custom_ratingbar.setStar((int) (Float.parseFloat(commentListBean.count_score) / 10 * 5), false);
                    tv_score.setText(commentListBean.count_score);
                    tv_car_name.setText(commentListBean.style_name);
                    tv_car_price.setText(commentListBean.bought_price + "万");
                    tv_oil.setText(commentListBean.oil_wear + "L/100km");
                    tv_address.setText(commentListBean.bought_place);
                    tv_comment.setText(commentListBean.last_replies.total);

                    // The same immediate like as the short comments: it shows likenum + 1 and
                    // sends a request on every tap.
                    tv_like.setOnClickListener(view1 -> {
                        Drawable drawable = getResources().getDrawable(R.drawable.like_blue);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());    //设置边界
                        tv_like.setCompoundDrawables(drawable, null, null, null);
                        tv_like.setTextColor(Color.parseColor("#1296db"));
                        tv_like.setText(String.valueOf(Integer.valueOf(commentListBean.likenum)+1));
                        mPresenter.vechicleLike(1, commentListBean.id);
                    });

                    ll_content.setOnClickListener(v -> startActivity(new Intent(v.getContext(), CarOwnComDetailActivity.class).putExtra("id", commentListBean.id)));
                    ll_carown_comment.addView(view);
                }
                TextView footer = (TextView) View.inflate(this, R.layout.footer_vechicle, null);
                footer.setText(scoreCommentModel.list_count + "条车主评");
                footer.setOnClickListener(v -> gotoCommentScoreActivity());
                ll_carown_comment.addView(footer);
            }
        }
    }

    /**
     * 精选标签
     *
     * @param tagsModel 标签数据
     */
    @Override
    public void vehiclePriceData(TagsModel tagsModel) {
        for (int i = 0; i < tagsModel.tags_list.size(); i++) {
            int height = DensityUtils.dp2px(this, 32);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            params.setMargins(DensityUtils.dp2px(this, 6), 0, DensityUtils.dp2px(this, 6), 0);

            TextView tv = new TextView(this);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTag(tagsModel.tags_list.get(i));
            TagsModel.TagsListBean tagsListBean = tagsModel.tags_list.get(i);
            tv.setOnClickListener(v -> gotoCommentScoreActivity(tagsListBean.name, String.valueOf(tagsListBean.value), false));
            tv.setText(tagsModel.tags_list.get(i).desc + "(" + tagsModel.tags_list.get(i).num + ")");
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);
            if (tagsModel.tags_list.get(i).is_good.equals("1")) {
                tv.setBackgroundResource(R.drawable.condit_border_focus);
                tv.setTextColor(getResources().getColor(R.color.car_price));
            } else if (tagsModel.tags_list.get(i).is_good.equals("0")) {
                tv.setBackgroundResource(R.drawable.condit_border_gray);
                tv.setTextColor(Color.parseColor("#999999"));
            }
            ZjxFlowLayout flowLayout = binding.getRoot().findViewById(R.id.fl_price);
            flowLayout.addView(tv, params);
        }
    }

    /**
     * Success is status_code 1. Only then do the label, icon and is_favorite change and an
     * UpdateFollowCarEvent go out. Other codes leave the state as it was, and malformed JSON is
     * only logged.
     */
    @Override
    public void favorites(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int error = jsonObject.getInt("status_code");
            if (error == 1) {
                binding.tvAttention.setText("取消关注");
                setFavorite();
                is_favorite = "1";
                EventBus.getDefault().post(new UpdateFollowCarEvent());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The mirror of favorites: status_code 1 restores the "关注" state and broadcasts the follow
     * change. Anything else leaves the state unchanged.
     */
    @Override
    public void deleteFavorite(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int error = jsonObject.getInt("status_code");
            if (error == 1) {
                binding.tvAttention.setText("关注");
                is_favorite = "0";
                binding.ivAttention.setImageResource(R.drawable.icon_attention);
                EventBus.getDefault().post(new UpdateFollowCarEvent());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void vechicleLike(int i) {
        showToastShort("点赞成功");
    }

    /**
     * Builds one 50dp × 45dp tab per model year and shows the first year's groups straight away if
     * it has any. Each tab's tag is its index into styles, and tapping it recolours all tabs and
     * renders that year. The same pass collects every style and the lowest and highest
     * consider_price. -999 marks "no price yet", and an unparseable price is skipped.
     */
    private void initTab(StyleModel styleModel) {
        binding.llTab.removeAllViews();
        int layoutHeight = DensityUtils.dp2px(this, 50);

        List<CarYearBean> styles = styleModel.styles;
        double minLocalPrice = -999;
        double maxLocalPrice = -999;
        for (int i = 0; i < styles.size(); i++) {
            int size = DensityUtils.dp2px(this, 50);
            int height = DensityUtils.dp2px(this, 45);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(size, height);
            TextView tv = new TextView(this);
            final TextView finalTextView = tv;
            tv.setTextColor(Color.parseColor("#000000"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv.setText(String.valueOf(styles.get(i).year));
            tv.setGravity(Gravity.CENTER);
            tv.setLines(1);
            tv.setTag(i);
            tv.setOnClickListener(v -> {
                int position = (int) v.getTag();
                for (int j = 0; j < binding.llTab.getChildCount(); j++) {
                    ((TextView) binding.llTab.getChildAt(j)).setTextColor(Color.parseColor("#000000"));
                }
                finalTextView.setTextColor(v.getContext().getResources().getColor(R.color.main));
                // position comes from the tab's tag, so it indexes the same styles list the tabs
                // were built from.
                initYearCar(styles.get(position).groups);
            });
            binding.llTab.addView(tv, params);

            if (i == 0) {
                if (styles.get(0).groups.size() > 0) {
                    initYearCar(styles.get(0).groups);
                }
            }

            for (CarExhaustBean carExhaustBean : styles.get(i).groups) {
                carStyleConfigCompareList.addAll(carExhaustBean.group);

                for (CarStyleBean carStyleBean : carExhaustBean.group) {
                    try {
                        double consider_price = Double.parseDouble(carStyleBean.consider_price);
                        // The first parseable price sets both bounds. After that min ≤ max always
                        // holds, so one value cannot be both below the minimum and above the
                        // maximum, and else-if is enough. For example, "12.5", "10.8" and "15.0"
                        // give min 10.8 and max 15.0.
                        if (maxLocalPrice == -999 && minLocalPrice == -999) {
                            minLocalPrice = consider_price;
                            maxLocalPrice = consider_price;
                        } else {
                            if (consider_price < minLocalPrice) {
                                minLocalPrice = consider_price;
                            } else if (consider_price > maxLocalPrice) {
                                maxLocalPrice = consider_price;
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        // The range label changes only if at least one price parsed; otherwise the placeholder
        // stays.
        if (minLocalPrice != -999 && maxLocalPrice != -999) {
            setLocalPriceText(getString(R.string.car_detail_local_price1, minLocalPrice, maxLocalPrice));
        }
    }

    /**
     * Clears and rebuilds the style list for one year. Each exhaust group becomes a section with
     * its exhaust as the header, holding one row per style in that group.
     */
    private void initYearCar(List<CarExhaustBean> values) {
        binding.llSellCar.removeAllViews();
        for (int i = 0; i < values.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tab_vechicle_layout, binding.llSellCar, false);
            TextView tv_vehicle_sell = view.findViewById(R.id.tv_vehicle_sell);
            LinearLayout ll_tab_view = view.findViewById(R.id.ll_tab_view);
            tv_vehicle_sell.setText(values.get(i).exhaust);
            for (int j = 0; j < values.get(i).group.size(); j++) {
                ll_tab_view.addView(addItemSellView(values.get(i).group.get(j), ll_tab_view));
            }
            binding.llSellCar.addView(view);
        }
    }

    /**
     * Builds one style row. Its added state is recomputed from the shared map on every render, so
     * changes made on other screens show up. The pk button toggles membership; adding is refused
     * with a toast once the map size equals CAR_STYLE_COMPARE_MAX. Prices, the recommend flag and
     * three navigation taps are set here as well.
     */
    private View addItemSellView(CarStyleBean bean, ViewGroup root) {
        View view = LayoutInflater.from(this).inflate(R.layout.scrollview_tab_text, root, false);

        final TextView tv_car_recommend = (TextView) view.findViewById(R.id.tv_car_recommend);
        TextView tv_car_style = (TextView) view.findViewById(R.id.tv_car_style);
        final TextView tv_factory_price = (TextView) view.findViewById(R.id.tv_factory_price);
        TextView tv_dealer_price = (TextView) view.findViewById(R.id.tv_dealer_price);
        TextView tv_configuration = (TextView) view.findViewById(R.id.tv_configuration);
        TextView tv_count_price = (TextView) view.findViewById(R.id.tv_count_price);
        TextView tv_car_img = (TextView) view.findViewById(R.id.tv_car_img);
        final TextView tv_pk = (TextView) view.findViewById(R.id.tv_pk);

        // The map is keyed by style id, so containsKey decides the initial button state.
        bean.isAdd = AppContext.getCarStyleMap().containsKey(bean.id);

        addOrRemoPkCar(bean.isAdd, tv_pk);

        // The event handlers find this row through this tag and flip its isAdd.
        tv_pk.setTag(bean);
        tv_pk.setOnClickListener(v -> {
            TextView tv = (TextView) v;
            if (bean.isAdd) {
                addPkCar(false, bean);
                addOrRemoPkCar(false, tv);
                bean.isAdd = false;
            } else {
                if (AppContext.getCarStyleMapSize() == Constants.CAR_STYLE_COMPARE_MAX) {
                    showToastShort(getString(R.string.car_style_compare_max, Constants.CAR_STYLE_COMPARE_MAX));
                    return;
                }
                // The fly-to-badge animation starts from the tapped button before the map changes.
                addAction(v);
                addPkCar(true, bean);
                addOrRemoPkCar(true, tv);

                bean.isAdd = true;
            }
        });

        tv_count_price.setOnClickListener(v -> startActivity(new Intent(v.getContext(), CarPriceActivity.class).putExtra("styleId", bean.id)));

        tv_car_img.setOnClickListener(v -> {
            if (getSharePreference().isLogin()) {
                startActivity(new Intent(v.getContext(), CarDetailFreeActivity.class).putExtra("style_id", bean.id).putExtra("model_id", id));
            } else {
                startActivity(new Intent(v.getContext(), LoginActivity.class));
            }
        });

        // Opens the style page with styleIds made of the row's id and data.style_id joined by a
        // hyphen, for example "123-456".
        view.setOnClickListener(v -> {
            String styleId = bean.id;
            String styleIds = String.format("%s-%s", styleId, bean.data.style_id);
            Logger.d("styleId:%s,styleIds:%s", styleId, styleIds);
            startActivity(new Intent(v.getContext(), VehicleCarStyleActivity.class).putExtra("styleId", styleId).putExtra("styleIds", styleIds));
        });

        tv_car_style.setText(bean.year + " " + bean.name);
        tv_factory_price.setText(getString(R.string.car_detail_factory_price1, bean.guide_price));
        tv_dealer_price.setText(getString(R.string.car_detail_dealer_price1, bean.consider_price));
        if (Util.isCarRecommend(bean.posts_id)) {
            tv_car_recommend.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Changes only the button's text, colour and left icon. The map and bean.isAdd are updated by
     * the callers.
     */
    private void addOrRemoPkCar(boolean isAdd, TextView tv_pk) {
        int color, resId;
        String text;
        if (isAdd) {
            color = R.color.car_detail_pk_del;
            resId = R.drawable.p_k_del;
            text = "已加入";
        } else {
            color = R.color.car_detail_black;
            resId = R.drawable.p_k;
            text = "对比";
        }
        tv_pk.setText(text);
        tv_pk.setTextColor(getResources().getColor(color));

        Drawable drawable = getResources().getDrawable(resId);
        // Compound drawables need explicit bounds to be drawn, so the intrinsic size is used.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tv_pk.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Adds the style to or removes it from the shared map by id, then refreshes the badge count
     * and visibility from the map size. On add, a badge that was hidden is also set visible again
     * after 300ms.
     */
    private void addPkCar(boolean isAdd, CarStyleBean carStyleBean) {
        if (isAdd) {
            AppContext.getCarStyleMap().put(carStyleBean.id, carStyleBean);
            if (good_numtv.getVisibility() == View.INVISIBLE) {
                good_numtv.postDelayed(() -> good_numtv.setVisibility(View.VISIBLE),300);
            }
        } else {
            AppContext.getCarStyleMap().remove(carStyleBean.id);
        }
        good_numtv.setText("" + AppContext.getCarStyleMapSize());
        good_numtv.setVisibility(AppContext.getCarStyleMapSize()>0?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * Adds a ShoppingCartAnimationView to the window's decor view and animates it from the tapped
     * view's window position to the badge's window position.
     */
    public void addAction(View v) {
        final ShoppingCartAnimationView animView = new ShoppingCartAnimationView(this);
        //设置开始位置
        int[] start_location = new int[2];
        v.getLocationInWindow(start_location);//获取点击view在窗口中的位置
        Point mStartP = new Point(start_location[0], start_location[1]);
        animView.setStartPosition(mStartP);
        //添加该View
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();//获取activity中顶级控件decorView
        decorView.addView(animView);
        //设置终点位置
        int[] end_location = new int[2];
        good_numtv.getLocationInWindow(end_location);
        Point mEndP = new Point(end_location[0], end_location[1]);
        animView.setEndPosition(mEndP);
        animView.startBeizerAnimation();//开始动画
    }

    /**
     * Only tv_sell is handled here. The popup is rebuilt on every tap and dropped below the label.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sell) {
            setMyPop();
            mPopTop.showAsDropDown(tv_sell);
        }
    }

    /**
     * A focusable popup that wraps its content. The transparent background drawable lets touches
     * outside the popup dismiss it.
     */
    private void setMyPop() {
        mPopTop = new PopupWindow(this);
        int width = ScreenUtils.getScreenWidth(this);
        int height = ScreenUtils.getScreenHeight(this);
        mPopTop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopTop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopTop.setFocusable(true);
        mPopTop.setTouchable(true);
        mPopTop.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        mPopTop.setBackgroundDrawable(dw);
        LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = factory.inflate(R.layout.bottom_category, null);
        setContentViewClickListener(view);
        mPopTop.setContentView(view);
    }

    /**
     * "在售" requests list "1" and "停售" requests list "0". The response rebuilds the year tabs
     * through vehicleStyleData, and the label and popup update at once.
     */
    private void setContentViewClickListener(View view) {
        LinearLayout lin_car_empty = (LinearLayout) view.findViewById(R.id.lin_car_empty);
        LinearLayout lin_car_half = (LinearLayout) view.findViewById(R.id.lin_car_half);
        lin_car_empty.setOnClickListener(v -> {
            mPresenter.vehicleStyleRequest("1");
            tv_sell.setText("在售");
            mPopTop.dismiss();
            this.moveTab();
        });
        lin_car_half.setOnClickListener(v -> {
            mPresenter.vehicleStyleRequest("0");
            tv_sell.setText("停售");
            mPopTop.dismiss();
            this.moveTab();

        });
    }

    private int startX;

    private void moveTab() {
        startX = 0;

        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tabView, "translationX", startX, 0f);
        animator.setDuration(5);
        animator.start();
    }

    /**
     * Glide requests are paused only on the main thread and only while the activity is not
     * finishing (and, from API 17, not destroyed). A PageDestroyEvent carrying this class is then
     * posted.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= 17) {
            if (com.bumptech.glide.util.Util.isOnMainThread() && !VehicleCarConActivity.this.isFinishing() && !isDestroyed()) {
                Glide.with(this).pauseRequests();
            }
        } else if (com.bumptech.glide.util.Util.isOnMainThread() && !VehicleCarConActivity.this.isFinishing()) {
            Glide.with(this).pauseRequests();
        }
        EventBus.getDefault().post(new PageDestroyEvent(getClass()));
    }

    /**
     * With no arguments, this opens the score page with an empty tag and value and isShort false.
     */
    private void gotoCommentScoreActivity() {
        gotoCommentScoreActivity("", "", false);
    }

    /**
     * Every entry point passes the model id and the current token. The tag chips set tagName and
     * tagValue, and the short-comment footer sets isShort.
     */
    private void gotoCommentScoreActivity(String tag, String value, boolean isShort) {
        SpDataUtils spDataUtils = getSharePreference();
        startActivity(new Intent(VehicleCarConActivity.this, VCommentScoreActivity.class)
                .putExtra("tagName", tag).putExtra("tagValue", value).putExtra("modelId", id)
                .putExtra("token", spDataUtils.getToken()).putExtra("isShort", isShort));
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_con;
    }

    @Override
    public boolean registerDataBinding() {
        return true;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    /**
     * Colours everything from character index 4 to the end, leaving the first four characters as
     * the label prefix. The text must be at least four characters long, or setSpan throws.
     */
    private void setLocalPriceText(String text) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(getColorResId(R.color.car_detail_local_price)), 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLocalPrice.setText(spannableString);
    }

    /**
     * Stores the summary and shows its comments in a horizontal list. Each cover is the video
     * cover if present, otherwise the first thumbnail. A tap opens the post detail by that item's
     * id with thread type 1.
     */
    @Override
    public void getCarOwnerSpeakSummary(CarOwnerSpeakModel obj) {
        this.mCarOwnerSpeakSummaryModel = obj;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvCarOwnerSpeak.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter<CarOwnerSpeakModel.DataEntity.CommentDetailEntity, BaseViewHolder> adapter = new BaseQuickAdapter<CarOwnerSpeakModel.DataEntity.CommentDetailEntity, BaseViewHolder>(R.layout.item_car_owner_speak_summary, mCarOwnerSpeakSummaryModel.data.commentDetail) {
            @Override
            protected void convert(BaseViewHolder helper, CarOwnerSpeakModel.DataEntity.CommentDetailEntity item) {
                String cover = null;
                // A video cover takes priority over thumbnails. With neither, no image is set on
                // iv_cover for that item.
                if (item.isvideo != null) {
                    cover = item.isvideo.cover;
                } else if (CollectionUtils.isNotEmpty(item.thumbs)) {
                    cover = item.thumbs.get(0);
                }
                helper.setText(R.id.tv_author, item.username);
                helper.setText(R.id.tv_content, item.comment);
                if (!TextUtils.isEmpty(cover)) {
                    SimpleDraweeView draweeView = helper.getView(R.id.iv_cover);
                    draweeView.setImageURI(cover);
                }
                SimpleDraweeView draweeAvatar = helper.getView(R.id.floor_avatar);
                draweeAvatar.setImageURI(item.avatar);
                helper.setImageResource(R.id.iv_love_car_tag, Util.getHotCarTagResId(item.lovecarTags));
                RatingBarView ratingBarView = helper.getView(R.id.ratingBarView);
                // countScore is rounded to whole stars; for example, 4.5 shows 5.
                ratingBarView.setStar((int) Math.round(item.countScore), false);
            }
        };

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> startActivity(CommunityPostDetailActivityAutoBundle.builder(mCarOwnerSpeakSummaryModel.data.commentDetail.get(position).id).threadType(1).build(VehicleCarConActivity.this)));
        binding.rvCarOwnerSpeak.setAdapter(adapter);
    }

    /**
     * Uses the app-wide city at request time, so a later city change does not re-send these
     * requests from here.
     */
    private void requestCarStyles() {
        String city = AppContext.city;
        mCarModelPresenter.getCarStyles(city, id);
        mCarModelPresenter.getCarProperty(city, id);
        mCarModelPresenter.getCarRetentionRate(id);
    }

    /**
     * Builds the style cards, whose pk taps animate on add and update the shared map through
     * addPkCar. It then overwrites firstGroupBean and the local price range. Last, it requests
     * similar cars by model level and guide price range. This response is only requested from
     * getCarDetailData after carDetailModel is set, so the model fields are available.
     */
    @Override
    public void handleCarStyles(CarStylesBean carStylesBean) {
        CarStylesViewHolder carStylesViewHolder = new CarStylesViewHolder(this, id);
        carStylesViewHolder.setCarStylesData(carStylesBean);
        carStylesViewHolder.setOnViewListener((view, isAdd, bean) -> {
            if (isAdd) addAction(view);
            addPkCar(isAdd, bean);
        });
        firstGroupBean = carStylesBean.firstCarStyleBean;
        double localMaxPrice = carStylesBean.maxLocalPrice;
        double localMinPrice = carStylesBean.minLocalPrice;
        setLocalPriceText(getString(R.string.car_detail_local_price1, localMinPrice, localMaxPrice));

        String modelLevel = carDetailModel.model.model_level;
        String minPrice = carDetailModel.model.minprice + "";
        String maxPrice = carDetailModel.model.maxprice + "";
        Logger.d("modelLevel:%s,  id:%s,\nminLocalPrice:%s,  minPriceStr:%s,  maxLocalPrice:%s,  maxPriceStr:%s", modelLevel, id, localMinPrice, minPrice, localMaxPrice, maxPrice);
        mPresenter.vehicleSimilarRequest(modelLevel, id, minPrice, maxPrice);

    }

    @Override
    public void handleCarProperty(CarPropertyBean carPropertyBean) {
        // Each tile is marked selected, filled and made clickable only when its own flag or value
        // allows. Tiles that are not enabled keep their layout defaults.
        if (carPropertyBean != null) {
            if (carPropertyBean.cutPriceShow) {
                binding.tvModelPropertyValue1.setSelected(true);
                binding.tvModelPropertyValue1.setText(getString(R.string.text_format1, carPropertyBean.cutPrice));
                binding.viewModelProperty1.setOnClickListener(this::onModelPropertyClick);
            }

            // A null, empty or zero-valued owner price ("0", "0.0", "0.00") leaves the value
            // unfilled. Clickability depends only on ownerPriceShow, so the tile can be tappable
            // while showing no value.
            if (!StringUtils.equalsAny(carPropertyBean.ownerPrice, null, "", "0", "0.0", "0.00")) {
                binding.tvModelPropertyValue2.setSelected(true);
                binding.tvModelPropertyValue2.setText(getString(R.string.text_format1, carPropertyBean.ownerPrice));
            }
            if (carPropertyBean.ownerPriceShow) {
                binding.viewModelProperty2.setOnClickListener(this::onModelPropertyClick);
            }
            if (!StringUtils.equalsAny(carPropertyBean.score, null, "", "0", "0.0", "0.00")) {
                binding.tvModelPropertyValue3.setSelected(true);
                binding.tvModelPropertyValue3.setText(getString(R.string.text_format3, carPropertyBean.score));
            }
            if (carPropertyBean.scoreShow) binding.viewModelProperty3.setOnClickListener(this::onModelPropertyClick);

            if (carPropertyBean.sellRankShow) {
                binding.tvSellRank.setVisibility(View.VISIBLE);
                SpannableString ss = VehicleUtil.rankTextToSpan(this, R.string.vehicle_sell_rank, carPropertyBean.sellRank);
                binding.tvSellRank.setText(ss);
                binding.tvSellRank.setOnClickListener(this::onRankClick);
            }
            if (carPropertyBean.koubeiRankShow) {
                binding.tvKoubeiRank.setVisibility(View.VISIBLE);
                SpannableString ss = VehicleUtil.rankTextToSpan(this, R.string.vehicle_koubei_rank, carPropertyBean.koubeiRank);
                binding.tvKoubeiRank.setText(ss);
                binding.tvKoubeiRank.setOnClickListener(this::onRankClick);
            }
        }
    }

    @Override
    public void handleCarRetentionRate(List<CarRetentionRateBean> carRetentionRateBeans) {
        // Shows the last of the first three entries; for example, 5 entries show the third and 2
        // entries show the second. The dialog still receives the full list.
        if (CollectionUtils.isNotEmpty(carRetentionRateBeans)) {
            List<CarRetentionRateBean> subData = StreamSupport.stream(carRetentionRateBeans).limit(3).collect(Collectors.toList());
            CarRetentionRateBean latestData = subData.get(subData.size() - 1);
            binding.tvModelPropertyValue4.setSelected(true);
            binding.tvModelPropertyValue4.setText(getString(R.string.text_format5, latestData.retentionRateText));
            binding.viewModelProperty4.setOnClickListener(this::onModelPropertyClick);

            bottomSheetDialog = new VehicleRetentionRateBottomSheetDialog(this);
            bottomSheetDialog.refreshData(carRetentionRateBeans);
        }
    }

    /**
     * Adds the Prof100 tab right after "资讯", and only if that title is present. Its view goes into
     * middleBarView at the news tab's index, which keeps the one-slot offset between titles and
     * pages. For example, [综合, 车友圈, 资讯, 经销商] becomes [.., 资讯, 教授100, 经销商], and the view lands at
     * index 2. The navigator is then told to redraw its tabs.
     */
    @Override
    public void handleProf100Info(Prof100Bean data) {
        int indexOf = tabStringData.indexOf("资讯");
        if (indexOf != -1) {
            data.modelId = id;
            VehicleDetailInsideProf100View prof100View = new VehicleDetailInsideProf100View(this, data);
            prof100View.setSideNavBar(mSideNavBar);
            tabStringData.add(indexOf + 1, "教授100");
            middleBarView.add(indexOf, prof100View);
            mMagicIndicatorCommonNavigator.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void handleProf100CityPriceList(List<CityPrice> data) {
        EventBus.getDefault().post(new CityPriceEvent(data));
    }

    @Override
    public void onScrollStateChanged(ObservableScrollView view, int scrollState) {
        // State 0 (idle) schedules the side bar to fold. State 1 (touch) spreads it and cancels
        // any pending fold. Other states are ignored.
        switch (scrollState) {
            case 0:
                // idle    闲置
                mSideNavBar.startFoldItemsAnimatorByTimer();
                break;
            case 1:
                // touch   触摸
                mSideNavBar.startSpreadItemsAnimator();
                mSideNavBar.cancelFoldItemsAnimatorByTimer();
                break;
        }

    }

    /**
     * Only the vertical offset t is used. It picks the highlighted bar item and decides whether
     * the bar is shown.
     */
    @Override
    public void onScroll(ObservableScrollView scrollView, boolean isTopZone, int l, int t, int oldl, int oldt) {
        mSideNavBar.switchItemByScroll(t);
        mSideNavBar.showHideByScroll(t);
    }


    @Override
    public void onItemClick(View view, SideNavBar.Item item, int position) {
        // Jumps the page to the tapped item's y offset, then schedules the bar to fold again.
        if (scrollView != null) {
            scrollView.scrollTo(0, item.y);
        }
        mSideNavBar.startFoldItemsAnimatorByTimer();
    }

    //<editor-fold desc="页面中未实现功能的空实现">
    @Override
    public void onError(String error) {
    }

    @Override
    public void getCarOwnerSpeakTagList(CarOwnerSpeakIndexActivity.FilterBean filterBean) {
    }

    @Override
    public void getCarOwnerSpeakList(CarOwnerSpeakModel obj) {
    }

    @Override
    public void getCarOwnerSpeakRepliesData(List<NewsComment> list) {
    }

    @Override
    public void getThreadsDetail(CarOwnerSpeakDetailBean mPostDetail) {
    }

    /**
     * The same "trade" literal that the favorite requests pass as their type.
     */
    @Override
    public String getType() {
        return "trade";
    }

    @Override
    public void getPostLike(StatusBean statusBean) {
    }

    @Override
    public void addFavoritesByCOS(StatusBean statusBean) {
    }

    @Override
    public void delFavoritesByCOS(StatusBean statusBean) {

    }

    @Override
    public void threadLikeByCOS(StatusBean likeResult) {

    }
    //</editor-fold>
}
