/*
 * Builds the assistant tab: a pull-to-refresh list of articles tied to the user's followed car
 * models, under a header with an ad carousel, tool shortcuts, a city label and a row of model
 * tags. setupView wires the header and the list, asks the presenter for ads and, when the user is
 * logged in, for followed cars and the first article page. The presenter answers through
 * getSildersData, getMyFollowCarData and getFollowArticles. Article requests are built from the
 * shared fields city, modelId and mCurrenPage: tag clicks change modelId, a CityChildeBean event
 * changes city, and each resets mCurrenPage to 1 so the next reply replaces the list instead of
 * appending to it.
 */
package com.melvovo.wcjs.view.assistant;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AdsModel;
import com.melvovo.wcjs.model.AssistantBean;
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.FollersArticelsModel;
import com.melvovo.wcjs.model.NewsDetailModel;
import com.melvovo.wcjs.utils.DensityUtils;
import com.melvovo.wcjs.view.assistant.adapter.AssistantRecycleAdapter;
import com.melvovo.wcjs.view.assistant.presenter.AssistantPresenter;
import com.melvovo.wcjs.view.assistant.view.AssitstantView;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.melvovo.wcjs.view.news.ArticleDetailActivity;
import com.melvovo.wcjs.view.news.adapter.BaseRecyclerViewAdapter;
import com.melvovo.wcjs.view.vehicle.CalculateActivity;
import com.melvovo.wcjs.view.vehicle.CitySelectActivity;
import com.melvovo.wcjs.view.vehicle.StyleBalanceActivity;
import com.melvovo.wcjs.view.vehicle.VehicleCarConActivity;
import com.melvovo.wcjs.widget.recyclerview.SimpleDividerItemDecoration;
import com.melvovo.wcjs.widget.viewpager3d.InfinitePagerAdapter;
import com.melvovo.wcjs.widget.viewpager3d.RotateYTransformer;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AssistantFragment extends BaseFragment implements AssitstantView{
    /**
     * Filled by AssistantFragment_ViewBinding; holds the header view and the article rows.
     */
    @BindView(R.id.ry_assistant)
    SuperRecyclerView ry_assistant;
    /**
     * Built in the constructor, then started and attached to this view at the top of setupView
     * before any request is sent.
     */
    private AssistantPresenter mPresenter;//逻辑
    private AssistantRecycleAdapter assistantRecycleAdapter;

    /**
     * Carousel inside the header; it is looked up in setupView but gets its adapter only when ads
     * arrive in getSildersData.
     */
    ViewPager mViewPager;
    /**
     * Backs Pager3DAdapter; getSildersData appends without clearing, so each call adds its ads
     * after those already held.
     */
    List<AdsModel> adsData = new ArrayList<>();
    private InfinitePagerAdapter mPagerAdapter;

    private LinearLayout ll_balance;
    private LinearLayout ll_stop;
    private LinearLayout ll_shop;
    private LinearLayout ll_cal;
    private TextView tv_city;

    //关注的车
    private ImageView iv_car;
    private TextView tv_follow_price;
    private TextView tv_down_price;
    private TextView tv_enter;

    /**
     * Selected model filter; the empty string means all models, and any other value is the
     * model_id of the clicked tag.
     */
    private String modelId = "";
    /**
     * Next article page to request, starting at 1; only getFollowArticles raises it, and only
     * after a non-empty page, so it is still 1 until the first page brings data.
     */
    private int mCurrenPage = 1;
    /**
     * Kept as a String because the presenter's article request takes String arguments.
     */
    private String pageSize = "10";

    /**
     * City sent with every follow request; copied from AppContext.city in setupView and replaced
     * by mainEventMethod.
     */
    private String city = "";
    /**
     * Holds one TextView per followed model; the tag click handler casts every child to TextView,
     * so nothing else may be added here.
     */
    LinearLayout ll_assistant_tag;
    /**
     * Followed-car card, shown only while a specific model tag is selected.
     */
    LinearLayout ll_car;

    public AssistantFragment(){
        mPresenter = new AssistantPresenter(getActivity());
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void setupView() {
        mPresenter.onCreate();
        mPresenter.attachView(this);
        // The ad list for the "wx-assistant" key comes back through getSildersData, which fills
        // the header carousel.
        mPresenter.getAdsData("wx-assistant");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ry_assistant.setLayoutManager(layoutManager);
        ry_assistant.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
        assistantRecycleAdapter = new AssistantRecycleAdapter();

        // The header is inflated without a parent; every header view below is found from it before
        // it is handed to the adapter.
        View view = View.inflate(getActivity(), R.layout.header_assistant, null);
        tv_city = (TextView) view.findViewById(R.id.tv_city);
        tv_city.setText(AppContext.city);
        // The city label opens CitySelectActivity; this fragment changes its city only in
        // mainEventMethod.
        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =  new Intent(view.getContext(), CitySelectActivity.class);
                startActivity(intent);
            }
        });

        //计算公式
        ll_cal = (LinearLayout) view.findViewById(R.id.ll_cal);
        ll_cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent 
= new Intent(view.getContext(),                         CalculateActivity.class);
                startActivity(intent);
            }
        });
        // Opens ShopActivity with a page title and a web address passed as extras; ll_stop below
        // works the same way with other values.
        ll_shop = (LinearLayout) view.findViewById(R.id.ll_shop);
        ll_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent 
= new Intent(view.getContext(), 
ShopActivity.class).putExtra("titleMsg", "优惠车品").putExtra("webUrl" ,"https://j.youzan.com/6lj1bY");;
                startActivity(intent);
            }
        });
        ll_stop = (LinearLayout) view.findViewById(R.id.ll_stop);
        ll_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent 
= new Intent(view.getContext(), ShopActivity.class)
                        .putExtra("titleMsg", "开四停四")
                        .putExtra("webUrl" ,"https://assets.example/activity/201807/drive4stop4/index.html");
                startActivity(intent);
            }
        });
        ll_balance = (LinearLayout) view.findViewById(R.id.ll_balance);
        ll_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), StyleBalanceActivity.class);
                startActivity(intent);
            }
        });

        // Card views for the selected followed model; they are filled in the tag click handler of
        // getMyFollowCarData.
        iv_car = (ImageView) view.findViewById(R.id.iv_car);
        tv_follow_price = (TextView) view.findViewById(R.id.tv_follow_price);
        tv_down_price = (TextView) view.findViewById(R.id.tv_down_price);
        tv_enter = (TextView) view.findViewById(R.id.tv_enter);

        mViewPager = (ViewPager) view.findViewById(R.id.home_viewpager);
        ll_assistant_tag = (LinearLayout) view.findViewById(R.id.ll_assistant_tag);
        ll_car  = (LinearLayout) view.findViewById(R.id.ll_car);

        // The header is registered with the adapter first, then the adapter is attached to the
        // list.
        assistantRecycleAdapter.addHeader(view);
        ry_assistant.setAdapter(assistantRecycleAdapter);
        assistantRecycleAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void itemClick(View view, int position) {
                FollersArticelsModel.DataBean.ListBean item = assistantRecycleAdapter.getItem(position);
                NewsDetailModel articleModel = new NewsDetailModel();
                // Integer.parseInt throws NumberFormatException when item_id is not a decimal
                // integer, so such an item stops the click before the detail screen opens.
                articleModel.id = Integer.parseInt(item.getItem_id());
                Intent intent = new Intent(view.getContext(), ArticleDetailActivity.class)
                        .putExtra("id",item.getItem_id());
                startActivity(intent);
            }
        });
        city = AppContext.city;
        // A logged-out user gets no followed cars and no articles; only the header with its ads is
        // shown.
        if (getSharePreference().isLogin()){
            mPresenter.getMyFollowCar(getSharePreference().getToken(), city);
            // The first load passes an empty model id, which is the same as the all-models filter.
            mPresenter.getMyFollowArticles(getSharePreference().getToken(), String.valueOf(mCurrenPage),pageSize, city,"");
        }
        ry_assistant.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes getFollowArticles replace the list with the reply
                // instead of appending.
                mCurrenPage = 1;
                if (getSharePreference().isLogin()){
                    mPresenter.getMyFollowArticles(getSharePreference().getToken(), String.valueOf(mCurrenPage),pageSize, city,modelId);
                }else{
                    // No request is made when logged out, so the spinner is stopped here because
                    // no reply will arrive to end it.
                    ry_assistant.setRefreshing(false);
                }
            }
        });

        ry_assistant.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
                // Page 1 has not returned data yet, so load-more waits; once a first page of 10
                // arrives mCurrenPage is 2 and this asks for page 2.
                if (mCurrenPage <= 1) return;
                if (getSharePreference().isLogin()){
                    mPresenter.getMyFollowArticles(getSharePreference().getToken(), String.valueOf(mCurrenPage),pageSize, city,modelId);
                }
            }
        }, 1);

        LogUtil.e(" getSharePreference().isLogin() "+getSharePreference().isLogin());
    }

    /**
     * ImageViews of the carousel pages currently instantiated; instantiateItem adds them and
     * destroyItem removes them.
     */
    private List<ImageView> imageViewList  = new ArrayList<>();
    /**
     * Appends the received ads and builds a new InfinitePagerAdapter around a fresh Pager3DAdapter
     * on each call, keeps two pages on each side alive, and sets a 20 px gap between pages.
     */
    @Override
    public void getSildersData(List<AdsModel> adsModelList) {
        adsData.addAll(adsModelList);
        LogUtil.e(" adsModelList "+adsModelList.size());
        mPagerAdapter = new InfinitePagerAdapter(new Pager3DAdapter());
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(20);

        mViewPager.setAdapter(mPagerAdapter);
        RotateYTransformer transformer = new RotateYTransformer();
        transformer.setOnTransformListener(new RotateYTransformer.OnTransformListener() {
            @Override
            public void onTransform(View view, float position) {
                int key = position < 0.5f
                        ? -1
                        : (position == 0.5f ? 0 : 1);
            }
        });
        // false keeps the normal drawing order of pages while RotateYTransformer animates them.
        mViewPager.setPageTransformer(false, transformer);
    }

    /**
     * One page per entry of adsData; each page view is its own key, which isViewFromObject checks
     * by identity.
     */
    private class Pager3DAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final View item = LayoutInflater.from(getActivity()).inflate(R.layout.viewpager_item, null);
            final ImageView iv_item = (ImageView) item.findViewById(R.id.iv_item);
            imageViewList.add(iv_item);

            container.addView(item);
            // position indexes adsData directly, so it must be below getCount; the image at
            // slide_pic is loaded asynchronously by Glide.
            Glide.with(getActivity()).load(adsData.get(position).slide_pic).into(iv_item);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            return item;
        }

        @Override
        public int getCount() {
            return adsData.size();
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            // Finds this page's ImageView inside the page view so the matching entry leaves
            // imageViewList before the page is detached.
            imageViewList.remove(((View) object).findViewById(R.id.iv_item));
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            return view == object;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assistant;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }




    /**
     * Rebuilds the tag row: a synthetic bean named "全部" is put in front of the followed models and
     * gets a 28 dp tall TextView with 6 dp side margins and 10 dp padding, like each model; with
     * two followed models the row shows three tags and "全部" starts highlighted.
     */
    @Override
    public void getMyFollowCarData(AssistantBean assistantBean) {
        ll_assistant_tag.removeAllViews();
        AssistantBean.DataBean.FavoritesBean bean0 = new AssistantBean.DataBean.FavoritesBean();
        bean0.setModel_name("全部");
        // This inserts into the reply's own list, so that list must accept add; a null data or
        // favorites value throws NullPointerException here.
        assistantBean.getData().getFavorites().add(0,bean0);
        for (int i = 0; i < assistantBean.getData().getFavorites().size(); i++) {
            final AssistantBean.DataBean.FavoritesBean item =
                    assistantBean.getData().getFavorites().get(i);
            int height = DensityUtils.dp2px(getActivity(), 28);
            ViewGroup.MarginLayoutParams params 
= new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    height);

            params.setMargins(DensityUtils.dp2px(getActivity(), 6),
                    0,
                    DensityUtils.dp2px(getActivity(), 6),
                    0);
            final TextView tv = new TextView(getActivity());
            tv.setPadding(DensityUtils.dp2px(getActivity(), 10),
                    0,
                    DensityUtils.dp2px(getActivity(), 10),
                    0);
            tv.setTextColor(Color.parseColor("#FF666666"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            // The bean is stored as the tag so the click handler reads back the model it belongs
            // to.
            tv.setTag(item);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // First clears the highlight from every tag, then highlights only the clicked
                    // one.
                    for (int i = 0; i < ll_assistant_tag.getChildCount(); i++) {
                        TextView rb1 = (TextView) ll_assistant_tag.getChildAt(i);
                        rb1.setBackgroundResource(0);
                        rb1.setTextColor(Color.parseColor("#FF666666"));
                    }
                    tv.setBackgroundResource(R.drawable.assistant_border_focus);
                    tv.setTextColor(Color.parseColor("#FFFFFFFF"));
                    final AssistantBean.DataBean.FavoritesBean bean 
= (AssistantBean.DataBean.FavoritesBean) 
tv.getTag();
                    // The all-models case is recognised by the "全部" name given to the inserted
                    // bean, not by a model id.
                    if (bean.getModel_name().equals("全部")){
                        modelId = "";
                        ll_car.setVisibility(View.GONE);
                    }else{
                        modelId = bean.getModel_id();
                        ll_car.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(bean.getThumb()).centerCrop()
                                .into(iv_car);
                        // For example minprice 10.5 and maxprice 15 give "10.5-15万".
                        tv_follow_price.setText(bean.getMinprice()+"-"+bean.getMaxprice()+"万");
                        tv_down_price.setText(bean.getDealer_cut_price());
                        // The enter listener is replaced on each selection, so it opens
                        // VehicleCarConActivity with the model id of the tag clicked last and an
                        // empty styleId.
                        tv_enter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(getActivity(), VehicleCarConActivity.class)
                                        .putExtra("styleId","")
                                        .putExtra("id",bean.getModel_id()));
                            }
                        });
                    }
                    // Changing the filter restarts paging and asks for page 1 of the chosen
                    // model's articles.
                    mCurrenPage = 1;
                    mPresenter.getMyFollowArticles(getSharePreference().getToken(), 
String.valueOf(mCurrenPage),pageSize, city,modelId);
                }
            });

            tv.setText(item.getModel_name());
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);

            if (item.getModel_name().equals("全部")){
                tv.setBackgroundResource(R.drawable.assistant_border_focus);
                tv.setTextColor(Color.parseColor("#FFFFFFFF"));
            }else{
                tv.setBackgroundResource(0);
            }
            ll_assistant_tag.addView(tv, params);

        }
    }

    /**
     * On page 1 the reply replaces the list, even when empty, and mCurrenPage rises only if items
     * came back; on later pages non-empty replies are appended and raise it, while an empty reply
     * hides the load-more spinner and leaves it as is. For example, 10 items then 10 then 0 leave
     * mCurrenPage at 3.
     */
    @Override
    public void getFollowArticles(FollersArticelsModel follersArticelsModel) {
        // A reply without data throws inside this block; the error is logged and the list stays as
        // it was.
        try{
            if (mCurrenPage == 1){
                if (follersArticelsModel.getData().getList().size() > 0){
                    mCurrenPage++;
                }
                assistantRecycleAdapter.setData(follersArticelsModel.getData().getList());
            }else{
                if (follersArticelsModel.getData().getList().size() > 0){
                    mCurrenPage++;
                    assistantRecycleAdapter.addDatas(follersArticelsModel.getData().getList());
                }else{
                    ry_assistant.hideMoreProgress();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.e("获取助手数据错误");
        }

    }

    /**
     * On a CityChildeBean event the label and city take the new name, paging restarts, and
     * followed cars plus page 1 for the current modelId are requested again.
     */
    @Subscribe
    public void mainEventMethod(CityChildeBean childeBean) {
        tv_city.setText(childeBean.getMsg());
        city = childeBean.getMsg();
        mCurrenPage = 1;
        mPresenter.getMyFollowCar(getSharePreference().getToken(), city);
        mPresenter.getMyFollowArticles(getSharePreference().getToken(), String.valueOf(mCurrenPage),pageSize, city,modelId);
    }
}
