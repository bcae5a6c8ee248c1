/*
 * Screen for sending a free price inquiry to one dealer about one car style. setupView parses the
 * dealer detail JSON from the intent, fills the header, and asks FreePresenter for dealer info and
 * for the user's profile. Those results come back through the FreeView callbacks getDealerInfo and
 * getUserInfoModel, in either order. Tapping the car row asks for the dealer's styles, which
 * getStyleData flattens into the drawer list, and a tap in that list changes style_id. enquiry
 * checks the name and phone and, once dealer info has arrived, opens the chat screen with the
 * sales contact and the chosen style.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.model.DealerDetail;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StyleDealerBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.model.StyleListData;
import com.melvovo.wcjs.model.UsrInfoModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.utils.Distance;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.me.InquiryChatActivity;
import com.melvovo.wcjs.view.vehicle.adapter.StyleDealerAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.FreePresenter;
import com.melvovo.wcjs.view.vehicle.view.FreeView;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FreeInquiryActivity extends BaseActivity implements FreeView {


    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_sells_flag)
    TextView tv_sells_flag;
    @BindView(R.id.layout_car_type_drawer)
    DrawerLayout mTypeDrawer;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_detail)
    TextView tv_address_detail;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.lv_style)
    ListView lv_style;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    private String dealerDetailJson;
    /**
     * Created with the activity. onCreate and attachView are called in setupView before any
     * request, and onStop is called in onDestroy.
     */
    private FreePresenter mFreePresenter = new FreePresenter(this);
    private String dealer_id;
    private String style_id;
    private StyleDealerAdapter styleDealerAdapter;
    /**
     * Flat rows for the style drawer: each group header is followed by its styles. getStyleData
     * refills it in place, and the item click listener reads it by position.
     */
    private List<StyleDealerBean> lists = new ArrayList<>();
    private DealerDetail dealerDetail;
    /**
     * Null until getDealerInfo runs. While it is null, enquiry does nothing, and getUserInfoModel
     * uses it to decide whether to overwrite the address label.
     */
    private DealerInfoBean dealerInfoBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_inquiry;
    }

    @Override
    public void setupView() {
        setTitle("免费询价");
        dealer_id = getIntent().getStringExtra("dealer_id");
        style_id = getIntent().getStringExtra("style_id");
        dealerDetailJson = getIntent().getStringExtra("dealerDetailJson");
        // The intent must carry dealerDetailJson. Gson returns null for a null string, and the
        // getData calls below would then throw.
        dealerDetail = new Gson().fromJson(dealerDetailJson, DealerDetail.class);
        Glide.with(this).load(dealerDetail.getData().getThumb()).centerCrop().into(iv_img);
        tv_name.setText(dealerDetail.getData().getStyle_name());
        styleDealerAdapter = new StyleDealerAdapter(this, lists);
        lv_style.setAdapter(styleDealerAdapter);
        // The presenter is started and given this view before the two requests below, so their
        // results can be delivered to the callbacks.
        mFreePresenter.onCreate();
        mFreePresenter.attachView(this);
        tv_address.setText(AppContext.province + AppContext.city);
        // Locked closed, so a swipe cannot open the style drawer; only the openDrawer call on the
        // car row opens it.
        mTypeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mFreePresenter.getDeaerInfo(dealer_id);

        LogUtil.e(" 用户信息  " + getSharePreference().getUserInfo().uid);
        // The profile result fills the name and phone fields in getUserInfoModel.
        mFreePresenter.getInformation(getSharePreference().getToken(), getSharePreference().getUserInfo().uid);
        lv_style.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows carry no style.
                if (lists.get(position).isHeader) {
                    return;
                }
                // Single selection: every row is cleared before the tapped one is marked, then the
                // adapter redraws.
                for (StyleDealerBean dataBean : lists) {
                    dataBean.isSelect = false;
                }
                StyleDealerBean dataBean = lists.get(position);
                dataBean.isSelect = true;
                styleDealerAdapter.notifyDataSetChanged();

                tv_name.setText(dataBean.style_name);
                // Later enquiries send this style instead of the one that came with the intent.
                style_id = dataBean.style_id;
            }
        });

    }

    @OnClick({R.id.ll_address, R.id.ll_car, R.id.btn_enquiry})
    public void onBtnCLick(View view) {
        switch (view.getId()) {
            case R.id.ll_car:
                // The styles are requested on every open and the drawer opens at once, so it shows
                // the previous rows until getStyleData replaces them.
                mFreePresenter.getStyleData(dealer_id, dealerDetail.getData().getModel_id());
                mTypeDrawer.openDrawer(Gravity.RIGHT);
                break;
            case R.id.ll_address:

                startActivity(new Intent(view.getContext(), CitySelectActivity.class));
                break;
            case R.id.btn_enquiry:
                enquiry();

                break;
        }
    }

    private void enquiry() {
        // The name is trimmed, so input of only spaces counts as empty. The phone below is not
        // trimmed.
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToastShort("请输入姓名!");
            return;
        }
        // The pattern needs the whole text to be 11 digits: a 1, then one of 3, 4, 5, 7 or 8, then
        // nine more digits. For example, 13812345678 passes and 12812345678 fails on its second
        // digit.
        String tel = getCorrectAttrs(et_phone.getText().toString(), "^[1][34578][0-9]{9}$", "请输入正确的手机号码");
        if (tel == null) {
            return;
        }
        String address = tv_address.getText().toString();
        // Returns with no message until the dealer info request has answered, because the sales
        // uid and name come from it.
        if (dealerInfoBean == null) {
            return;
        }
        // The chat screen gets the dealer's sales uid and name, plus the currently selected style
        // under the key sytle_id.
        startActivity(new Intent(this, InquiryChatActivity.class)
                .putExtra("sales_uid", dealerInfoBean.getData().getSales_info().getUid())
                .putExtra("sytle_id", style_id)
                .putExtra("title", dealerInfoBean.getData().getSales_info().getName())
        );
    }


    /**
     * Returns the value if it matches the pattern, otherwise shows the hint and returns null.
     */
    protected String getCorrectAttrs(String attrs, String regex, String showToastText) {
        // String.matches requires the entire value to match the pattern, not just a part of it.
        if (!attrs.matches(regex)) {
            DialogUtil.showShortToast(this, showToastText);
            return null;
        } else {
            return attrs;
        }
    }


    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void getCarDetailData(CarDetailModel carDetailModel) {

    }

    @Override
    public void getOrderPost(String orderJson) {

    }

    @Override
    protected void onDestroy() {
        // Stops the presenter before the base class tears down the activity.
        mFreePresenter.onStop();
        super.onDestroy();
    }

    @Override
    public void getDealerList(DealerBean dealerList) {

    }

    @Override
    public void getStyleList(StyleListData styleListData) {

    }

    @Override
    public void handleStyleLocalPrice(List<DealerBean.DataBean> dataBeans) {

    }

    @Override
    public void getDealerInfo(DealerInfoBean dealerInfoBean) {
        tv_company_name.setText(dealerInfoBean.getData().getCompany());
        tv_address_detail.setText(dealerInfoBean.getData().getAddress());
        tv_sells_flag.setText(dealerInfoBean.getData().getBusiness_area());
        this.dealerInfoBean = dealerInfoBean;
        // Only the exact string "1" shows the VIP badge; any other value hides it.
        iv_vip.setVisibility(dealerInfoBean.getData().getIs_signed().equals("1") ? View.VISIBLE : View.GONE);
        // The result is divided by 1000 and shown with a km suffix. A missing or non-numeric
        // coordinate leaves the distance label as it is.
        try {
        double distance = Distance.getDistance(AppContext.longitude, AppContext.latitude, Double.parseDouble(dealerInfoBean.getData().getMap_lon_baidu()), Double.parseDouble(dealerInfoBean.getData().getMap_lat_baidu()));
        distance = distance / 1000;
        // Building the BigDecimal from the double's string keeps Java's shortest decimal form,
        // with no rounding. For example, 1234.5 becomes 1.2345 and is shown with all four
        // decimals.
        BigDecimal bigDecimal = new BigDecimal(distance + "");
        tv_distance.setText("距离" + bigDecimal + "km");
        } catch (NumberFormatException | NullPointerException e) {
            // No usable coordinates.
        }
    }

    @Override
    public void getUserInfoModel(UsrInfoModel usrInfoModel) {
        UsrModel login = getSharePreference().getUserInfo();
        // The follow, fan and thread counts, the avatar and the nickname from the server are
        // merged into the stored user and saved back before the form is filled.
        login.follow_number = usrInfoModel.follow_number;
        login.fans_number = usrInfoModel.fans_number;
        login.threads_number = usrInfoModel.threads_number;
        login.avatar = usrInfoModel.user_info.avatar;
        // Both username and user_nicename take the nickname.
        login.username = login.user_nicename = usrInfoModel.user_info.user_nicename;
        getSharePreference().saveUserInfo(login);
        et_name.setText(login.user_nicename);
        // The phone field is filled with user_login.
        et_phone.setText(login.user_login);
        // getDealerInfo also writes this field; once the dealer info has arrived its address is
        // kept.
        if (dealerInfoBean == null) {
            tv_address_detail.setText(AppContext.address);
        }
    }

    @Override
    public void getStyleData(StyleDelear styleDelear) {
        // Cleared first so that reopening the drawer does not add a second copy. The new beans
        // also carry no earlier isSelect flag.
        lists.clear();
        // Example: two groups with three styles and one style give six rows: a header, three
        // styles, a header, one style.
        for (StyleDelear.DataBean dataBean : styleDelear.getData()) {
            StyleDealerBean styleDealerBean = new StyleDealerBean();
            styleDealerBean.isHeader = true;
            styleDealerBean.type = dataBean.getType();
            lists.add(styleDealerBean);
            for (StyleDelear.DataBean.StylesBean dataBean1 : dataBean.getStyles()) {
                styleDealerBean = new StyleDealerBean();
                styleDealerBean.cut_price = dataBean1.getCut_price();
                styleDealerBean.dealer_id = dataBean1.getDealer_id();
                styleDealerBean.discount_info = dataBean1.getDiscount_info();
                styleDealerBean.final_price = dataBean1.getFinal_price();
                styleDealerBean.original_price = dataBean1.getOriginal_price();
                styleDealerBean.style_id = dataBean1.getStyle_id();
                styleDealerBean.style_name = dataBean1.getStyle_name();
                styleDealerBean.year = dataBean1.getYear();
                styleDealerBean.isHeader = false;
                lists.add(styleDealerBean);
            }
        }

        styleDealerAdapter.notifyDataSetChanged();
    }
}
