/*
 * Shows a chooser for new-energy car brands: an alphabetical brand list with sticky letter titles
 * and a side index bar, placed below three header rows. Loading runs as a chain of callbacks. The
 * article request started in setupView returns in getArticalData, which asks for the category
 * index. hotBranData stores hot brands and requests the brand list. listDataLoaded then builds the
 * adapters, decoration and index bar. Tapping a brand, from the list or the hot-brand grid, opens
 * the child VehicleTypeChooseFragment drawer. The third header also loads a recently browsed cars
 * row and a filter count from two further presenters.
 */
package com.melvovo.wcjs.view.brands_choose;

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
import com.melvovo.wcjs.view.vehicle.fragment.VehicleTypeChooseFragment;
import com.melvovo.wcjs.view.vehicle.presenter.BrandChooseSmallPresenter;
import com.melvovo.wcjs.view.vehicle.presenter.SConditionPresenter;
import com.melvovo.wcjs.view.vehicle.util.CommonAdapter;
import com.melvovo.wcjs.view.vehicle.util.HeaderRecyclerAndFooterWrapperAdapter;
import com.melvovo.wcjs.view.vehicle.util.OnItemClickListener;
import com.melvovo.wcjs.view.vehicle.util.VehicleConditionUtil;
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

public class NewEnergyBrandsChooseFragment extends BaseLoadingFragment implements IBrandChooseView, INewsChildView, IBrowserView, ISmallConditionFilterView {
    //新能源
    private static final String PARAM_BRAND_TYPE="1";
    @BindView(R.id.layout_car_type_drawer)
    DrawerLayout mTypeDrawer;
    private VehicleTypeChooseFragment mTypeFragment;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    /**
     * Brand rows built from the last brand response; rebuilt from scratch on every load.
     */
    private List<SmallCarData> mBodyDatas;
    private Handler mHandler = new Handler();
    /**
     * Header beans followed by the sorted brands; the same list backs the index bar and the
     * sticky-title decoration, so both must be given it after each change.
     */
    private List<BaseIndexPinyinBean> mSourceDatas;
    /**
     * Starts empty and never gains entries, so it adds nothing when prepended to mSourceDatas.
     */
    private List<MeituanHeaderBean> mHeaderDatas;
    private SmallBrandAdapter mAdapter;
    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;
    private Context mContext;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private BrandChooseSmallPresenter mPrensenter;
    /**
     * Set only by hotBranData; header bindings that need hot brands or cars return early while it
     * is null.
     */
    private HotBrandModel hotBrandModel;
    private SConditionPresenter conditionPresenter;
    /**
     * Button inside the third header; assigned when that header binds and later relabelled by
     * filterData.
     */
    private Button btn_brands;

    private BrowserPresenter browserPresenter;
    private BaseQuickAdapter<BrowserCarModel.DataBean, BaseViewHolder> carBrowserAdapter;
    private List<BrowserCarModel.DataBean> carBrowserBeans;
    private View layout_browser_car;
    private RecyclerView rv_car_browser;

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static NewEnergyBrandsChooseFragment newInstance(int sectionNumber) {
        // The section number is stored in the arguments under "section_number".
        NewEnergyBrandsChooseFragment fragment = new NewEnergyBrandsChooseFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean setupViewNeedRoot() {
        return true;
    }

    @Override
    public boolean requestDataIfViewCreated() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_vehicle_brand_choose_small;
    }

    /**
     * Price range shown in the third header; both are set to 10 and 30 there before formatting.
     */
    private int maxValue;
    private int minValue;
    private List<NewsDetailModel> newsDetailModels;

    @Override
    public void setupView(View root) {
        // Both presenters report back to this fragment through the view interfaces it implements.
        mPrensenter = new BrandChooseSmallPresenter(getActivity(), this);
        conditionPresenter = new SConditionPresenter(getActivity(), this);
        // The type drawer is a child fragment declared in the layout; it is given its own root
        // view and the DrawerLayout so it can open and close itself.
        mTypeFragment = (VehicleTypeChooseFragment) getChildFragmentManager().findFragmentById(R.id.fragment_vehicle_type_drawer);
        mTypeFragment.initLayout(root.findViewById(R.id.fragment_vehicle_type_drawer), mTypeDrawer);
        //禁用滑动打开抽屉
        mTypeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        mSourceDatas = new ArrayList<>();
        mHeaderDatas = new ArrayList<>();
        mContext = getActivity();
        // The presenter is started and attached before the request, so the article callback has a
        // view to report to.
        newsChildPresenter.onCreate();
        newsChildPresenter.attachView(this);
        // Article results come back through getArticalData, which continues the load chain.
        newsChildPresenter.getArticleData("1", "5", "29");
        List<NewsDetailModel> models=new ArrayList<>();

        mSourceDatas.addAll(mHeaderDatas);


    }

    private void refreshPriceViewUI(

            Integer minValue, Integer maxValue, TextView view) {
        // Fills the price range string resource with the two bounds, e.g. 10 and 30.
        view.setText(getString(R.string.text_condition_price_range, minValue, maxValue));
    }


    @Override
    public void setupData() {
        super.setupData();
    }

    @Override
    public void refreshRequestData() {
        super.refreshRequestData();
        // Reloads the brand list for the new-energy type; the result arrives in listDataLoaded.
        mPrensenter.getBrandData(PARAM_BRAND_TYPE);
    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void hotBranData(HotBrandModel data) {
        // The tag count is logged from the incoming model, before its tags are replaced below.
        LogUtil.e("  HotBrandModel "+data.hot_tags.size());
        hotBrandModel=data;

        int length = Constants.BRANDS_HOT_TAG_TEXT.length;
        // Hot tags from the response are dropped and rebuilt from the fixed label array, one bean
        // per label with only its name set.
        hotBrandModel.hot_tags = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            HotBrandModel.HotTagsBean hotTagsBean = new HotBrandModel.HotTagsBean();
            hotTagsBean.name = Constants.BRANDS_HOT_TAG_TEXT[i];
            hotBrandModel.hot_tags.add(hotTagsBean);
        }
        // The brand list is requested only after hotBrandModel is stored, so the headers bound
        // from that list can read it.
        mPrensenter.getBrandData(PARAM_BRAND_TYPE);

    }

    @Override
    public void filterData(FilterModel model) {
        LogUtil.e(" 筛选出来的数据 "+model.model_count+"  "+model.style_count);
        // Shows the number of matching models on the third header's button; btn_brands is assigned
        // before the filter request is sent, so it is set when this result arrives.
        btn_brands.setText(getString(R.string.text_condition_model_count, model.model_count));

    }


    @Override
    public void cacheDataLoaded(List<VehicleBrandModel> brands) {
        // Relies on mAdapter, mHeaderAdapter and mDecoration already created by listDataLoaded.
        LogUtil.e("  缓存品牌数据  "+ brands.size());
        mBodyDatas = new ArrayList<>();
        for (int i = 0; i < brands.size(); i++) {
            VehicleBrandModel json = brands.get(i);
            SmallCarData data = new SmallCarData();
            data.id = json.id;
            data.name = json.brand_name;
            data.letter =json.letter;
            data.thumb = json.thumb;
            mBodyDatas.add(data);
        }
        /**
         * 先排序（必须，否则索引会乱）
         */
        mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);

        mAdapter.setDatas(mBodyDatas);
        mHeaderAdapter.notifyDataSetChanged();

        // mSourceDatas is not cleared here, so the brands are appended to whatever it already
        // holds.
        mSourceDatas.addAll(mBodyDatas);
        mIndexBar.setmSourceDatas(mSourceDatas)
                .invalidate();
        mDecoration.setmDatas(mSourceDatas);

    }

    @Override
    public void listDataLoaded(List<VehicleBrandModel> brands) {
        LogUtil.e("  品牌数据  "+ brands.size());
        mBodyDatas = new ArrayList<>();
        for (int i = 0; i < brands.size(); i++) {
            VehicleBrandModel json = brands.get(i);
            SmallCarData data = new SmallCarData();
            data.id = json.id;
            data.name = json.brand_name;
            data.letter =json.letter;
            data.thumb = json.thumb;
            mBodyDatas.add(data);
        }

        LogUtil.e("  smallCarData  "+ mBodyDatas.size());
        // A new layout manager is made on every load; the scroll listener and the index bar read
        // this same instance.
        mManager = new LinearLayoutManager(getActivity());
        mRv.setLayoutManager(mManager);
        mAdapter = new SmallBrandAdapter(getActivity(), R.layout.item_vehicle_brand_select_list_small, mBodyDatas);

        //使用重构条目方式进行头部文件添加
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(com.melvovo.wcjs.view.vehicle.util.ViewHolder holder, int headerPos, int layoutId, Object o) {

                switch (layoutId) {
                    // Top header: a grid of three shortcut items, each an icon paired with a
                    // label.
                    case R.layout.meituan_item_header_top:
                        List<Pair<Integer, String>> itemList = new ArrayList<>();
                        itemList.add(new Pair<>(R.drawable.recom_car, "新车上市"));
                        itemList.add(new Pair<>(R.drawable.recom_rank, "口碑排行"));
                        itemList.add(new Pair<>(R.mipmap.recom_calc, "购车计算"));
                        Util.createBrandsChooseRecommendGrid(mContext, holder, itemList, true);

                        break;
                    case R.layout.meituan_item_header_brand:
                        RecyclerView recyclerView_brand = ((RecyclerView) holder.getView(R.id.rvCity));
                        // Without hot-brand data the grid is left without an adapter.
                        if (hotBrandModel==null){
                            return;
                        }
                        // A tapped hot brand is turned into a minimal VehicleBrandModel holding
                        // only its id and name, which is all the drawer is given.
                        recyclerView_brand.setAdapter(new CommonAdapter<HotBrandModel.HotBrandBean>(mContext, R.layout.item_vehicle_top_brand, hotBrandModel.hot_brand) {
                            @Override
                            public void convert(com.melvovo.wcjs.view.vehicle.util.ViewHolder viewHolder, HotBrandModel.HotBrandBean o) {
                                viewHolder.setText(R.id.tv_car_hot, o.brand_name);
                                SimpleDraweeView imageView = (SimpleDraweeView) viewHolder.getView(R.id.iv_car_hot);
                                imageView.setImageURI(o.img_url);
                                LinearLayout ll=viewHolder.getView(R.id.layout_car_brand);
                                ll.setOnClickListener(v -> {
                                    VehicleBrandModel brand=new VehicleBrandModel();
                                    brand.id=o.id;
                                    brand.brand_name=o.brand_name;
                                    mTypeFragment.openDrawer(brand);

                                });
                            }
                        });
                        // Hot brands are shown five per row.
                        recyclerView_brand.setLayoutManager(new GridLayoutManager(mContext, 5));
                        break;
                    case R.layout.meituan_item_header:
                        RecyclerView recyclerView = ((RecyclerView) holder.getView(R.id.rvCity));
                        if (hotBrandModel==null){
                            return;
                        }
                        // Each hot car opens the car detail screen with its model id and an empty
                        // style id.
                        recyclerView.setAdapter(new CommonAdapter<HotBrandModel.HotCarBean>(mContext, R.layout.item_vehicle_top_car, hotBrandModel.hot_car) {
                            @Override
                            public void convert(com.melvovo.wcjs.view.vehicle.util.ViewHolder viewHolder, HotBrandModel.HotCarBean o) {
                                viewHolder.setText(R.id.tv_car_hot, o.model_name);
                                SimpleDraweeView imageView = (SimpleDraweeView) viewHolder.getView(R.id.iv_car_hot);
                                imageView.setImageURI(o.thumb);
                                LinearLayout ll=viewHolder.getView(R.id.layout_car_item);
                                ll.setOnClickListener(v -> {
                                    startActivity(new Intent(getActivity(), VehicleCarConActivity.class)
                                            .putExtra("styleId", "")
                                            .putExtra("id", o.model_id));
                                });
                            }
                        });
                        // Hot cars are shown three per row.
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                        break;
                    case R.layout.item_prof_100:
                        RollingLayout rollingadview = (RollingLayout) holder.getView(R.id.rollingLayout);
                        // The rolling view shows newsDetailModels; a click indexes the same list
                        // by position and passes the article id as a string.
                        RollingAdapter adapter = new RollingAdapter(getActivity(), newsDetailModels);
                        rollingadview.setAdapter(adapter);
                        rollingadview.setOnRollingItemClickListener((view, parent, position) -> {
                            NewsDetailModel model = newsDetailModels.get(position);
                            StartUtils.articleDetail(getContext(), model.id + "");

                        });
                        rollingadview.startRolling();
                        holder.setOnClickListener(R.id.tv_more, v -> {
                            startActivity(new Intent(getActivity(), Prof100Activity.class));
                        });

                        break;
                    case R.layout.item_vehicle_top_use:
                        // These views are kept for the browsing-history callbacks, which need them
                        // before any result comes back.
                        layout_browser_car = holder.getView(R.id.layout_browser_car);
                        rv_car_browser = holder.getView(R.id.rv_car_browser);
                        requestCarBrowserList();
                        // From now on onFragmentShow refreshes the history row, because the views
                        // it uses now exist.
                        carBrowserViewLoaded = true;



                        btn_brands = holder.getView(R.id.btn_brands);
                        // The price, filter and tag parts of this header are skipped until
                        // hot-brand data has arrived.
                        if (hotBrandModel==null){
                            return;
                        }

                        TextView tv_car_price = (TextView) holder.getView(R.id.tv_car_price);
                        TextView tv_range = (TextView) holder.getView(R.id.tv_range);

                        tv_range.setOnClickListener(v -> {
                            startActivity(new Intent(v.getContext(), New_ConditionActivity.class));
                        });

                        minValue = 10;
                        maxValue = 30;

                        refreshPriceViewUI(minValue, maxValue, tv_car_price);

                        //get filter result
                        RequestParams requestParams = new RequestParams();
                        // Asks for the count of cars whose energy type is any of the three values
                        // joined by '#'; the count comes back in filterData.
                        requestParams.put("energy", "纯电动#插电式混合动力#增程式");
                        conditionPresenter.getFilterResultData(requestParams);


                        // hotBranData fills hot_tags before the list loads, so this listener is
                        // installed whenever hotBrandModel is set.
                        if (hotBrandModel.hot_tags!=null){
                            ((Button) holder.getView(R.id.btn_brands)).setOnClickListener(v -> {
                                // Opens the condition screen flagged for new energy, preset with
                                // the level-3 energy conditions.
                                New_ConditionActivityAutoBundle.Builder builder=New_ConditionActivityAutoBundle.builder();
                                builder.externalIsEnergy(true);
                                builder.externalLevel3ConditionParamList( VehicleConditionUtil.asList(  VehicleConditionUtil.externalLevel3ConditionParamByEnergy()));
                                Intent data=builder.build(v.getContext());
                                startActivity(data);
                            }
                            );
                        }

                        // The price tags come first in the grid, followed by the energy tags,
                        // joined into one list.
                        List<String> hotTagsTextList = Arrays.asList(ArrayUtils.addAll(Constants.BRANDS_HOT_TAG_PRICE_TEXT, Constants.BRANDS_ENERGY_HOT_TAG_TEXT));
                        Util.createBrandsChooseHotTagGrid(mContext, holder, hotTagsTextList, true);


                        break;
                    case R.layout.item_top_bar:

                        LinearLayout ll_car_shop = holder.getView(R.id.ll_car_shop);
                        LinearLayout ll_car_pk = holder.getView(R.id.ll_car_pk);
                        LinearLayout ll_car_cal = holder.getView(R.id.ll_car_cal);
                        LinearLayout layout_consult = holder.getView(R.id.ll_consult);

                        ll_car_shop.setOnClickListener(v -> {
                            startActivity(new Intent(v.getContext(), OldCutPriceActivity.class));
                        });
                        ll_car_pk.setOnClickListener(v -> {
                            startActivity(new Intent(v.getContext(), StyleBalanceActivity.class));
                        });
                        ll_car_cal.setOnClickListener(v -> {
                            startActivity(new Intent(v.getContext(), CalculateActivity.class));
                        });
                        // The consult popup is anchored to the consult item itself.
                        layout_consult.setOnClickListener(v -> new AddPopWindow(getActivity()).showPopupWindow(layout_consult));

                    default:
                        break;
                }
            }
        };

        // Only three headers are registered, at positions 0, 1 and 2, so the other layout cases in
        // the switch are not bound from here.
        List<Pair<Integer, MeituanHeaderBean>> headerTypes = new ArrayList<>();
        headerTypes.add(Pair.create(R.layout.meituan_item_header_top, new MeituanTopHeaderBean("")));
        headerTypes.add(Pair.create(R.layout.meituan_item_header_brand, new MeituanTopHeaderBean("")));

        headerTypes.add(Pair.create(R.layout.item_vehicle_top_use, new MeituanTopHeaderBean("")));
        int startPosition = 0;
        for (int i = startPosition; i < headerTypes.size(); i++) {
            Pair<Integer, MeituanHeaderBean> pair = headerTypes.get(i);
            mHeaderAdapter.setHeaderView(i, pair.first, pair.second);
        }

        mRv.setAdapter(mHeaderAdapter);
        // Removing the previous decoration keeps a reload from stacking a second set of sticky
        // titles.
        if (mDecoration != null) {
            mRv.removeItemDecoration(mDecoration);
        }
        // Title height and font size are converted from 35dp and 16sp to pixels for this screen,
        // e.g. at a density of 3.0 the title is 105 px tall.
        mDecoration = new SuspensionDecoration(getActivity(), mSourceDatas).setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xffefefef)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()))
                .setColorTitleFont(mContext.getResources().getColor(android.R.color.black))
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());

        mRv.addItemDecoration(mDecoration);

        //使用indexBar
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {

                // Only the id and name of the tapped brand are passed to the drawer.
                SmallCarData model = (SmallCarData)o;
                VehicleBrandModel brand=new VehicleBrandModel();
                brand.id=model.id;
                brand.brand_name=((SmallCarData) o).getName();
                mTypeFragment.openDrawer(brand);

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {

                return false;
            }
        });
        // Clearing first keeps repeated loads from adding duplicate scroll listeners.
        mRv.clearOnScrollListeners();
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtil.e(" mManager.findFirstVisibleItemPosition() "+mManager.findFirstVisibleItemPosition());
                // Positions 0 to 2 are the three headers, so the index bar appears once a brand
                // row, at position 3 or later, is the first visible item.
                if (mManager.findFirstVisibleItemPosition()>2){
                    mIndexBar.setVisibility(View.VISIBLE);
                }else {
                    mIndexBar.setVisibility(View.INVISIBLE);

                }


            }
        });
        // Sorting must come before the data is handed to the adapter and index bar, since both
        // rely on the sorted order.
        mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);

        mAdapter.setDatas(mBodyDatas);
        mHeaderAdapter.notifyDataSetChanged();

        // mSourceDatas is reset to the (empty) header beans, so after this it holds exactly the
        // sorted brands.
        mSourceDatas.clear();
        mSourceDatas.addAll(mHeaderDatas);
        mSourceDatas.addAll(mBodyDatas);
        mIndexBar.setmSourceDatas(mSourceDatas)
                .invalidate();
        mDecoration.setmDatas(mSourceDatas);
        // The inner adapter is notified as well, after the wrapper was notified above.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void setEmptyListResult() {
        // Turns the loading state off and shows a message asking the user to tap to refresh.
        setLoadingStatus(false, "暂无品牌数据，点击刷新");
    }

    @Override
    public void dataLoadError(String msg) {
        setLoadingStatus(false, msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the type drawer if it is still open when the fragment is destroyed.
        closeDrawer();
    }

    public boolean isDrawerOpen() {
        // Null-safe because the drawer fragment only exists after setupView.
        return mTypeFragment != null && mTypeFragment.isDrawerOpen();
    }

    public void closeDrawer() {
        if (isDrawerOpen()) {
            // Only called when the drawer is open, so finishDrawer never runs on a closed drawer.
            mTypeFragment.finishDrawer();
        }
    }
    /**
     * Created with the fragment; setupView starts it, attaches this view and sends the article
     * request.
     */
    private NewsChildPresenter newsChildPresenter=new NewsChildPresenter(getActivity());


    @Override
    public void getArticalData(List<NewsDetailModel> models) {
        // Stored for the rolling news header; the category index is requested only after articles
        // arrive, keeping the loads in order.
        this.newsDetailModels = models;
        mPrensenter.getVehicleCatIndex("1");
    }

    private boolean carBrowserViewLoaded = false;

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        // Skipped until the history header has bound, since requestCarBrowserList uses views
        // assigned there.
        if (carBrowserViewLoaded) {
            requestCarBrowserList();
        }
    }

    @Override
    public void getHistoryData(String body) {
        // Parses the raw JSON body of the browsing-history response.
        BrowserCarModel model = new Gson().fromJson(body, BrowserCarModel.class);

        // The row is shown whenever a result arrives; requestCarBrowserList hides it when no ids
        // are stored.
        layout_browser_car.setVisibility(View.VISIBLE);
        if (carBrowserAdapter == null) {
            LinearLayoutManager carLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
            rv_car_browser.setLayoutManager(carLayoutManager);

            // First result: builds a horizontal list over carBrowserBeans, sized to the first
            // batch.
            carBrowserBeans = new ArrayList<>(model.getData().size());
            carBrowserBeans.addAll(model.getData());
            carBrowserAdapter = new BaseQuickAdapter<BrowserCarModel.DataBean, BaseViewHolder>(
                    R.layout.item_choose_car_history, carBrowserBeans) {
                @Override
                protected void convert(BaseViewHolder helper, BrowserCarModel.DataBean carItem) {
                    helper.setText(R.id.tv_car_name, carItem.getModel_name());
                }
            };
            carBrowserAdapter
                    .setOnItemClickListener((adapter, view, position) -> {
                        // The position indexes carBrowserBeans, the list the adapter was built on,
                        // so the click matches the shown row.
                        BrowserCarModel.DataBean selectedItem = carBrowserBeans.get(position);
                        Intent intent = new Intent(getActivity(), VehicleCarConActivity.class);
                        intent.putExtra("id", selectedItem.getModel_id());
                        startActivity(intent);
                    });
            rv_car_browser.setAdapter(carBrowserAdapter);
        } else {
            // Later results refill the same list in place and notify, so the adapter and its click
            // listener are reused.
            carBrowserBeans.clear();
            carBrowserBeans.addAll(model.getData());
            carBrowserAdapter.notifyDataSetChanged();
        }

    }

    private void requestCarBrowserList() {
        // Ids of recently browsed cars, read from shared preferences.
        LinkedList<String> carIDs = getSharePreference().getCarBrowser();
        if (CollectionUtils.isNotEmpty(carIDs)) {
            // The presenter is created and attached on first use only, then reused on later shows.
            if (browserPresenter == null) {
                browserPresenter = new BrowserPresenter(getActivity());
                browserPresenter.onCreate();
                browserPresenter.attachView(this);
            }
            // Ids are sent joined by commas, e.g. ["12", "34"] becomes "12,34"; the result comes
            // back in getHistoryData.
            browserPresenter.getHistoryData("car", StringUtils.join(carIDs, ","));
        } else {
            // With no stored ids no request is sent and the history row is hidden.
            layout_browser_car.setVisibility(View.GONE);
        }
    }

    @Override
    public String getCacheKey() {
        // Fixed key handed to the base fragment.
        return "brands_list";
    }

    @Override
    public void getHotTag(HotTagModel model) {

    }

    @Override
    public void getImgDataList(String body) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void styleCarData(CarStyleModel model) {

    }
}
