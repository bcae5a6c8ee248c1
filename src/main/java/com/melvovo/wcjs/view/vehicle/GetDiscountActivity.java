/*
 * Screen that asks for a discounted price on one vehicle. setupView reads id and type from the
 * intent, sets up the vehicle type drawer fragment, and asks DiscountPresenter for the vehicle's
 * details; getCarDetailData then uses them for the name and picture. The car name and address can
 * change later through EventBus messages. enquiry checks the form and posts an order, and a reply
 * opens MyEnquiryActivity.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.DiscountMsg;
import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.vehicle.fragment.Small_VehicleTypeChooseFragment;
import com.melvovo.wcjs.view.vehicle.presenter.DiscountPresenter;
import com.melvovo.wcjs.view.vehicle.view.IDiscountView;

public class GetDiscountActivity extends BaseActivity implements IDiscountView {


    @BindView(R.id.layout_car_type_drawer)
    DrawerLayout mTypeDrawer;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    private Small_VehicleTypeChooseFragment mTypeFragment;
    private DiscountPresenter mPresenter;
    private CarDetailModel carDetailModel;
    private String id;
    /**
     * Sent to the style picker as type_id when the car row is tapped.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    public void setupView() {
        setTitle("获取优惠价格");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        LogUtil.e(" 获取优惠 " + id + " , " + type);
        // Starts with the app-wide address; a CityChildeBean event replaces it.
        tv_address.setText(AppContext.address);
        // The drawer fragment must be found and given its view and the DrawerLayout before use,
        // because isDrawerOpen and closeDrawer go through it.
        mTypeFragment = (Small_VehicleTypeChooseFragment) getSupportFragmentManager()
                .findFragmentById(R.id.small_fragment_vehicle_type_drawer);
        mTypeFragment.initLayout(
                findViewById(R.id.small_fragment_vehicle_type_drawer), mTypeDrawer);
        // Locked closed, so a swipe does not open the drawer.
        mTypeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mPresenter = new DiscountPresenter(this, this);
        // Fetches details for the id from the intent; the result arrives in getCarDetailData.
        mPresenter.getVehicleDetails("", id, "trade");
    }

    @OnClick({R.id.ll_address, R.id.ll_car, R.id.btn_enquiry})
    public void onBtnCLick(View view) {
        switch (view.getId()) {
            case R.id.ll_car:
                // Only type_id is set on the model handed to the style screen.
                VehicleBrandModel vehicleBrandModel = new VehicleBrandModel();
                vehicleBrandModel.type_id = type;
                CommonUtil.startNewActivity(view.getContext(), Dis_VehicleStyleActivity.class, "Key_CarEntity", vehicleBrandModel, "type", "");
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
        // A name made only of spaces is rejected after trim.
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToastShort("请输入姓名!");
            return;
        }
        // Same 11-digit check: 15912345678 passes, and 19912345678 fails because 9 is not allowed
        // as the second digit.
        String tel = getCorrectAttrs(et_phone.getText().toString(), "^[1][34578][0-9]{9}$", "请输入正确的手机号码");
        if (tel == null) {
            return;
        }
        String address = tv_address.getText().toString();
        // The address sent is whatever the label shows now: the starting app address or the last
        // city received.
        mPresenter.orderPost(getSharePreference().getToken(), id, name, tel, address);
    }


    /**
     * Returns the value if it matches the pattern, otherwise shows the hint and returns null.
     */
    protected String getCorrectAttrs(String attrs, String regex, String showToastText) {
        if (!attrs.matches(regex)) {
            DialogUtil.showShortToast(this, showToastText);
            return null;
        } else {
            return attrs;
        }
    }


    @Override
    public void dataLoadError(String errorMsg) {

    }

    @Override
    public void getCarDetailData(CarDetailModel carDetailModel) {
        // Kept in a field. The name and image come from its style_configure and model parts.
        this.carDetailModel = carDetailModel;
        tv_name.setText(carDetailModel.style_configure.style_name);
        Glide.with(this).load(carDetailModel.model.thumb).centerCrop().into(iv_img);
    }

    @Override
    public void orderJson(String json) {
        // The order reply is not parsed here; any reply leads to the enquiry list.
        startActivity(new Intent(this, MyEnquiryActivity.class));
    }


    @Override
    public boolean registerEventBus() {
        // The two @Subscribe handlers at the end depend on this returning true.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. closeDrawer does nothing when the fragment is null or its
        // drawer is shut, because isDrawerOpen checks both.
        closeDrawer();
    }

    public boolean isDrawerOpen() {
        return mTypeFragment != null && mTypeFragment.isDrawerOpen();
    }

    /**
     * 关闭抽屉
     */
    public void closeDrawer() {
        if (isDrawerOpen()) {
            mTypeFragment.finishDrawer();
        }
    }

    /**
     * Both handlers share a name and are told apart by the event type. With no threadMode given,
     * EventBus delivers events on the posting thread.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(DiscountMsg message) {
        tv_name.setText(message.getCarName());
    }


    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(CityChildeBean message) {
        tv_address.setText(message.getMsg());
    }
}
