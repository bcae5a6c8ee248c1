/*
 * Presents a purchase requirement form for one car model passed in the intent. The user picks
 * colour, buy time, buy way and licence city, and the form is submitted as an order. onInitView
 * reads the model and starts a car detail request. fillDefaults fills the labels and builds a
 * fresh order. applyPickerResult writes each dialog choice into both its label and the matching
 * order field. Submitting needs a logged-in session and five non-empty required labels; the note
 * text is copied into the order just before sending.
 */
package com.melvovo.wcjs.view.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CarModelEntity;
import com.melvovo.wcjs.entity.CityEntity;
import com.melvovo.wcjs.entity.ColorEntity;
import com.melvovo.wcjs.entity.OrderModelEntity;
import com.melvovo.wcjs.entity.ProvinceEntity;
import com.melvovo.wcjs.net.HttpRequester;
import com.melvovo.wcjs.net.CityDataLoader;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.CircleUtil;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class CarRequirementActivity extends BaseActivity {

    @Bind(R.id.tv_car_require_brand_name)
    TextView tvCarRequireBrandName;
    @Bind(R.id.tv_car_require_type_name)
    TextView tvCarRequireTypeName;
    @Bind(R.id.iv_car_require_logo)
    ImageView ivCarRequireLogo;
    @Bind(R.id.tv_require_color)
    TextView tvRequireColor;
    @Bind(R.id.tv_require_time)
    TextView tvRequireTime;
    @Bind(R.id.tv_require_way)
    TextView tvRequireWay;
    @Bind(R.id.tv_require_license_address)
    TextView tvRequireLicenseAddress;
    @Bind(R.id.tv_require_buy_address)
    TextView tvRequireBuyAddress;
    @Bind(R.id.tv_require_other)
    TextView tvRequireOther;
    @Bind(R.id.btn_require_ask)
    Button tvRequireAsk;

    CarModelEntity carModel;
    List<ColorEntity> colors;
    String[] pickerItems;
    private boolean firstLoad = true;

    @Override
    public void onInitView(Bundle savedInstanceState) {
        setLayout(R.layout.activity_ui_vehicle_require, true);
        ButterKnife.bind(this);
        colors = new ArrayList<>();
        // If the intent has no "Key_CarEntity" extra, carModel is null and loadCarDetail fails on
        // carModel.id.
        carModel = (CarModelEntity) getIntent().getSerializableExtra("Key_CarEntity");
        loadCarDetail();
    }

    /**
     * Replaces the order object, so any earlier picker choices stored in the previous order are
     * discarded. The display arrays and the value arrays are both read at index 0, so each pair
     * must list its entries in the same order.
     */
    final void fillDefaults() {
        tvCarRequireBrandName.setText(carModel.main_type_name);
        tvCarRequireTypeName.setText(carModel.sub_type_name);
        tvRequireTime.setText(getResources().getStringArray(R.array.buy_car_times)[0]);
        tvRequireWay.setText(getResources().getStringArray(R.array.buy_car_ways)[0]);
        tvRequireBuyAddress.setText("在广州提车");
        tvRequireLicenseAddress.setText("在广州上牌");
        order = new OrderModelEntity();
        order.style_id = carModel.style_id;
        order.style_name = carModel.main_type_name + " " + carModel.sub_type_name;
        order.pickup_city_id = "广州";
        order.reg_city_id = 501;
        order.buy_type = getResources().getStringArray(R.array.buy_car_ways_value)[0];
        order.buy_time = getResources().getStringArray(R.array.buy_car_times_value)[0];
        loadLogo(carModel.smeta);
        // These start values are where showCityPicker first positions the province and city
        // wheels.
        selectedProvinceIndex = 5;
        defaultProvinceIndex = 5;
        selectedCityIndex = 0;
        defaultCityIndex = 0;
        tvRequireAsk.setVisibility(View.VISIBLE);
    }

    private void loadLogo(String logoUrl) {
        ImageLoader.display(logoUrl, ivCarRequireLogo, ImageLoader.getOptions(5));
    }

    private void loadCarDetail() {
        HttpRequester.getCarDetail(this,
                carModel.id,
                new CarDetailCallback(this));
    }

    /**
     * Initialised at construction, so validateAndSubmit can write order.note even when
     * fillDefaults has not run.
     */
    OrderModelEntity order = new OrderModelEntity();

    private void submitOrder() {
        showLoading("正在提交订单", true);
        HttpRequester.submitOrder(this, UserSession.getToken(),
                order,
                new OrderSubmitCallback(this));
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadCarDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the reply to the FeedbackActivity launch in btnClick, which used the same
        // request code, and only with this result code and non-null data.
        if (requestCode == 0x2711
                && resultCode == 0x2712
                && data != null) {
            String fromData = data.getStringExtra("Key_Required");
            // Only the label changes here; validateAndSubmit copies it into order.note at submit
            // time.
            tvRequireOther.setText(fromData);
        }
    }

    @OnClick({R.id.tv_require_color,
            R.id.tv_require_time,
            R.id.tv_require_way,
            R.id.tv_require_license_address,
            R.id.tv_require_buy_address,
            R.id.tv_require_other,
            R.id.btn_require_ask})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_require_ask:
                // Without a login the user is sent to the login screen and nothing is submitted;
                // they must tap again after logging in.
                if (!getSession().isLogin()) {
                    ActivityNavigator.start(this, LoginActivity.class);
                } else {
                    validateAndSubmit();
                }
                break;
            case R.id.tv_require_color:
                showColorPicker();
                break;
            case R.id.tv_require_time:
                // Picker type numbers are 0 for colour, 1 for time and any other value for way.
                // showPickerDialog and applyPickerResult both use this mapping.
                showPickerDialog(1);
                break;
            case R.id.tv_require_way:
                showPickerDialog(2);
                break;
            case R.id.tv_require_license_address:
                // Reopens the wheels at the last selected indices, which start at the values set
                // in fillDefaults.
                showCityPicker(selectedProvinceIndex, selectedCityIndex);
                break;
            case R.id.tv_require_other:
                ActivityNavigator.startForResult(this, FeedbackActivity.class,
                        "Key_Required",
                        tvRequireOther.getText().toString(),
                        0x2711);
                break;
        }
    }

    private void validateAndSubmit() {
        // Checks run in this order, and only the first empty field gets a toast. The "other" note
        // is never required.
        if (TextUtils.isEmpty(tvRequireColor.getText().toString())) {
            ToastUtil.showToast(this, R.string.text_btn_require_color);
        } else if (TextUtils.isEmpty(tvRequireTime.getText())) {
            ToastUtil.showToast(this, R.string.text_btn_require_buy_time);
        } else if (TextUtils.isEmpty(tvRequireWay.getText())) {
            ToastUtil.showToast(this, R.string.text_btn_require_buy_way);
        } else if (TextUtils.isEmpty(tvRequireLicenseAddress.getText())) {
            ToastUtil.showToast(this, R.string.text_btn_require_license_address);
        } else if (TextUtils.isEmpty(tvRequireBuyAddress.getText())) {
            ToastUtil.showToast(this, R.string.text_btn_require_buy_address);
        } else {
            order.note = tvRequireOther.getText().toString();
            submitOrder();
        }
    }

    /**
     * The position indexes both the shown array and the matching value array. For example,
     * choosing the second buy time (position 1) sets the label to buy_car_times[1] and
     * order.buy_time to buy_car_times_value[1]. For colour, the position indexes colors, so
     * getColorNames must keep that list's order.
     */
    private void applyPickerResult(String value, int position, int type) {
        switch (type) {
            case 0:
                tvRequireColor.setText(value);
                order.color = value;
                loadLogo(colors.get(position).thumb);
                break;
            case 1:
                order.buy_time = getResources().getStringArray(R.array.buy_car_times_value)[position];
                tvRequireTime.setText(value);
                break;
            default:
                tvRequireWay.setText(value);
                order.buy_type = getResources().getStringArray(R.array.buy_car_ways_value)[position];
                break;
        }
    }

    private void showColorPicker() {
        // While there are no colours, only the first tap asks for car details again; later taps do
        // nothing until colors has entries.
        if (colors == null || colors.isEmpty()) {
            if (firstLoad) {
                firstLoad = false;
                loadCarDetail();
            }
        } else {
            showPickerDialog(0);
        }
    }

    private void showPickerDialog(int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        switch (type) {
            case 0:
                builder.setTitle("选择颜色");
                // The chosen list is stored in the pickerItems field, replacing the list from any
                // earlier dialog.
                pickerItems = CircleUtil.getColorNames(colors);
                break;
            case 1:
                builder.setTitle("选择购车时间");
                pickerItems = getResources().getStringArray(R.array.buy_car_times);
                break;
            default:
                builder.setTitle("选择购车方式");
                pickerItems = getResources().getStringArray(R.array.buy_car_ways);
                break;
        }
        // The listener is given the type, so the chosen row is routed to the matching case in
        // applyPickerResult.
        builder.setItems(pickerItems, new PickerItemClickListener(this, type));
        AlertDialog ad = builder.create();
        ad.show();
    }

    ProvinceEntity selectedProvince;
    CityEntity selectedCity;
    int selectedProvinceIndex;
    int selectedCityIndex;
    int defaultProvinceIndex;
    int defaultCityIndex;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private ProvinceEntity[] provinces;
    /**
     * Filled by CityDataLoader.load together with provinces and keyed by province name;
     * updateCityList reads it by that key.
     */
    Map<String, CityEntity[]> cityMap = new HashMap<>();

    private void showCityPicker(int currentProvincePosition, int currentCityPosition) {
        // Province data is loaded once, on the first opening, and reused for later pickers.
        if (provinces == null) {
            provinces = new CityDataLoader().load(getApplicationContext(), cityMap);
        }
        View addrPickerView = View.inflate(this, R.layout.dialog_layout_city_choose, null);
        provinceWheel = (WheelView) addrPickerView.findViewById(R.id.wheel_province);
        cityWheel = (WheelView) addrPickerView.findViewById(R.id.wheel_city);
        if (AppContext.isNightMode()) {
            // darker wheel shading in night mode
            provinceWheel.a(0xef282828, 0xff282828, 0x3f282828);
            cityWheel.a(0xef282828, 0xff282828, 0x3f282828);
        }
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<>(this, provinces));
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        // The province must be set before updateCityList, which reads it. The city position is
        // applied afterwards because updateCityList resets the city wheel to 0.
        provinceWheel.setCurrentItem(currentProvincePosition);
        updateCityList();
        cityWheel.setCurrentItem(currentCityPosition);

        provinceWheel.a(new ProvinceWheelListener(this));
        cityWheel.a(new CityWheelListener(this));
        AlertDialog ad = ToastUtil.createDialog(this, R.string.text_btn_require_license_address
                , addrPickerView, new CityPickerDialogListener(this));

        ad.show();
    }

    /**
     * Rebuilds the city wheel for the province currently shown. A province with three cities
     * selects cities[0]. A province missing from cityMap gets an empty wheel and a null
     * selectedCity.
     */
    final void updateCityList() {
        int pCurrent = provinceWheel.getCurrentItem();
        selectedProvince = provinces[pCurrent];

        CityEntity[] cities = cityMap.get(selectedProvince.getName());
        if (cities == null) {
            cities = new CityEntity[]{};
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter<>(this, cities));
        cityWheel.setCurrentItem(0);
        selectedCity = cities.length > 0 ? cities[0] : null;
    }

}
