/*
 * Shows a two-column grid of car images under a four-tab drop-down menu whose tabs set the sort
 * order, brands, grades and countries. The filters live in shared fields. Brand taps build
 * brandsId directly. Grade and country taps write into small_vehicleConditionReq and ask
 * SConditionPresenter to filter, and filterData stores the resulting model_ids. Confirm buttons
 * and the sort list reset mCurrenPage to 1 and ask CarLibraryPresenter for images using order,
 * model_ids and brandsId. getCarImgData then replaces or extends the grid, and listDataLoaded
 * groups the brand list by letter for the side bar.
 */
package com.melvovo.wcjs.view.news;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarStyleModel;
import com.melvovo.wcjs.model.FilterModel;
import com.melvovo.wcjs.model.HotCarbean;
import com.melvovo.wcjs.model.HotTagModel;
import com.melvovo.wcjs.model.SmallCarData;
import com.melvovo.wcjs.model.Small_VehicleConditionReq;
import com.melvovo.wcjs.model.TypeData;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.news.adapter.ConstellationAdapter;
import com.melvovo.wcjs.view.news.adapter.GirdDropDownAdapter;
import com.melvovo.wcjs.view.news.adapter.ImgRecycleAdapter;
import com.melvovo.wcjs.view.news.adapter.ListDropDownAdapter;
import com.melvovo.wcjs.view.news.presenter.CarLibraryPresenter;
import com.melvovo.wcjs.view.news.view.ICarImgView;
import com.melvovo.wcjs.view.vehicle.CarImageListActivity;
import com.melvovo.wcjs.view.vehicle.adapter.Grade_NewsAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.SortAdapter;
import com.melvovo.wcjs.view.vehicle.comparator.PinyinComparator;
import com.melvovo.wcjs.view.vehicle.presenter.SConditionPresenter;
import com.melvovo.wcjs.view.vehicle.view.ISmallConditionFilterView;
import com.melvovo.wcjs.widget.MyGridView;
import com.melvovo.wcjs.widget.SideBar;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.yyydjk.library.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the filter view for SConditionPresenter, which supplies brand lists and filter
 * results, and as the image view for CarLibraryPresenter, which supplies image pages.
 */
public class CarLibraryActivity extends BaseActivity implements ISmallConditionFilterView , ICarImgView {

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;

    /**
     * Tab titles in the same order as popupViews. The menu pairs titles and popups by index, and
     * the first and last titles come back as tab text when the default item is chosen.
     */
    private String[] headers = {"按最新", "品牌", "级别", "国别"};
    private List<View> popupViews = new ArrayList<>();
    private GirdDropDownAdapter cityAdapter;
    /**
     * Sort choices for the first tab. The cityView click handler maps the first entry to order
     * "new" and the second to "hot".
     */
    private String[] citys = {"按最新", "按最热"};
    private ConstellationAdapter constellationAdapter;
    private ListDropDownAdapter ageAdapter, sexAdapter;
    private Grade_NewsAdapter gradeAdapter;
    private ImgRecycleAdapter imgRecycleAdapter;
    private String[] ages = {"不限", "18岁以下", "18-22岁", "23-26岁", "27-35岁", "35岁以上"};
    //国别
    private int constellationPosition = 0;

    private CarLibraryPresenter mPresenter = new CarLibraryPresenter(this);
    private List<CarLibraryPresenter.CountryBean> countryBeanList = new ArrayList<>();
    /**
     * selectGrads holds every grade option shown in the grid, each with its isSelect flag. grads
     * holds only the checked ones, in the order they were tapped.
     */
    private List<CarLibraryPresenter.Interval> selectGrads = new ArrayList<>();
    private List<CarLibraryPresenter.Interval> grads = new ArrayList<>();
    private String grads_str, countrs;
    private SuperRecyclerView ry_car_img;
    private List<VehicleBrandModel> SourceDateList = new ArrayList<>();
    private List<TypeData> typeDatas = new ArrayList<>();// list的集合
    private SConditionPresenter sConditionPresenter;
    /**
     * One request object shared by all filter calls. Grade taps write model, country taps write
     * country, and the same object goes to getHotImageData at startup, so each filter call carries
     * both selections.
     */
    private Small_VehicleConditionReq small_vehicleConditionReq = new Small_VehicleConditionReq();
    /**
     * The next page to request. While it is 1, the next reply replaces the grid, and getCarImgData
     * moves it forward after each non-empty reply.
     */
    private int mCurrenPage = 1;
    private String pageSize = "10";
    /**
     * Sort key sent with every image request; it is only ever "new" or "hot".
     */
    private String order = "new";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carlibrary;
    }

    @Override
    public void setupView() {
        setTitle("车型图库");
        sConditionPresenter = new SConditionPresenter(this, this);
        initView();
    }

    /**
     * With no grade and no country left selected there is no model filter; otherwise the filter is
     * asked again for the remaining selection.
     */
    private void refilterModels() {
        if (grads.isEmpty() && selectCountrys.isEmpty()) {
            model_ids = "";
        } else {
            sConditionPresenter.getFilterResultData(small_vehicleConditionReq);
        }
    }

    private void initView() {
        mPresenter.onCreate();

        // The option lists are filled once from the presenter. The grade and country grids are
        // built over them, and the click handlers flip flags on their elements before notifying
        // the adapters.
        countryBeanList.addAll(mPresenter.getImageCountryData());
        selectGrads.addAll(mPresenter.getGradeData());

        final ListView cityView = new ListView(this);
        cityAdapter = new GirdDropDownAdapter(this, Arrays.asList(citys));
        cityView.setDividerHeight(0);
        cityView.setAdapter(cityAdapter);

        // Brand popup views are looked up here because the side-bar setup later in this method and
        // the adapter built in listDataLoaded both use mRecyclerView, sideBar and dialog.
        View brandsView = getLayoutInflater().inflate(R.layout.brands_layout, null);
        mRecyclerView = (RecyclerView) brandsView.findViewById(R.id.recyclerView);
        dialog = (TextView) brandsView.findViewById(R.id.dialog);
        sideBar = (SideBar) brandsView.findViewById(R.id.sideBar);
        btn_unlimited = (Button) brandsView.findViewById(R.id.btn_unlimited);
        // Clears brand flags in place across every letter group. brandsId is emptied too, so the
        // next query sends no brand filter.
        btn_unlimited.setOnClickListener(v -> {
            for (TypeData typeData : typeDatas) {
                for (VehicleBrandModel vehicleBrandModel : typeData.list) {
                    vehicleBrandModel.isSelect = false;
                }
            }
            adapter.notifyDataSetChanged();
            selectList.clear();
            brandsId = "";
            mDropDownMenu.closeMenu();
        });

        btn_brands = (Button) brandsView.findViewById(R.id.btn_brands);
        // Confirms the brand choice by restarting at page 1 with the current brandsId and whatever
        // model_ids the last filter reply left.
        btn_brands.setOnClickListener(v -> {
            mCurrenPage = 1;
            mPresenter.getCarImgList("0","100",model_ids, brandsId, String.valueOf(mCurrenPage), pageSize,order, "");
            mDropDownMenu.closeMenu();
        });

        View gradeView = getLayoutInflater().inflate(R.layout.grade_layout, null);
        TextView tv_clear_grads = (TextView) gradeView.findViewById(R.id.tv_clear_grads);
        // Clears every grade flag and the request's model field. refilterModels then only queries
        // again if countries are still selected; otherwise it empties model_ids.
        tv_clear_grads.setOnClickListener(v -> {
            grads.clear();
            for (CarLibraryPresenter.Interval selectGrad : selectGrads) {
                selectGrad.isSelect = false;
            }
            grads_str = "";
            small_vehicleConditionReq.model = "";
            refilterModels();
            gradeAdapter.notifyDataSetChanged();
            mDropDownMenu.closeMenu();
        });
        TextView tv_ok_grads = (TextView) gradeView.findViewById(R.id.tv_ok_grads);
        tv_ok_grads.setOnClickListener(v -> {
            mCurrenPage = 1;
            mPresenter.getCarImgList("0","100",model_ids, brandsId, String.valueOf(mCurrenPage), pageSize,order, "");
            mDropDownMenu.closeMenu();

        });
        MyGridView gv_grade = (MyGridView) gradeView.findViewById(R.id.gv_grade);
        gradeAdapter = new Grade_NewsAdapter(this, selectGrads);
        gv_grade.setAdapter(gradeAdapter);
        // Toggles one grade, then rebuilds grads_str from the country field of the selected
        // intervals, joined by commas in tap order. For example, tapping A then B gives "A,B", and
        // tapping A again gives "B". The filter is queried on every tap, so model_ids follows the
        // selection even before OK is pressed.
        gv_grade.setOnItemClickListener((parent, view, position, id) -> {
            CarLibraryPresenter.Interval interval = selectGrads.get(position);
            if (interval.isSelect) {
                interval.isSelect = false;
                grads.remove(interval);
            } else {
                interval.isSelect = true;
                grads.add(interval);
            }
            gradeAdapter.notifyDataSetChanged();
            StringBuilder sb = new StringBuilder();
            for (CarLibraryPresenter.Interval grad : grads) {
                sb.append(grad.country);
                sb.append(",");
            }
            if (!TextUtils.isEmpty(sb.toString())) {
                // The builder is non-empty only if it ends in a comma, so cutting the last
                // character leaves just the joined values.
                grads_str = sb.toString().substring(0, sb.toString().length() - 1);
            } else {
                grads_str = "";
            }
            LogUtil.e(" sbGrads " + grads_str);
            small_vehicleConditionReq.model = grads_str;
            small_vehicleConditionReq.page_size = 200000;
            sConditionPresenter.getFilterResultData(small_vehicleConditionReq);
        });
        //init constellation
        LogUtil.e("countryBeanList " + countryBeanList);
        final View customView = getLayoutInflater().inflate(R.layout.custom_layout, null);
        GridView gridView = (GridView) customView.findViewById(R.id.constellation);
        TextView tv_clear_country = (TextView) customView.findViewById(R.id.tv_clear_country);
        // Same reset as for grades, but for countries: the flags, the joined string and the
        // request's country field.
        tv_clear_country.setOnClickListener(v -> {
            selectCountrys.clear();
            for (CarLibraryPresenter.CountryBean countryBean : countryBeanList) {
                countryBean.setSelect(false);
            }
            countrs = "";
            small_vehicleConditionReq.country = "";
            refilterModels();
            constellationAdapter.notifyDataSetChanged();
            mDropDownMenu.closeMenu();
        });
        constellationAdapter = new ConstellationAdapter(this, countryBeanList);
        gridView.setAdapter(constellationAdapter);
        //init ok button
        TextView ok = (TextView) customView.findViewById(R.id.ok);
        // Reloads page 1 with the current filters. The tab text comes from the last tapped country
        // position rather than the whole selection, and position 0 shows the header instead.
        ok.setOnClickListener(v -> {
            mCurrenPage = 1;
            mPresenter.getCarImgList("0","100",model_ids, brandsId, String.valueOf(mCurrenPage), pageSize,order, "");
            mDropDownMenu.setTabText(constellationPosition == 0 ? headers[3] : countryBeanList.get(constellationPosition).getCounrtyName());
            mDropDownMenu.closeMenu();

        });

        //init popupViews
        popupViews.add(cityView);
        // Together with cityView, these four popups must stay in the order of headers.
        popupViews.add(brandsView);
        popupViews.add(gradeView);
        popupViews.add(customView);

        //add item click event
        cityView.setOnItemClickListener((parent, view, position, id) -> {
            // Marks the chosen row, shows the header text for position 0 or the chosen entry
            // otherwise, sets order from the entry text, and reloads from page 1.
            cityAdapter.setCheckItem(position);
            mDropDownMenu.setTabText(position == 0 ? headers[0] : citys[position]);
            mDropDownMenu.closeMenu();
            if (citys[position].equals("按最新")) {
                order = "new";
            } else if (citys[position].equals("按最热")) {
                order = "hot";
            }
            mCurrenPage = 1;
            mPresenter.getCarImgList("0","100",model_ids, brandsId, String.valueOf(mCurrenPage), pageSize,order, "");
        });

        // Works like the grade toggle, but joins country names into countrs for the request's
        // country field. constellationPosition records the tapped index even when the tap
        // deselects it.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            CarLibraryPresenter.CountryBean countryBean = countryBeanList.get(position);
            if (countryBean.isSelect()) {
                countryBean.setSelect(false);
                selectCountrys.remove(countryBean);
            } else {
                countryBean.setSelect(true);
                selectCountrys.add(countryBean);
            }
            constellationAdapter.notifyDataSetChanged();
            StringBuilder sb1 = new StringBuilder();
            for (CarLibraryPresenter.CountryBean selectCountry : selectCountrys) {
                sb1.append(selectCountry.getCounrtyName());
                sb1.append(",");
            }
            if (!TextUtils.isEmpty(sb1.toString())) {
                countrs = sb1.toString().substring(0, sb1.toString().length() - 1);
            } else {
                countrs = "";
            }
            LogUtil.e(" sbGrads " + countrs);
            small_vehicleConditionReq.country = countrs;
            small_vehicleConditionReq.page_size = 200000;
            sConditionPresenter.getFilterResultData(small_vehicleConditionReq);
            constellationPosition = position;
        });

        //init context view
        TextView contentView = new TextView(this);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentView.setText("内容显示区域");
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        //init dropdownview
        View refresh = getLayoutInflater().inflate(R.layout.content_img_layout, null);

        // The image grid lives in the content layout that the menu shows below its tabs.
        ry_car_img = (SuperRecyclerView) refresh.findViewById(R.id.ry_car_img);

        mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, refresh);

        // show letters on the right side
        pinyinComparator = new PinyinComparator();   //拼音比较器
        sideBar.setTextView(dialog, 28);
        // Letter touches are ignored until listDataLoaded has created the adapter. When a letter's
        // section is found, the list scrolls so that section sits at the top with zero offset.
        sideBar.setOnTouchingLetterChangedListener(s -> {
            if (adapter == null) {
                return;
            }
            //该字母首次出现的位置
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                manager.scrollToPositionWithOffset(position, 0);
            }

        });
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        sConditionPresenter.getBrandData(false);

        // Two image cards per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_car_img.setLayoutManager(gridLayoutManager);
        ry_car_img.addItemDecoration(new SimpleDividerItemDecoration(this));
        imgRecycleAdapter = new ImgRecycleAdapter();
        ry_car_img.setAdapter(imgRecycleAdapter);

        // Opens the image list for the tapped car, passing its model id and model name as extras.
        imgRecycleAdapter.setOnItemClickListener((view, position) -> {
            HotCarbean hotCarbean = imgRecycleAdapter.getItem(position);
            startActivity(new Intent(view.getContext(), CarImageListActivity.class)
                    .putExtra("id", hotCarbean.getModel_id())
                    .putExtra("modelName", hotCarbean.getModel_name()));
        });

        sConditionPresenter.getHotImageData(small_vehicleConditionReq);
        mPresenter.onCreate();
        mPresenter.attachView(this);

        // First load: page 1, order "new", and empty model_ids and brandsId, so no filter is
        // applied.
        mPresenter.getCarImgList("0","100",model_ids, brandsId, String.valueOf(mCurrenPage), pageSize, order, "");

    }


    /************ start RecyclerView加载所有品牌 ***********/
    SideBar sideBar;
    TextView dialog;
    SortAdapter adapter;
    private PinyinComparator pinyinComparator;
    RecyclerView mRecyclerView;
    LinearLayoutManager manager;
    /**
     * Brands keyed by letter. LinkedHashMap keeps the groups in the order each letter first
     * appears in SourceDateList.
     */
    private LinkedHashMap<String, ArrayList<VehicleBrandModel>> maps;
    private Button btn_unlimited, btn_brands;
    /**
     * Copy of the brand selection most recently reported by SortAdapter.
     */
    private List<VehicleBrandModel> selectList = new ArrayList<>();
    private List<CarLibraryPresenter.CountryBean> selectCountrys = new ArrayList<>();
    /**
     * Selected brand ids joined by commas; an empty string means no brand filter.
     */
    private String brandsId = "";
    /**
     * Model ids from the last filter reply; an empty string means no model filter.
     */
    private String model_ids = "";

    @Override
    public void listDataLoaded(List<VehicleBrandModel> list) {
        for (int i = 0; i < list.size(); i++) {
            VehicleBrandModel vehicleBrandModel = list.get(i);
            SmallCarData smallCarData = new SmallCarData();
            smallCarData.id = vehicleBrandModel.id;
            smallCarData.name = vehicleBrandModel.brand_name;
            smallCarData.letter = vehicleBrandModel.letter;
            smallCarData.thumb = vehicleBrandModel.thumb;
            SourceDateList.add(vehicleBrandModel);
        }
        maps = new LinkedHashMap<String, ArrayList<VehicleBrandModel>>();

        // Groups brands by letter while keeping their list order. For example, brands lettered A,
        // B, A give A with the first and third brands, then B with the second.
        for (VehicleBrandModel model : SourceDateList) {
            //判断此品牌的首字母是否已在HashMap中
            ArrayList<VehicleBrandModel> temp = maps.get(model.letter);

            if (temp == null) {
                //首字母尚未出现，则创建对应的List，并增加进HashMap
                temp = new ArrayList<VehicleBrandModel>();

                temp.add(model);
                maps.put(model.letter, temp);   //增加进HashMap中
            } else {
                //首字母已存在，则向对应的List中增加此品牌
                temp.add(model);
            }
        }

        for (Map.Entry<String, ArrayList<VehicleBrandModel>> entry : maps.entrySet()) {

            TypeData typeData = new TypeData();
            typeData.name = entry.getKey();
            typeData.list = entry.getValue();
            typeDatas.add(typeData);
        }
        adapter = new SortAdapter(this, typeDatas);
        mRecyclerView.setAdapter(adapter);
        // Rebuilds brandsId from the reported selection. Ids 3 and 7 give "3,7", and an empty
        // selection gives "".
        adapter.setBransListener(list1 -> {
            selectList.clear();
            selectList.addAll(list1);
            if (list1.size() > 0) {
                StringBuilder sb = new StringBuilder();
                StringBuilder sb2 = new StringBuilder();
                for (VehicleBrandModel model : list1) {
                    sb.append(model.brand_name);
                    sb.append("/");
                    sb2.append(model.id);
                    sb2.append(",");
                }
                brandsId = sb2.toString().substring(0, sb2.toString().length() - 1);

            } else {
                brandsId = "";
            }
            LogUtil.e(" brandsId " + brandsId);
        });
    }

    @Override
    public void getImgDataList(String list) {
        LogUtil.e(" 图库数据 " + list);
        showToastShort(list);
    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void filterData(FilterModel filterModel) {
        StringBuffer sb = new StringBuffer();
        for (FilterModel.ModelBean modelBean : filterModel.model) {
            sb.append(modelBean.id);
            sb.append(",");
        }
        model_ids = sb.toString();
        LogUtil.e(" 筛选的数据 " + model_ids);
    }

    @Override
    public void styleCarData(CarStyleModel carStyleModel) {

    }

    @Override
    public void getHotTag(HotTagModel hotTagModel) {

    }

    @Override
    public void getCarImgData(List<HotCarbean> list) {
        if (mCurrenPage == 1) {
            if (list.size() > 0) {
                mCurrenPage += 1;
            }
            imgRecycleAdapter.setData(list);
        } else {
            if (list.size() > 0) {
                mCurrenPage += 1;
                imgRecycleAdapter.addDatas(list);
            } else {
                ry_car_img.hideMoreProgress();
            }
        }

    }
}
