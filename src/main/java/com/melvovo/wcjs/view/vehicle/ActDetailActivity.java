/*
 * Shows one dealer's offer for a car style: picture, guide, cut and final price, dealer address
 * and distance, plus actions for price trend, map, configuration, inquiry and calling. setupView
 * reads dealer_id, style_id and info from the intent and asks ActPresenter for the car detail and
 * the dealer info. getDealerCarDetail and getDealerInfo fill the screen and keep the responses for
 * the click handlers. tv_change loads the dealer's styles into a right-side drawer through
 * getStyleData, and picking one there updates the prices and requests that style's detail again.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.DealerDetail;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StyleDealerBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.utils.Distance;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.adapter.StyleDealerAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.ActPresenter;
import com.melvovo.wcjs.view.vehicle.view.ActView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ActDetailActivity extends BaseActivity implements ActView {
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_guide)
    TextView tv_guide;
    @BindView(R.id.tv_down)
    TextView tv_down;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_sells)
    LinearLayout ll_sells;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_coin)
    TextView tv_coin;

    @BindView(R.id.lv_style)
    ListView lv_style;

    /**
     * Created when the activity is constructed; onCreate and attachView in setupView must run
     * before any request, and onDestroy calls onStop.
     */
    private ActPresenter mActPresenter = new ActPresenter(this);

    private String dealer_id;
    private String style_id;
    private String info;
    /**
     * Set from the detail response and passed on by ll_configure. style_id is the launch extra,
     * then the style picked in the drawer.
     */
    private String styleId;
    private DealerInfoBean dealerInfoBean;

    /**
     * Flattened drawer rows built by getStyleData: one header row per group followed by that
     * group's styles. The click listener and the adapter both index into it by position.
     */
    private List<StyleDealerBean> lists = new ArrayList<>();

    private StyleDealerAdapter styleDealerAdapter;
    private DealerDetail dealerDetail;

    @Override
    public void setupView() {
        mActPresenter.onCreate();
        mActPresenter.attachView(this);

        styleDealerAdapter = new StyleDealerAdapter(this,lists);
        lv_style.setAdapter(styleDealerAdapter);

        dealer_id = getIntent().getStringExtra("dealer_id");
        style_id = getIntent().getStringExtra("style_id");
        info = getIntent().getStringExtra("info");
        // The discount text comes only from the launch intent and is not replaced when another
        // style is picked.
        tv_coin.setText(info);

        // The replies arrive in getDealerCarDetail and getDealerInfo respectively.
        mActPresenter.getCarDetail(dealer_id, style_id);
        mActPresenter.getDeaerInfo(dealer_id);

        lv_style.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Header rows carry no style.
                if (lists.get(position).isHeader) {
                    return;
                }
                // Clearing every row first leaves only the tapped row marked as selected.
                for (StyleDealerBean styleDealerBean : lists){
                    styleDealerBean.isSelect = false;
                }

                StyleDealerBean styleDealerBean = lists.get(position);
                styleDealerBean.isSelect = true;

                styleDealerAdapter.notifyDataSetChanged();

                tv_name.setText(styleDealerBean.style_name);

                // Prices are shown in 万 (ten thousand yuan); for example, original_price 25.98
                // gives "厂商指导价 : ￥25.98万".
                tv_guide.setText("厂商指导价 : ￥" + styleDealerBean.original_price + "万");
                tv_down.setText("直降" + styleDealerBean.cut_price + "万");
                tv_price.setText("￥" + styleDealerBean.final_price + "万");

                // The actions follow the picked style: its detail comes anew through
                // getDealerCarDetail, which also sets styleId and dealerDetail.
                style_id = styleDealerBean.style_id;
                mActPresenter.getCarDetail(dealer_id, style_id);
            }
        });
    }

    @OnClick({R.id.tv_change,R.id.ll_price, R.id.ll_map, R.id.ll_configure,R.id.btn_enquire,R.id.iv_call})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                // The style list needs the dealer id from the dealer info and the model id from
                // the car detail; if either has not arrived, the drawer opens on whatever rows
                // lists already holds, which is none at first.
                if (dealerInfoBean != null && dealerDetail != null) {
                    mActPresenter.getStyleData(dealerInfoBean.getData().getDealer_id(),dealerDetail.getData().getModel_id());
                }
                drawerlayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.ll_price:
                // Uses style_id, so the price trend follows the style last picked in the drawer.
                startActivity(new Intent(view.getContext(), PriceTrendActivity.class).putExtra("style_id",style_id));
                break;
            case R.id.ll_map:
                if (dealerInfoBean != null) {
                    // MapActivity gets the whole dealer info serialized with Gson under
                    // dealerInfoJson; before that info arrives the tap does nothing.
                    startActivity(new Intent(view.getContext(), MapActivity.class).putExtra("dealerInfoJson",new Gson().toJson(dealerInfoBean)));
                }
                break;
            case R.id.ll_configure:
                startActivity(new Intent(view.getContext(), VehicleCarStyleActivity.class).putExtra("styleId",styleId));
                break;
            case R.id.btn_enquire:
                // When not logged in, the tap goes to LoginActivity; when logged in but the car
                // detail has not yet arrived, it does nothing.
                if(getSharePreference().isLogin()){
                    if(null != dealerDetail){
                        // The detail is passed as Gson JSON together with the current dealer_id
                        // and style_id.
                        startActivity(new Intent(view.getContext(), FreeInquiryActivity.class)
                                .putExtra("dealer_id",dealer_id)
                                .putExtra("dealerDetailJson",new Gson().toJson(dealerDetail))
                        .putExtra("style_id",style_id));
                    }
                } else {
                    startActivity(new Intent(view.getContext(), LoginActivity.class));
                }

                break;
            case R.id.iv_call:
                if (dealerInfoBean != null) {
                    showDialog(dealerInfoBean.getData().getSell_phone());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_act_detail;
    }

    @Override
    public void getDealerCarDetail(DealerDetail dealerDetail) {
        // Runs for the first detail request and again after each drawer pick, so the title, labels
        // and image switch to the returned style.
        setTitle(dealerDetail.getData().getStyle_name());

        this.styleId = dealerDetail.getData().getStyle_id();
        this.dealerDetail = dealerDetail;

        Glide.with(this).load(dealerDetail.getData().getThumb()).centerCrop().into(iv_img);

        tv_name.setText(dealerDetail.getData().getStyle_name());

        tv_guide.setText("厂商指导价 : ￥" + dealerDetail.getData().getOriginal_price() + "万");
        tv_down.setText("直降" + dealerDetail.getData().getCut_price() + "万");
        tv_price.setText("￥" + dealerDetail.getData().getFinal_price() + "万");
    }

    @Override
    public void getDealerInfo(DealerInfoBean bean) {
        // Kept for the map, call and tv_change actions, each of which checks it for null.
        dealerInfoBean = bean;
        tv_company.setText(bean.getData().getCompany());
        tv_address.setText(bean.getData().getAddress());

        try {
        // Distance.getDistance takes the user's longitude and latitude from AppContext, then the
        // dealer's Baidu map longitude and latitude; its result is divided by 1000 before being
        // shown with km.
        Double distance = Distance.getDistance(AppContext.longitude,
                AppContext.latitude,
                Double.parseDouble(bean.getData().getMap_lon_baidu()),
                Double.parseDouble(bean.getData().getMap_lat_baidu()))/1000.0;

        // Building the BigDecimal from the decimal string keeps the printed digits, so rounding
        // works on them: 2450 gives 2.45, which rounds half up to 2.5, and 12345 gives 12.345,
        // shown as 12.3.
        BigDecimal b = new BigDecimal("" +distance);

        tv_distance.setText("距离"+b.setScale(1,BigDecimal.ROUND_HALF_UP).doubleValue()+"km");
        } catch (NumberFormatException | NullPointerException e) {
            // No usable coordinates: the distance label stays as it is.
        }
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected void onDestroy() {
        // Stops the presenter before the activity's own teardown.
        mActPresenter.onStop();
        super.onDestroy();
    }

    @Override
    public void getStyleData(StyleDelear styleDelear) {
        // Each reply replaces all rows, so opening the drawer again does not duplicate groups.
        lists.clear();

        // Two groups with 2 and 3 styles give 7 rows, with headers at positions 0 and 3, which the
        // click listener ignores.
        for (StyleDelear.DataBean dataBean : styleDelear.getData()){
            StyleDealerBean dealerBean = new StyleDealerBean();
            dealerBean.isHeader = true;
            dealerBean.type = dataBean.getType();
            lists.add(dealerBean);

            for (StyleDelear.DataBean.StylesBean stylesBean : dataBean.getStyles()){
                StyleDealerBean styleDealerBean1 = new StyleDealerBean();
                styleDealerBean1.cut_price = stylesBean.getCut_price();
                styleDealerBean1.dealer_id = stylesBean.getDealer_id();
                styleDealerBean1.discount_info = stylesBean.getDiscount_info();
                styleDealerBean1.final_price = stylesBean.getFinal_price();
                styleDealerBean1.original_price = stylesBean.getOriginal_price();
                styleDealerBean1.style_id = stylesBean.getStyle_id();
                styleDealerBean1.style_name = stylesBean.getStyle_name();
                styleDealerBean1.year = stylesBean.getYear();
                styleDealerBean1.isHeader = false;

                lists.add(styleDealerBean1);
            }
        }

        styleDealerAdapter.notifyDataSetChanged();
    }
}
