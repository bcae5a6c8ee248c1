/*
 * Lets the user pick a city, either by browsing provinces or by typing a search term, and records
 * the choice. setupView wires up a presenter whose callbacks getCityData, getCityChildeData and
 * getSerachCity fill three lists: the province list, the drawer's city list and the search list.
 * The province list sits in a RecyclerView with one header row showing the current address. Sticky
 * letter titles and an IndexBar read the shared mSourceDatas list. Tapping a province opens the
 * right drawer and loads its cities. Tapping a city there, or a search result, stores it in
 * AppContext, posts it on EventBus and finishes.
 */
package com.melvovo.wcjs.view.vehicle;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AreaBean;
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.CityData;
import com.melvovo.wcjs.model.MeituanHeaderBean;
import com.melvovo.wcjs.model.MeituanTopHeaderBean;
import com.melvovo.wcjs.model.SmallCarData;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CityChildAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.MeituanAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.CityPresenter;
import com.melvovo.wcjs.view.vehicle.util.HeaderRecyclerAndFooterWrapperAdapter;
import com.melvovo.wcjs.view.vehicle.util.OnItemClickListener;
import com.melvovo.wcjs.view.vehicle.view.ICityView;
import com.melvovo.wcjs.widget.recyclerview.DividerItemDecoration;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CitySelectActivity extends BaseActivity implements ICityView {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.indexBar)
    IndexBar mIndexBar;
    @BindView(R.id.tvSideBarHint)
    TextView mTvSideBarHint;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.lv_city)
    ListView lv_city;
    @BindView(R.id.ll_city_layout)
    LinearLayout ll_city_layout;
    @BindView(R.id.ll_select_car)
    ListView ll_select_car;
    @BindView(R.id.et_search)
    EditText et_search;
    private LinearLayoutManager mManager;
    /**
     * Combined header and body items that both the sticky decoration and the IndexBar read; body
     * rows are added to it only in getCityData.
     */
    private List<BaseIndexPinyinBean> mSourceDatas;
    private List<MeituanHeaderBean> mHeaderDatas;
    private SuspensionDecoration mDecoration;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private MeituanAdapter mAdapter;
    private CityChildAdapter cityChildAdapter;
    private CitySerchAdapter serachAdapter;
    /**
     * Created with this activity at construction, before any view is bound; setupView then calls
     * onCreate and attachView on it.
     */
    private CityPresenter mCityPresenter = new CityPresenter(this);
    /**
     * Province rows built from the server area list, sorted, and shown by mAdapter.
     */
    private List<SmallCarData> mBodyDatas = new ArrayList<>();
    /**
     * Cities of the province last tapped; the whole list is replaced on each getCityChildeData.
     */
    private List<AreaBean> citys = new ArrayList<>();
    /**
     * Current search results, indexed by position both in CitySerchAdapter and in the result click
     * handler, so both see the same list.
     */
    private List<AreaBean> seacrhDatas = new ArrayList<>();
    /**
     * Province last tapped, kept while its cities load into the drawer.
     */
    private SmallCarData smallCarData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_select;
    }

    @Override
    public void setupView() {
        setTitle("城市选择");
        mCityPresenter.onCreate();
        mCityPresenter.attachView(this);
        serachAdapter = new CitySerchAdapter();
        ll_select_car.setAdapter(serachAdapter);
        ll_select_car.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes seacrhDatas directly, which matches what the adapter shows
                // because its getCount and getItem use the same list.
                AreaBean sb = seacrhDatas.get(position);
                //| 地址变更 |
                setDataToAppContext(sb);
                // AppContext is updated before either event is posted, so a subscriber that reads
                // AppContext while handling the post on this thread sees the new city.
                EventBus.getDefault().post( new CityChildeBean(sb.getName()));
                // Posts both a CityChildeBean holding only the name and the full AreaBean, so
                // listeners can subscribe to either type.
                EventBus.getDefault().post(sb);
                finish();
            }
        });
        mSourceDatas = new ArrayList<>();
        mHeaderDatas = new ArrayList<>();
        new ArrayList<>();

        // mHeaderDatas is still empty here, so this adds nothing; body rows join mSourceDatas
        // later in getCityData.
        mSourceDatas.addAll(mHeaderDatas);
        mAdapter = new MeituanAdapter(this, R.layout.meituan_item_select_city, mBodyDatas);
        // Header rows go ahead of the MeituanAdapter rows. Only the top header layout is bound,
        // with whatever address setDataToAppContext last stored in AppContext when the row is
        // bound.
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(com.melvovo.wcjs.view.vehicle.util.ViewHolder holder, int headerPos, int layoutId, Object o) {
                switch (layoutId) {
                    case R.layout.city_item_header_top:
                        holder.setText(R.id.tv_city, AppContext.address);
                        break;
                }
            }
        };
        // Registers one header at position 0; its MeituanTopHeaderBean carries an empty string,
        // and the shown text comes from AppContext.address instead.
        mHeaderAdapter.setHeaderView(0, R.layout.city_item_header_top, new MeituanTopHeaderBean(""));
        // The same manager is handed to the IndexBar below so that a letter tap can scroll this
        // list.
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
        mRv.setAdapter(mHeaderAdapter);
        //添加吸顶栏：标题高度、背景色、字体大小和颜色
        mRv.addItemDecoration(mDecoration = new SuspensionDecoration(this, mSourceDatas)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35f, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xFFEFEFEF)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, getResources().getDisplayMetrics()))
                .setColorTitleFont(getResources().getColor(android.R.color.black))
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size()));

        // Draws separators between list rows in addition to the sticky titles.
        mRv.addItemDecoration(new DividerItemDecoration(this, 1));


        // Like the decoration, the IndexBar gets the header count minus mHeaderDatas.size(). Since
        // mHeaderDatas is empty, that is the full header count, so both offset their positions
        // past the address header.
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());

        // The wrapped adapter passes its own item, so o is cast to SmallCarData, and its id is
        // turned into a string with "" + id for the presenter.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                //打开侧栏并加载该省份下的城市
                smallCarData = (SmallCarData) o;
                drawerlayout.openDrawer(Gravity.RIGHT);
                // The drawer opens at once, and citys still shows the previous province until
                // getCityChildeData replaces it.
                mCityPresenter.getCityChilderData("" + smallCarData.id);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        cityChildAdapter = new CityChildAdapter(this, citys);
        lv_city.setAdapter(cityChildAdapter);

        lv_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same selection path as a search result, except the drawer is closed before
                // finishing.
                AreaBean sb = citys.get(position);
                //| 地址变更 |
                setDataToAppContext(sb);
                EventBus.getDefault().post( new CityChildeBean(sb.getName()));
                EventBus.getDefault().post(sb);
                drawerlayout.closeDrawer(Gravity.RIGHT);
                finish();
            }
        });

        //| 获得焦点时切换到搜索布局 |
        et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus only switches to the search view; losing focus does not switch
                // back, which happens in afterTextChanged when the text becomes empty.
                if (hasFocus) {
                    changeLayoutVisable(true);
                }
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reaches here. An empty key restores the province list; any other key
                // shows the results view and sends a new search with the whole key, so typing "a"
                // then "ab" sends two searches.
                String key = editable.toString();
                if(key.length() <= 0){
                    changeLayoutVisable(false);
                }else{
                    changeLayoutVisable(true);
                    mCityPresenter.getSerachCityData("2",key);
                }
            }
        });
        // Fetches the province list last, after all adapters and listeners exist, so the
        // getCityData callback has its targets ready.
        mCityPresenter.getCityData();
    }

    /**
     * INVISIBLE rather than GONE keeps each view's space, so the layout does not shift when
     * switching between list and results.
     */
    private void changeLayoutVisable(boolean isVisable){
        if(isVisable){
            // 祛除城市列表
            mRv.setVisibility(View.INVISIBLE);
            mIndexBar.setVisibility(View.INVISIBLE);
            // 显示搜索结果
            ll_select_car.setVisibility(View.VISIBLE);
        }else{
            // 显示城市列表
            mRv.setVisibility(View.VISIBLE);
            mIndexBar.setVisibility(View.VISIBLE);
            // 隐藏搜索结果
            ll_select_car.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getCityData(CityData data) {
        // Converts each AreaBean into a SmallCarData, with its first character as the index
        // letter. Rows are appended, not replaced, in both mBodyDatas and mSourceDatas.
        LogUtil.e(" 城市数据 " + data.getArea().size());
        for (int i = 0; i < data.getArea().size(); i++) {
            AreaBean bean = data.getArea().get(i);
            SmallCarData cityBean = new SmallCarData();
            cityBean.id = bean.getId();
            cityBean.name = bean.getName();
            cityBean.letter = bean.getFirst_character();
            mBodyDatas.add(cityBean);
        }
        //先排序
        mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);
        mAdapter.setDatas(mBodyDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mSourceDatas.addAll(mBodyDatas);
        // IndexBar and decoration receive the same list instance, now holding the body rows it
        // lacked at setup.
        mIndexBar.setmSourceDatas(mSourceDatas)//设置数据
                .invalidate();
        mDecoration.setmDatas(mSourceDatas);
    }

    @Override
    public void getCityChildeData(CityData data) {
        // Clears, then refills, so only the tapped province's cities remain before the drawer's
        // ListView is notified.
        citys.clear();
        citys.addAll(data.getArea());
        cityChildAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSerachCity(CityData data) {
        // Replaces the previous results with this reply and refreshes the search ListView.
        seacrhDatas.clear();
        seacrhDatas.addAll(data.getArea());
        serachAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Stops the presenter before the activity's own teardown.
        mCityPresenter.onStop();
        super.onDestroy();
    }

    /**
     * Inner, non-static class that reads the activity's seacrhDatas directly without copying, so
     * the list must be changed and then notified, as getSerachCity does.
     */
    public class CitySerchAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return seacrhDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return seacrhDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position doubles as the id; rows have no stable id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            CitySerchAdapter.ViewHolder holder;
            // A row is inflated, and its holder stored as the view's tag, only when no recycled
            // view is offered; recycled rows reuse that tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(CitySelectActivity.this).inflate(R.layout.item_search_city, parent, false);
                holder = new CitySerchAdapter.ViewHolder(convertView);
                convertView.setTag( holder);
            } else {
                holder = (CitySerchAdapter.ViewHolder) convertView.getTag();
            }
            holder.tv_city.setText(seacrhDatas.get(position).getName());
            return convertView;
        }

        public class ViewHolder {
            /**
             * Filled by ButterKnife.bind through the matching ViewHolder_ViewBinding class.
             */
            @BindView(R.id.tv_city)
            TextView tv_city;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Stores the chosen city globally. Address is province then city joined with no separator, so
     * province "P" and city "C" give "PC", which the list header shows when next bound.
     */
    private void setDataToAppContext(AreaBean childeBean){
        AppContext.province = childeBean.province_name;
        AppContext.city = childeBean.getName();
        AppContext.address = AppContext.province + AppContext.city;

    }
}
