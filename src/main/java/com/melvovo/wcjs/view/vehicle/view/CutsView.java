/*
 * Lists reduced-price cars for one model near the user, each row with prices, dealer, distance and
 * call and enquiry buttons. The base constructor builds the layout first. This constructor then
 * creates and attaches a DealerPresenter and takes the starting city from AppContext. initData
 * stores the model id and asks for the first page of five entries. The presenter answers through
 * getCutData, which rebuilds the rows, and setCity changes the city used by later requests.
 */
package com.melvovo.wcjs.view.vehicle.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CutsModel;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.utils.Distance;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.CitySelectActivity;
import com.melvovo.wcjs.view.vehicle.StoreInquiryActivity;
import com.melvovo.wcjs.view.vehicle.presenter.DealerPresenter;
import com.melvovo.wcjs.widget.NetworkStateView;

import java.math.BigDecimal;

/**
 * 类描述：降价车
 */

public class CutsView extends AbstractView<String> implements IDealerView {

    /**
     * Starts empty, is replaced by AppContext.city in the constructor, and afterwards changes only
     * through setCity.
     */
    private String city = "";
    private LinearLayout ll_cut;
    private TextView tv_city;
    private LinearLayout ll_city;

    private DealerPresenter mPresenter;
    private View mView;
    /**
     * Image passed on as the "carImg" extra when an enquiry opens; the caller sets it through
     * setCarImag.
     */
    private String carImag;
    /**
     * Set in initData and read when an enquiry button is clicked, so clicks before initData send a
     * null model id.
     */
    private String modelId;

    public String getCarImag() {
        return carImag;
    }

    public void setCarImag(String carImag) {
        this.carImag = carImag;
    }

    /**
     * super(context) has already run initView when this body starts, so mPresenter is null during
     * initView.
     */
    public CutsView(Context context) {
        super(context);

        mPresenter = new DealerPresenter(context);
        mPresenter.onCreate();
        mPresenter.attachView(this);
        // Only the field is set here; tv_city is not updated, since setCity is the only method
        // that writes the label.
        city = AppContext.city;
    }

    private NetworkStateView networkStateView;

    @Override
    public View initView() {
        mView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        networkStateView = (NetworkStateView) mView.findViewById(R.id.statusView);
        ll_cut = (LinearLayout) mView.findViewById(R.id.ll_cut);
        ll_city = (LinearLayout) mView.findViewById(R.id.ll_city);
        tv_city = (TextView) mView.findViewById(R.id.tv_city);
        ll_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择地址
                Intent mIntent = new Intent(view.getContext(), CitySelectActivity.class);
                mContext.startActivity(mIntent);
            }
        });
        return mView;
    }

    @Override
    public void initData(String modelId) {
        this.modelId=modelId;
        // The request takes coordinates as strings, so the AppContext values are converted with
        // String.valueOf.
        String latitude = String.valueOf(AppContext.latitude);
        String longitude = String.valueOf(AppContext.longitude);
        String page = "1";
        String pageSize = "5";
        // The presenter takes pageSize before page, so the order here is "5" then "1".
        mPresenter.getCutsData(latitude, longitude, city, pageSize, page, modelId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_cuts;
    }

    @Override
    public void dealerList(DealerBean dealer) {

    }

    @Override
    public void getCutData(final CutsModel model) {
        // Old rows are removed so that each response replaces the list.
        ll_cut.removeAllViews();
        LogUtil.e(" 降价数据  "+model.getData().getStyles().size()+"");
        for (int i=0;i<model.getData().getStyles().size();i++){
            // final so the click listeners below keep this row's own item.
            final CutsModel.DataBean.StylesBean item=model.getData().getStyles().get(i);
            View itemView = View.inflate(mContext, R.layout.item_cuts, null);
            TextView tv_car_name=itemView.findViewById(R.id.tv_car_name);
            TextView tv_final_price=itemView.findViewById(R.id.tv_final_price);
            TextView tv_orgin_price=itemView.findViewById(R.id.tv_orgin_price);
            TextView tv_address=itemView.findViewById(R.id.tv_address);
            TextView tv_business_area=itemView.findViewById(R.id.tv_business_area);
            TextView tv_distacnce=itemView.findViewById(R.id.tv_distacnce);
            TextView tv_cut_down=itemView.findViewById(R.id.tv_cut_down);
            TextView btn_call_phone=itemView.findViewById(R.id.btn_call_phone);
            TextView btn_enquire=itemView.findViewById(R.id.btn_enquir);
            final ImageView iv_vip=itemView.findViewById(R.id.iv_vip);

            btn_call_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showDialog(item.getSell_phone());
                }
            });

            btn_enquire.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VehicleBrandModel dataChoose = new VehicleBrandModel();
                    // Login is checked when the button is clicked, not when the row is built, so
                    // logging in later takes effect without a reload.
                    boolean isLogin = getSharePreference().isLogin();
                    if (isLogin) {
                        mContext.startActivity(new Intent(mContext, StoreInquiryActivity.class)
                                .putExtra("dealer_id",item.getDealer_id())
                                .putExtra("model_id",modelId)
                                .putExtra("carImg",carImag));
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
            });
            ImageView iv_logo=itemView.findViewById(R.id.iv_logo);
            Glide.with(mContext).load(item.getThumb()).centerCrop().into(iv_logo);
            tv_car_name.setText(item.getStyle_name());
            // Prices come already in units of ten thousand, and the 万 suffix is just appended to
            // them.
            tv_final_price.setText(item.getFinal_price()+"万");
            tv_orgin_price.setText(item.getOriginal_price()+"万");
            tv_address.setText(item.getCompany_simple());
            tv_business_area.setText(item.getBusiness_area());
            // For example, percent 8 and cut_price 1.5 give "8%  直降1.5万".
            tv_cut_down.setText(item.getPercent()+"%  "+"直降"+item.getCut_price()+"万");
            iv_vip.setVisibility(item.isIs_signed()?View.VISIBLE:View.GONE);
            //  根据地址算距离
            double distance = Distance.getDistance(AppContext.longitude, AppContext.latitude, Double.parseDouble(item.getLng()), Double.parseDouble(item.getLat())) / 1000.0;
            // Builds a BigDecimal from the double's string form and rounds half-up to one decimal,
            // so 3.456 is shown as "距离3.5km".
            tv_distacnce.setText("距离"+ new BigDecimal(""+distance).setScale(1,BigDecimal.ROUND_HALF_UP).doubleValue()+"km");
            ll_cut.addView(itemView);
        }
        // Checked after the loop, so the empty state appears only when the response has no styles.
        if (ll_cut.getChildCount()==0) {
            networkStateView.showEmpty();
        }
    }

    @Override
    public void setCity(String city) {
        this.city = city;
        tv_city.setText(city);
    }

    @Override
    public void onError(String errorMessage) {

    }

    /**
     * Asks for confirmation, then opens the dialer with the number filled in. ACTION_DIAL does not
     * place the call itself, so it needs no call permission.
     */
    private void showDialog(final String phone) {
        new AlertDialog.Builder(mContext).setTitle("联系客服").setMessage("拨打电话"+":"+phone)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
                dialog.dismiss();
            }
        }).create().show();
    }
}
