/*
 * Screen where a logged-in user asks for a discounted price on a car style. Users who are not
 * logged in are sent to login and the screen finishes. Otherwise it reads style_id and model_id
 * from the intent and sends four presenter requests: user info, car detail, nearby dealers and
 * style list. The form and lists are filled as the FreeView callbacks return. A right-hand drawer
 * lists styles grouped by year and exhaust, and tapping a car row replaces style_id. The
 * sales-area text starts from AppContext and is replaced by EventBus city or area events.
 * Submitting checks name, agreement and phone, posts the order and moves to MyEnquiryActivity.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.AreaBean;
import com.melvovo.wcjs.model.CarDetailModel;
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.DealerBean;
import com.melvovo.wcjs.model.DealerInfoBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.model.StyleListData;
import com.melvovo.wcjs.model.StylesData;
import com.melvovo.wcjs.model.UsrInfoModel;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.promotion.CarPriceClauseActivity;
import com.melvovo.wcjs.view.user.LoginActivity;
import com.melvovo.wcjs.view.vehicle.adapter.StyleListAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.FreePresenter;
import com.melvovo.wcjs.view.vehicle.view.FreeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CarDetailFreeActivity extends BaseActivity implements FreeView {
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_clause)
    TextView tv_clause;
    @BindView(R.id.ll_dealer)
    LinearLayout ll_dealer;
    @BindView(R.id.layout_car_type_drawer)
    DrawerLayout mTypeDrawer;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.radio)
    RadioButton radio;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.lv_style)
    ListView lv_style;
    /**
     * Starts as the intent extra and is overwritten by a drawer pick; enquiry posts whichever
     * value is current.
     */
    private String style_id;
    private String model_id;
    /**
     * Created with the field, started by onCreate and attachView in setupView, and stopped by
     * onStop in onDestroy.
     */
    private FreePresenter mFreePresenter = new FreePresenter(this);
    /**
     * Flat list shared with styleListAdapter: header rows (type 0) have no CarsBean, car rows
     * (type 1) do.
     */
    private List<StylesData> stylesDatas = new ArrayList<>();
    private StyleListAdapter styleListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_detail_inquiry;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void setupView() {
        // The login check comes before any presenter call; the early return skips all setup after
        // finish.
        if (!getSharePreference().isLogin()) {
            CommonUtil.startNewActivity(this, LoginActivity.class);
            this.finish();
            return;
        }
        setTitle("获取优惠价格");
        style_id = getIntent().getStringExtra("style_id");
        model_id = getIntent().getStringExtra("model_id");
        mFreePresenter.onCreate();
        mFreePresenter.attachView(this);
        // Agreement is ticked by default, so enquiry's agreement check only fails if the user
        // unticks it.
        radio.setChecked(true);
        setAddressTextView(AppContext.province, AppContext.city);

        styleListAdapter = new StyleListAdapter(this, stylesDatas);
        lv_style.setAdapter(styleListAdapter);
        lv_style.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows carry no CarsBean, so tapping them changes nothing.
                if (stylesDatas.get(position).getCarsBean() == null) {
                    return;
                }
                // Every flag is cleared first so only the tapped row shows as selected.
                for (StylesData data : stylesDatas) {
                    data.setSelect(false);
                }
                StylesData stylesData = stylesDatas.get(position);
                stylesData.setSelect(true);
                tv_name.setText(stylesData.getCarsBean().getName());
                style_id = stylesData.getCarsBean().getId();
                styleListAdapter.notifyDataSetChanged();
            }
        });

        // Locked closed, so the user cannot swipe it open; the ll_car click opens it in code with
        // openDrawer.
        mTypeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // ORs in the underline flag so the paint's existing flags are kept.
        tv_clause.getPaint().setFlags(tv_clause.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv_clause.getPaint().setAntiAlias(true);

        LogUtil.e(" 用户信息  " + getSharePreference().getUserInfo().uid);
        mFreePresenter.getInformation(getSharePreference().getToken(), getSharePreference().getUserInfo().uid);

        // Results come back through the FreeView callbacks below, not as return values.
        mFreePresenter.getStyleCarDetail("trade", style_id);
        mFreePresenter.getDealerList("1", String.valueOf(AppContext.latitude), String.valueOf(AppContext.longitude), model_id, style_id);
        mFreePresenter.styleData(model_id);
    }

    @OnClick({R.id.ll_car, R.id.tv_clause, R.id.ll_address, R.id.btn_enquiry})
    public void onBtnCLick(View view) {
        switch (view.getId()) {
            case R.id.tv_clause:
                CommonUtil.startNewActivity(this, CarPriceClauseActivity.class);
                break;
            case R.id.ll_address:
                startActivity(new Intent(view.getContext(), CitySelectActivity.class));
                break;
            case R.id.ll_car:
                new VehicleBrandModel();
                mTypeDrawer.openDrawer(Gravity.RIGHT);
                break;
            case R.id.btn_enquiry:
                enquiry();
                break;
        }
    }

    private void enquiry() {
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToastShort("请输入姓名!");
            return;
        }
        if (!radio.isChecked()) {
            showToastShort("请输勾选服务协议!");
            return;
        }
        // The regex needs the whole string: 11 digits, a leading 1, then 3, 4, 5, 7 or 8.
        // "13812345678" passes and "12812345678" fails. The text is not trimmed, so a trailing
        // space also fails.
        String phone = getCorrectAttrs(et_phone.getText().toString(), "^[1][34578][0-9]{9}$", "请输入正确的手机号码");
        if (phone == null) {
            return;
        }
        // Sends whatever tv_address shows now: the formatted sales area, or the raw message of the
        // last city event.
        String address_detatil = tv_address.getText().toString();
        mFreePresenter.order_post(getSharePreference().getToken(), style_id, name, phone, address_detatil);
        // Moves to MyEnquiryActivity and finishes right after posting, without waiting for
        // getOrderPost.
        startActivity(new Intent(this, MyEnquiryActivity.class).putExtra("style_id", style_id).putExtra("model_id", model_id));
        this.finish();
    }

    /**
     * Returns the input unchanged when it fully matches regex; otherwise it shows tip and returns
     * null, which callers treat as a signal to stop.
     */
    protected String getCorrectAttrs(String name, String regex, String tip) {
        if (!name.matches(regex)) {
            DialogUtil.showShortToast(this, tip);
            return null;
        }
        return name;
    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity's own teardown runs.
        mFreePresenter.onStop();
        super.onDestroy();
        mTypeDrawer.closeDrawer(Gravity.RIGHT);
    }

    /**
     * Flattens the nested result. For each year and group it adds one header row, then one row per
     * car. Example: year 2020 with a group of exhaust 1.5T holding two cars gives header "2020 -
     * 1.5T" (yearStyle "2020款") followed by two car rows named "2020 - " plus each car's exhaust.
     * Rows are appended without clearing the list.
     */
    @Override
    public void getStyleList(StyleListData data) {
        for (StyleListData.StylesBean styles : data.getStyles()) {
            for (StyleListData.StylesBean.GroupsBean groupsBean : styles.getGroups()) {
                StylesData stylesDataYear = new StylesData();
                stylesDataYear.setYearStyle(styles.getYear() + "款");
                stylesDataYear.setName(styles.getYear() + " - " + groupsBean.getExhaust());
                stylesDataYear.setType(0);
                stylesDatas.add(stylesDataYear);
                for (StyleListData.StylesBean.GroupsBean.CarsBean carsBean : groupsBean.getCars()) {
                    StylesData stylesData = new StylesData();
                    stylesData.setCarsBean(carsBean);
                    stylesData.setName(styles.getYear() + " - " + carsBean.getExhaust());
                    stylesData.setType(1);
                    stylesDatas.add(stylesData);
                }
            }
        }
        styleListAdapter.notifyDataSetChanged();
        LogUtil.e(" stylesDatas " + stylesDatas.size() + "  " + stylesDatas);
    }

    @Override
    public void getUserInfoModel(UsrInfoModel usrInfoModel) {
        // Merges the server's counts and profile into the stored UsrModel, saves it back, then
        // pre-fills the form from it.
        UsrModel usrModel = getSharePreference().getUserInfo();

        usrModel.follow_number = usrInfoModel.follow_number;
        usrModel.fans_number = usrInfoModel.fans_number;
        usrModel.threads_number = usrInfoModel.threads_number;
        usrModel.avatar = usrInfoModel.user_info.avatar;
        // The nickname is written to both user_nicename and username.
        usrModel.user_nicename = usrModel.username = usrInfoModel.user_info.user_nicename;
        getSharePreference().saveUserInfo(usrModel);
        et_name.setText(usrModel.user_nicename);
        // The phone starts as the stored login and is replaced by the server's user_login only
        // when is_formal is 1.
        et_phone.setText(usrModel.user_login);
        if (usrInfoModel.user_info.is_formal == 1) {
            et_phone.setText(usrInfoModel.user_info.user_login);
        }
        LogUtil.e(usrInfoModel.user_info.is_formal + "  usrInfoModel.user_info.is_formal ");
        LogUtil.e(usrInfoModel.user_info.user_login + " usrInfoModel.user_info.user_login ");
    }

    @Override
    public void getOrderPost(String s) {

    }

    @Override
    public void getDealerInfo(DealerInfoBean dealerInfoBean) {

    }

    @Override
    public void getDealerList(DealerBean dealerBean) {
        // Inflates one row per dealer and appends it to ll_dealer; existing rows are not removed
        // first.
        for (DealerBean.DataBean data : dealerBean.getData()) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_dis_dealer, null);
            ImageView iv_check = inflate.findViewById(R.id.iv_check);
            TextView tv_dealer_name = inflate.findViewById(R.id.tv_dealer_name);
            TextView tv_location = inflate.findViewById(R.id.tv_location);
            ImageView iv_vip = inflate.findViewById(R.id.iv_vip);
            // The VIP badge shows only for signed dealers; it is GONE otherwise, so it takes no
            // space.
            iv_vip.setVisibility(data.isIs_signed() ? View.VISIBLE : View.GONE);
            tv_dealer_name.setText(data.getCompany_simple());
            tv_location.setText(data.getAddress());
            ll_dealer.addView(inflate);
        }
    }

    @Override
    public void getStyleData(StyleDelear styleDelear) {

    }

    @Override
    public void handleStyleLocalPrice(List<DealerBean.DataBean> dealerList) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void getCarDetailData(CarDetailModel carDetailModel) {
        // A null model is ignored. tv_name shows the style name here until a drawer pick replaces
        // it.
        if (carDetailModel != null) {
            Glide.with(this).load(carDetailModel.model.thumb).into(iv_img);
            tv_name.setText(carDetailModel.style_configure.style_name);
        }
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    /**
     * Shows the city event's message text as-is.
     */
    @Subscribe
    public void onEventMainThread(CityChildeBean childeBean) {
        tv_address.setText(childeBean.getMsg());
    }

    /**
     * Rebuilds the sales-area text from the event's province name and area name.
     */
    @Subscribe
    public void onEventMainThread(AreaBean provinceBean) {
        setAddressTextView(provinceBean.province_name, provinceBean.getName());
    }

    /**
     * Fills the sales_area string resource with province and city as its two format arguments.
     */
    private void setAddressTextView(String province, String city) {
        tv_address.setText(getString(R.string.sales_area, province, city));
    }

}
