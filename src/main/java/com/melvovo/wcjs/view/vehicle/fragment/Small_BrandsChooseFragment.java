/*
 * Shows a car brand chooser: a list of brands sorted under letter sections, with a letter index
 * bar and sticky letter titles, below four header rows. The header rows hold shortcuts, hot
 * brands, browsing history with a filter button, and hot cars. Loading is chained through
 * presenter callbacks. setupView starts an article request, getArticalData then asks the brand
 * presenter for its index, and refreshRequestData or hotBranData request brand data that arrives
 * in listDataLoaded. listDataLoaded builds the RecyclerView once data exists. Tapping a brand
 * opens the child type-chooser drawer, and header bindings fill the shared view fields that later
 * callbacks such as filterData and getHistoryData write into.
 */
package com.melvovo.wcjs.view.vehicle.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.BrowserCarModel;
import com.melvovo.wcjs.model.CarStyleModel;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.model.HotBrandModel;
import com.melvovo.wcjs.model.HotTagModel;
import com.melvovo.wcjs.model.MeituanHeaderBean;
import com.melvovo.wcjs.model.MeituanTopHeaderBean;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.model.SmallCarData;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.utils.StartUtils;
import com.melvovo.wcjs.utils.Util;
import com.melvovo.wcjs.view.base.BaseLoadingFragment;
import com.melvovo.wcjs.view.me.presenter.BrowserPresenter;
import com.melvovo.wcjs.view.me.view.IBrowserView;
import com.melvovo.wcjs.view.news.Prof100Activity;
import com.melvovo.wcjs.view.news.presenter.NewsChildPresenter;
import com.melvovo.wcjs.view.news.view.INewsChildView;
import com.melvovo.wcjs.view.vehicle.CalculateActivity;
import com.melvovo.wcjs.view.vehicle.New_ConditionActivity;
import com.melvovo.wcjs.view.vehicle.New_ConditionActivityAutoBundle;
import com.melvovo.wcjs.view.vehicle.OldCutPriceActivity;
import com.melvovo.wcjs.view.vehicle.StyleBalanceActivity;
import com.melvovo.wcjs.view.vehicle.VehicleCarConActivity;
import com.melvovo.wcjs.view.vehicle.adapter.RollingAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.SmallBrandAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.BrandChooseSmallPresenter;
import com.melvovo.wcjs.view.vehicle.presenter.SConditionPresenter;
import com.melvovo.wcjs.view.vehicle.util.CommonAdapter;
import com.melvovo.wcjs.view.vehicle.util.HeaderRecyclerAndFooterWrapperAdapter;
import com.melvovo.wcjs.view.vehicle.util.OnItemClickListener;
import com.melvovo.wcjs.view.vehicle.util.ViewHolder;
import com.melvovo.wcjs.view.vehicle.view.IBrandChooseView;
import com.melvovo.wcjs.view.vehicle.view.ISmallConditionFilterView;
import com.melvovo.wcjs.widget.AddPopWindow;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jkb.rollinglayout.RollingLayout;
import com.loopj.android.http.RequestParams;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class Small_BrandsChooseFragment extends BaseLoadingFragment
        implements IBrandChooseView, INewsChildView, IBrowserView, ISmallConditionFilterView {
    /**
     * Brand type argument passed to every getBrandData call.
     */
    private static final String PARAM_BRAND_TYPE = "0";
    private Handler mHandler = new Handler();
    private BrandChooseSmallPresenter mPrensenter;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private SmallBrandAdapter mAdapter;
    private LinearLayoutManager mManager;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;
    @BindView(R.id.layout_car_type_drawer)
    DrawerLayout mTypeDrawer;
    /**
     * Set to an empty list in setupView and never filled, so subtracting its size from the header
     * count below leaves the full count.
     */
    private List<MeituanHeaderBean> mHeaderDatas;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private List<SmallCarData> mBodyDatas;
    /**
     * One shared list handed to the index bar and the suspension decoration, so both read the same
     * sorted brand entries.
     */
    private List<BaseIndexPinyinBean> mSourceDatas;
    private SuspensionDecoration mDecoration;
    private VehicleTypeChooseFragment mTypeFragment;
    private Context mContext;
    /**
     * Stays null until hotBranData runs; header bindings that need it return early without filling
     * their views while it is null.
     */
    private HotBrandModel hotBrandModel;
    /**
     * Assigned only when the item_vehicle_top_use header is bound, and filterData writes the model
     * count into it afterwards.
     */
    private Button btn_brands;
    private int minValue, maxValue;
    private List<NewsDetailModel> newsDetailModels;
    private NewsChildPresenter newsChildPresenter = new NewsChildPresenter(getActivity());
    private SConditionPresenter conditionPresenter;
    private RecyclerView rv_car_browser;
    private BaseQuickAdapter<BrowserCarModel.DataBean, BaseViewHolder> carBrowserAdapter;
    private List<BrowserCarModel.DataBean> carBrowserBeans;
    private View layout_browser_car;
    private BrowserPresenter browserPresenter;
    /**
     * Becomes true once the browsing history header has been bound, which is when
     * layout_browser_car and rv_car_browser exist for onFragmentShow to refresh.
     */
    private boolean carBrowserViewLoaded=false;

    /**
     * Creates the fragment and stores sectionNumber in its arguments under "section_number".
     */
    public static Small_BrandsChooseFragment newInstance(int sectionNumber) {
        Small_BrandsChooseFragment fragment = new Small_BrandsChooseFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_vehicle_brand_choose_small;
    }

    @Override
    public void setupView(View view) {
        // Both presenters take this fragment as their view, so their results come back through the
        // callbacks implemented below.
        mPrensenter = new BrandChooseSmallPresenter(getActivity(), this);
        conditionPresenter = new SConditionPresenter(getActivity(), this);

        // The type chooser is a child fragment declared in this layout, so it must exist once the
        // view is created; initLayout hands it its own container and the DrawerLayout it controls.
        mTypeFragment = (VehicleTypeChooseFragment) getChildFragmentManager()
                .findFragmentById(R.id.fragment_vehicle_type_drawer);

        mTypeFragment.initLayout(
                view.findViewById(R.id.fragment_vehicle_type_drawer),
                mTypeDrawer
        );
        // Locked closed so the user cannot swipe the drawer open; it opens only through openDrawer
        // calls from brand taps.
        mTypeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mSourceDatas = new ArrayList<>();
        mHeaderDatas = new ArrayList<>();
        mContext = getActivity();
        newsChildPresenter.onCreate();
        newsChildPresenter.attachView(this);//获取教授一百条数据
        // Starts the chain: the articles come back in getArticalData, which stores them for the
        // rolling header and then asks the brand presenter for the vehicle index.
        newsChildPresenter.getArticleData("1", "5", "29");
        // 向 Header 中添加数据，与 Datas 的区别是在 RecyclerView 中的位置不同
        // 真正的 Datas 是在列表头部 Header 之下的
        mHeaderDatas = new ArrayList<>();
        // mHeaderDatas is empty here, so this adds nothing and mSourceDatas starts empty.
        mSourceDatas.addAll(mHeaderDatas);

    }

    /**
     * Fills the price range label from a format string with the two bounds, for example 10 and 30
     * as set in the browsing header binding.
     */
    private void refreshPriceViewUI(Integer min, Integer max, TextView tv_car_price) {
        String minPriceStr = getString(R.string.text_condition_price_range, min, max);
        tv_car_price.setText(minPriceStr);
    }

    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public void refreshRequestData() {
        super.refreshRequestData();
        // Refreshing only requests brand data; hot brand data and the history list keep whatever
        // was loaded before.
        mPrensenter.getBrandData(PARAM_BRAND_TYPE);//获取热门品牌数据
    }

    @Override
    public void onError(String errStr) {

    }

    @Override
    public void getImgDataList(String data) {

    }

    @Override
    public void getHotTag(HotTagModel hotTagModel) {

    }

    /**
     * 获取热门品牌数据
     */
    @Override
    public void hotBranData(HotBrandModel hotBrandModel) {
        LogUtil.e("  HotBrandModel " + hotBrandModel.hot_tags.size());
        this.hotBrandModel = hotBrandModel;
        int length = Constants.BRANDS_HOT_TAG_TEXT.length;
        this.hotBrandModel.hot_tags = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            HotBrandModel.HotTagsBean hotTagsBean = new HotBrandModel.HotTagsBean();
            hotTagsBean.name = Constants.BRANDS_HOT_TAG_TEXT[i];
            this.hotBrandModel.hot_tags.add(hotTagsBean);
        }
        mPrensenter.getBrandData(PARAM_BRAND_TYPE);//获取品牌数据
    }

    /**
     * Result of the getFilterResultData call made while binding the browsing header; writes the
     * model count into the button found during that same binding.
     */
    @Override
    public void filterData(FilterModel result) {
        LogUtil.e(" 筛选出来的数据 " + result.model_count + "  " + result.style_count);
        btn_brands.setText(getString(R.string.text_condition_model_count, result.model_count));
    }
    @Override
    public void styleCarData(CarStyleModel result) {

    }
    /**
     * Turns cached brand models into SmallCarData rows with only id, name, letter and thumb
     * copied. It uses mAdapter, mHeaderAdapter and mDecoration, which are created only in initRV,
     * so it needs listDataLoaded to have built the list first. Unlike listDataLoaded, it appends
     * to mSourceDatas without clearing it.
     */
    @Override
    public void cacheDataLoaded(List<VehicleBrandModel> brandModels) {//获取本地缓存品牌数据
        LogUtil.e("  缓存品牌数据  " + brandModels.size());
        mBodyDatas = new ArrayList<>();
        for (int i = 0; i < brandModels.size(); i++) {
            VehicleBrandModel bm = brandModels.get(i);
            SmallCarData data = new SmallCarData();
            data.id = bm.id;
            data.name = bm.brand_name;
            data.letter = bm.letter;
            data.thumb = bm.thumb;
            mBodyDatas.add(data);
        }

        mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);
        mAdapter.setDatas(mBodyDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mSourceDatas.addAll(mBodyDatas);
        mIndexBar.setmSourceDatas(mSourceDatas)//设置数据
                .invalidate();
        mDecoration.setmDatas(mSourceDatas);
    }

    /**
     * Builds the brand rows, rebuilds the whole RecyclerView through initRV, then wires clicks and
     * scrolling. It sorts the rows once and pushes that order to the adapter, the index bar and
     * the decoration. This can run more than once, so the old adapter, decoration and scroll
     * listeners are replaced each time.
     */
    @Override
    public void listDataLoaded(List<VehicleBrandModel> brandModels) {//品牌list加载
        LogUtil.e("  品牌数据  " + brandModels.size());

        mBodyDatas = new ArrayList<>();
        for (int i = 0; i < brandModels.size(); i++) {
            VehicleBrandModel bm = brandModels.get(i);
            SmallCarData data = new SmallCarData();
            data.id = bm.id;
            data.name = bm.brand_name;
            data.letter = bm.letter;
            data.thumb = bm.thumb;
            mBodyDatas.add(data);
        }

        LogUtil.e("  smallCarData  " + mBodyDatas.size());

        // Must come before the listener and data calls below, because it creates mAdapter,
        // mHeaderAdapter, mManager and mDecoration.
        initRV();//初始化品牌RV

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                // Only id and name are copied into the model passed to the drawer; other brand
                // fields stay unset.
                SmallCarData smallCarData = (SmallCarData) data;

                VehicleBrandModel brandModel = new VehicleBrandModel();
                brandModel.id = smallCarData.id;
                brandModel.brand_name = smallCarData.getName();

                mTypeFragment.openDrawer(brandModel);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                return false;
            }
        });

        // Clears listeners from earlier loads so repeated calls do not stack scroll handlers.
        mRv.clearOnScrollListeners();
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.e(" mManager.findFirstVisibleItemPosition() " + mManager.findFirstVisibleItemPosition());
                // Positions 0 to 3 are the four header rows, so a first visible position of 3
                // means only the last header row is at the top and the bar shows. At 2 or below,
                // the brand chooser headers still dominate and the bar is hidden.
                if (mManager.findFirstVisibleItemPosition() > 2) {
                    mIndexBar.setVisibility(View.VISIBLE);
                } else {
                    mIndexBar.setVisibility(View.INVISIBLE);
                }
            }

        });


        // Sorting before setDatas gives the adapter, index bar and decoration the same order, so
        // an index letter maps to the right row.
        mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);
        mAdapter.setDatas(mBodyDatas);
        mHeaderAdapter.notifyDataSetChanged();
        // Cleared before refilling so a repeated load replaces entries rather than duplicating
        // them.
        mSourceDatas.clear();
        mSourceDatas.addAll(mBodyDatas);
        mIndexBar.setmSourceDatas(mSourceDatas)//设置数据
                .invalidate();
        mDecoration.setmDatas(mSourceDatas);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Creates a fresh layout manager, brand adapter and header wrapper each call, then registers
     * the header rows and the letter decoration. The header count given to the decoration and
     * index bar is 4 minus 0, so letter titles and index jumps skip the four header rows.
     */
    private void initRV() {//初始化RV
        mRv.setLayoutManager(mManager = new LinearLayoutManager(getActivity()));
        mAdapter = new SmallBrandAdapter(getActivity(), R.layout.item_vehicle_brand_select_list_small, mBodyDatas);//品牌list
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int position, int layoutId, Object o) {
                // Chooses the content by the header's layout id. Hot brand and hot car rows need
                // hotBrandModel and bind nothing until it arrives.
                switch (layoutId) {
                    case R.layout.meituan_item_header_top://汽车首页顶部导航
                        List<Pair<Integer, String>> item = new ArrayList<>();
                        item.add(new Pair<Integer, String>(R.drawable.recom_car, "新车上市"));
                        item.add(new Pair<Integer, String>(R.drawable.recom_hot, "销量排行"));
                        item.add(new Pair<Integer, String>(R.drawable.recom_rank, "口碑排行"));
                        item.add(new Pair<Integer, String>(R.mipmap.recom_prof100, "教授100"));
                        item.add(new Pair<Integer, String>(R.mipmap.recom_calc, "购车计算"));
                        // Builds the five shortcut entries, each a drawable and a label, into a
                        // grid inside this header.
                        Util.createBrandsChooseRecommendGrid(mContext, holder, item,false);
                        break;
                    case R.layout.meituan_item_header_brand://汽车首页汽车品牌
                        RecyclerView rvCity = (RecyclerView) holder.getView(R.id.rvCity);
                        // Returning here leaves the hot brand grid empty if the header is bound
                        // before hotBranData has run.
                        if (hotBrandModel == null) return;

                        CommonAdapter<HotBrandModel.HotBrandBean> cityAdapter = new CommonAdapter<HotBrandModel.HotBrandBean>(mContext, R.layout.item_vehicle_top_brand, hotBrandModel.hot_brand) {
                            @Override
                            public void convert(ViewHolder holder, final HotBrandModel.HotBrandBean car) {
                                holder.setText(R.id.tv_car_hot, car.brand_name);
                                SimpleDraweeView iv_car_hot = (SimpleDraweeView) holder.getView(R.id.iv_car_hot);
                                iv_car_hot.setImageURI(car.img_url);
                                LinearLayout layout_car_brand = (LinearLayout) holder.getView(R.id.layout_car_brand);//热门品牌
                                // A hot brand tap opens the type drawer with a model holding only
                                // the brand's id and name, the same as a tap on a list row.
                                layout_car_brand.setOnClickListener(v -> {
                                    VehicleBrandModel vbm = new VehicleBrandModel();
                                    vbm.id = car.id;
                                    vbm.brand_name = car.brand_name;
                                    mTypeFragment.openDrawer(vbm);//默认品牌选择widget 初始化数据
                                });
                            }
                        };
                        rvCity.setAdapter(cityAdapter);
                        // Five columns, so for example ten hot brands fill two rows.
                        rvCity.setLayoutManager(new GridLayoutManager(mContext, 5));
                        break;
                    case R.layout.item_vehicle_top_use://汽车首页顶部浏览过
                        // These view fields are assigned before the null check below, so browsing
                        // history loads even when hot brand data is not there yet.
                        btn_brands = (Button) holder.getView(R.id.btn_brands);
                        layout_browser_car = holder.getView(R.id.layout_browser_car);
                        rv_car_browser = (RecyclerView) holder.getView(R.id.rv_car_browser);
                        // Fetched on every bind of this header. carBrowserViewLoaded lets later
                        // fragment shows refresh the same views.
                        requestCarBrowserList();
                        carBrowserViewLoaded=true;
                        if (hotBrandModel == null) return;
                        TextView tv_car_price = (TextView) holder.getView(R.id.tv_car_price);
                        TextView tv_range = (TextView) holder.getView(R.id.tv_range);
                        tv_range.setOnClickListener(v -> {
                            Intent intent1 = new Intent(v.getContext(), New_ConditionActivity.class);
                            startActivity(intent1);
                        });
                        // Fixed starting bounds for the price label, which is formatted by
                        // refreshPriceViewUI.
                        minValue = 10;
                        maxValue = 30;
                        refreshPriceViewUI(minValue, maxValue, tv_car_price);
                        // Requests a filter result with empty parameters; filterData then writes
                        // the model count into btn_brands, which is why that field is set above
                        // first.
                        conditionPresenter.getFilterResultData(new RequestParams());
                        if (hotBrandModel.hot_tags != null) {
                            Button bt = (Button) holder.getView(R.id.btn_brands);
                            bt.setOnClickListener(v -> {
                                Intent intent = New_ConditionActivityAutoBundle.builder().build(v.getContext());
                                startActivity(intent);
                            });
                        }
                        // Price tags come first, followed by the second tag array, in one list
                        // that feeds the hot tag grid.
                        List<String> str = Arrays.asList(ArrayUtils.addAll(Constants.BRANDS_HOT_TAG_PRICE_TEXT, Constants.BRANDS_HOT_TAG_TEXT2));
                        Util.createBrandsChooseHotTagGrid(mContext, holder, str,false);
                        break;
                    case R.layout.meituan_item_header:
                        RecyclerView rvCar = (RecyclerView) holder.getView(R.id.rvCity);
                        if (hotBrandModel == null) return;

                        // Hot cars come from the same hot brand model; each item opens the car
                        // detail screen with an empty styleId and the car's model_id.
                        CommonAdapter<HotBrandModel.HotCarBean> carAdapter = new CommonAdapter<HotBrandModel.HotCarBean>(mContext, R.layout.item_vehicle_top_car, hotBrandModel.hot_car) {
                            @Override
                            public void convert(ViewHolder holder, final HotBrandModel.HotCarBean car) {
                                holder.setText(R.id.tv_car_hot, car.model_name);
                                SimpleDraweeView iv_car_hot = (SimpleDraweeView) holder.getView(R.id.iv_car_hot);
                                iv_car_hot.setImageURI(car.thumb);
                                LinearLayout layout_car_item = (LinearLayout) holder.getView(R.id.layout_car_item);//热门车型
                                layout_car_item.setOnClickListener(v -> startActivity(new Intent(getActivity(), VehicleCarConActivity.class).putExtra("styleId", "").putExtra("id", car.model_id)));
                            }
                        };
                        rvCar.setAdapter(carAdapter);
                        // Three columns for the hot car grid.
                        rvCar.setLayoutManager(new GridLayoutManager(mContext, 3));
                        break;
                    // Binds four shortcut rows. Three start their activity, and the consult row
                    // shows a popup anchored to itself.
                    case R.layout.item_top_bar:
                        LinearLayout ll_car_shop = (LinearLayout) holder.getView(R.id.ll_car_shop);
                        LinearLayout ll_car_pk = (LinearLayout) holder.getView(R.id.ll_car_pk);
                        LinearLayout ll_car_cal = (LinearLayout) holder.getView(R.id.ll_car_cal);
                        LinearLayout ll_consult = (LinearLayout) holder.getView(R.id.ll_consult);

                        ll_car_shop.setOnClickListener(v -> startActivity(new Intent(v.getContext(), OldCutPriceActivity.class)));

                        ll_car_pk.setOnClickListener(v -> startActivity(new Intent(v.getContext(), StyleBalanceActivity.class)));
                        ll_car_cal.setOnClickListener(v -> startActivity(new Intent(v.getContext(), CalculateActivity.class)));
                        ll_consult.setOnClickListener(v -> {
                            AddPopWindow addPopWindow = new AddPopWindow(getActivity());
                            addPopWindow.showPopupWindow(ll_consult);
                        });
                        break;
                    // Feeds the stored article list into a rolling view. Tapping an item opens
                    // that article by id, and the more link opens the article list screen.
                    case R.layout.item_prof_100://点击查看更多按钮
                        RollingLayout rollingLayout = (RollingLayout) holder.getView(R.id.rollingLayout);
                        rollingLayout.setAdapter(new RollingAdapter(getActivity(), newsDetailModels));
                        rollingLayout.setOnRollingItemClickListener((parent, view, index) -> {
                            // Index comes from the rolling view, so it refers to the same
                            // newsDetailModels list given to the adapter above.
                            NewsDetailModel conversationModel = newsDetailModels.get(index);
                            StartUtils.articleDetail(getContext(), conversationModel.id + "");
                        });
                        rollingLayout.startRolling();
                        holder.setOnClickListener(R.id.tv_more, v -> {
                            startActivity(new Intent(getActivity(), Prof100Activity.class));
                        });
                        break;
                }

            }

        };

        // 初始化这两个数据，用来指明要显示哪个Layout及其绑定的数据
        List<Pair<Integer, Object>> layoutIdAndDatas = new ArrayList<>();
        // Each header is registered as a layout id plus a placeholder bean; the wrapper passes the
        // layout id to onBindHeaderHolder, which picks what to draw.
        layoutIdAndDatas.add(Pair.create(R.layout.meituan_item_header_top, (Object) new MeituanTopHeaderBean("")));
        layoutIdAndDatas.add(Pair.create(R.layout.meituan_item_header_brand, (Object) new MeituanTopHeaderBean("")));
        layoutIdAndDatas.add(Pair.create(R.layout.item_vehicle_top_use, (Object) new MeituanTopHeaderBean("")));//搜索 其他用处 筛选
        layoutIdAndDatas.add(Pair.create(R.layout.meituan_item_header, (Object) new MeituanTopHeaderBean("")));
        //动态添加header view
        for (int i = 0; i < layoutIdAndDatas.size(); i++) {
            Pair<Integer, Object> pair = layoutIdAndDatas.get(i);
            // Using the loop index as the header key puts the rows at positions 0 to 3 in this
            // order.
            mHeaderAdapter.setHeaderView(i, pair.first, pair.second);
        }
        mRv.setAdapter(mHeaderAdapter);

        // Removes the previous decoration on repeated loads so letter titles are not drawn twice.
        if (mDecoration != null) {
            mRv.removeItemDecoration(mDecoration);
        }
        // Title height is 35dp and font size 16sp, each converted to pixels with the current
        // display metrics.
        mDecoration = new SuspensionDecoration(getActivity(), mSourceDatas)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35,
                        getResources().getDisplayMetrics()))
                .setColorTitleBg(0xFFefefef)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                        getResources().getDisplayMetrics()))
                .setColorTitleFont(mContext.getResources().getColor(android.R.color.black))
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());
        mRv.addItemDecoration(mDecoration);
        //使用indexBar
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());

    }

    @Override
    public void setEmptyListResult() {
        setLoadingStatus(false, "暂无品牌数据，点击刷新");
    }

    /**
     * Shows the error message in the base loading state rather than an empty list.
     */
    @Override
    public void dataLoadError(String errMsg) {
        setLoadingStatus(false, errMsg);
    }

    /**
     * Closes the type drawer when the fragment is destroyed, but only if it is open.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        closeDrawer();
    }

    /**
     * False while the child drawer fragment has not been found yet.
     */
    public boolean isDrawerOpen() {
        return mTypeFragment != null && mTypeFragment.isDrawerOpen();
    }

    public void closeDrawer() {
        if (isDrawerOpen()) {
            mTypeFragment.finishDrawer();
        }
    }

    /**
     * Keeps the articles for the rolling header and then asks for the vehicle category index with
     * "0".
     */
    @Override
    public void getArticalData(List<NewsDetailModel> newsDetailModels) {
        this.newsDetailModels = newsDetailModels;
        mPrensenter.getVehicleCatIndex("0");
    }

    /**
     * Skips the request until the browsing header has been bound, because requestCarBrowserList
     * writes to views found during that binding.
     */
    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        if (carBrowserViewLoaded){
            requestCarBrowserList();
        }
    }

    /**
     * Parses the history JSON with Gson and shows the history strip. On the first call it creates
     * a horizontal adapter over carBrowserBeans. Later calls clear and refill that list and then
     * notify the adapter. Item clicks read carBrowserBeans by position and open the car detail
     * screen with that model id.
     */
    @Override
    public void getHistoryData(String json) {
        BrowserCarModel browserCarModel = new Gson().fromJson(json, BrowserCarModel.class);
        layout_browser_car.setVisibility(View.VISIBLE);
        if (carBrowserAdapter == null) {
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            rv_car_browser.setLayoutManager(linearLayoutManager1);
            carBrowserBeans = new ArrayList<>(browserCarModel.getData().size());
            carBrowserBeans.addAll(browserCarModel.getData());

            carBrowserAdapter = new BaseQuickAdapter<BrowserCarModel.DataBean, BaseViewHolder>(
                    R.layout.item_choose_car_history,
                    carBrowserBeans) {
                @Override
                protected void convert(BaseViewHolder helper, BrowserCarModel.DataBean item) {
                    helper.setText(R.id.tv_car_name, item.getModel_name());
                }
            };
            carBrowserAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                BrowserCarModel.DataBean dataBean = carBrowserBeans.get(i);
                Intent intent = new Intent(getActivity(), VehicleCarConActivity.class);
                intent.putExtra("id", dataBean.getModel_id());
                startActivity(intent);
            });
            rv_car_browser.setAdapter(carBrowserAdapter);
        } else {
            carBrowserBeans.clear();
            carBrowserBeans.addAll(browserCarModel.getData());
            carBrowserAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the stored browsing list from shared preferences. If it has entries, it creates and
     * attaches the browser presenter once and sends the ids joined by commas. For example, entries
     * "12" and "34" become "12,34". An empty or null list hides the history strip instead.
     */
    private void requestCarBrowserList() {
        LinkedList<String> car = getSharePreference().getCarBrowser();
        if (CollectionUtils.isNotEmpty(car)) {
            if (browserPresenter == null) {
                browserPresenter = new BrowserPresenter(getActivity());
                browserPresenter.onCreate();
                browserPresenter.attachView(this);
            }
            browserPresenter.getHistoryData("car", StringUtils.join(car, ","));
        } else {
            layout_browser_car.setVisibility(View.GONE);
        }
    }

    @Override
    public void error(String errStr) {
    }

    @Override
    public String getCacheKey() {
        return "brands_list";
    }

    @Override
    public boolean requestDataIfViewCreated() {
        return true;
    }

    @Override
    public boolean setupViewNeedRoot() {
        return true;
    }

}
