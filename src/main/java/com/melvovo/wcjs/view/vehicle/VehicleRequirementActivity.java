/*
 * Screen where a buyer states requirements for a vehicle style and asks for an order. setupView
 * builds the RequirementPresenter and reads the style model from the launch intent. setupData and
 * refreshRequestData ask the presenter for data, which comes back through requireDataLoaded or
 * dataLoadError. Choices made in list dialogs and in the province/city wheel update the visible
 * text and are pushed into the presenter's order, and the ask button has the presenter submit it,
 * which ends in submitOrderFinished. Wheel state lives in pending (pre) and committed (cur)
 * position fields shared by setCityWheel, its listeners and updateCities.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CityModel;
import com.melvovo.wcjs.model.OrderModel;
import com.melvovo.wcjs.model.ProvinceModel;
import com.melvovo.wcjs.model.VehicleRequiredModel;
import com.melvovo.wcjs.model.VehicleStyleModel;
import com.melvovo.wcjs.net.XmlParserHandler;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.common.FeedbackActivity;
import com.melvovo.wcjs.view.promotion.OrderSubmitActivity;
import com.melvovo.wcjs.view.vehicle.presenter.RequirementPresenter;
import com.melvovo.wcjs.view.vehicle.view.IRequirementView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class VehicleRequirementActivity extends BaseLoadingActivity implements IRequirementView {

    @BindView(R.id.tv_car_require_brand_name)
    TextView tvCarRequireBrandName;
    @BindView(R.id.tv_car_require_type_name)
    TextView tvCarRequireTypeName;
    @BindView(R.id.iv_car_require_logo)
    SimpleDraweeView ivCarRequireLogo;

    @BindView(R.id.tv_require_color)
    TextView tvRequireColor;
    @BindView(R.id.tv_require_time)
    TextView tvRequireTime;
    @BindView(R.id.tv_require_way)
    TextView tvRequireWay;
    @BindView(R.id.tv_require_license_address)
    TextView tvRequireLicenseAddress;
    @BindView(R.id.tv_require_buy_address)
    TextView tvRequireBuyAddress;
    @BindView(R.id.tv_require_other)
    TextView tvRequireOther;
    @BindView(R.id.btn_require_ask)
    Button tvRequireAsk;

    private RequirementPresenter mPresenter;
    /**
     * Read once from the "Key_CarEntity" extra in setupView; getStyleId hands its id to the
     * presenter.
     */
    private VehicleStyleModel mStyleModel;

    // color, time, way dialog
    private String[] mChoiceItems;
    /**
     * Type codes passed to setChoiceDialog and setChoiceValue to choose the dialog title, the
     * source of the items, and which text view and order value a tapped row updates.
     */
    private static final int TYPE_CHOICE_COLOR = 0x00;
    private static final int TYPE_CHOICE_TIME = 0x01;
    private static final int TYPE_CHOICE_WAY = 0x02;

    // Current address
    private ProvinceModel mCurrentProvince ;
    /**
     * updateCities sets these to the province under the province wheel and that province's first
     * city, or null when it has no cities; the wheel dialog's confirm handler reads both.
     */
    private CityModel mCurrentCity ;

    // City data
    private Map<String, CityModel[]> mCitisDatasMap = new HashMap<String, CityModel[]>();
    /**
     * Parsed from XML on the first wheel opening, which fills mCitisDatasMap with each province
     * name's cities at the same time; both are kept for later openings.
     */
    private ProvinceModel[] mProvinceData;

    // Wheels
    private WheelView wProvinceView, wCityView;
    /**
     * cur* are the committed positions the wheel opens at, and pre* follow the wheels while the
     * dialog is up and become cur* only on confirm. Example: open at (5, 0), spin province to 7
     * and city to 3, confirm, and cur becomes (7, 3); if the confirm handler never runs, cur stays
     * (5, 0).
     */
    private int curProvincePos, preProvincePos;
    private int curCityPos, preCityPos;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_vehicle_require;
    }

    @Override
    public void setupView() {
        setTitle(R.string.title_car_requirement);

        mPresenter = new RequirementPresenter(this, this);
        mStyleModel = (VehicleStyleModel) getIntent()
                .getSerializableExtra("Key_CarEntity");
    }

    @Override
    public void setupData() {
        super.setupData();

        // The presenter answers through requireDataLoaded or dataLoadError.
        mPresenter.getVehicleRequire();
    }

    private void setCarColorPic(String imgUrl){
        // Used both for the loaded thumbnail and for the picture of a chosen color.
        ivCarRequireLogo.setImageURI(imgUrl);
    }


    @Override
    public String getRequireColor() {
        // Each getter returns whatever text its view currently shows, so a choice the user never
        // made yields the view's initial text.
        return tvRequireColor.getText().toString();
    }

    @Override
    public String getRequireTime() {
        return tvRequireTime.getText().toString();
    }

    @Override
    public String getRequireWay() {
        return tvRequireWay.getText().toString();
    }

    @Override
    public String getRequireLicenseAddress() {
        return tvRequireLicenseAddress.getText().toString();
    }

    @Override
    public String getRequireBuyAddress() {
        return tvRequireBuyAddress.getText().toString();
    }

    @Override
    public String getRequireOther() {
        return tvRequireOther.getText().toString();
    }

    @Override
    public int getStyleId() {
        // Comes from the style model passed at launch, not from the loaded requirement data.
        return mStyleModel.id;
    }

    @Override
    public void requireDataLoaded(VehicleRequiredModel model) {
        // Passes true with no message, where dataLoadError passes false with the error text.
        setLoadingStatus(true, null);

        updateViewData(model);
    }

    private void updateViewData(VehicleRequiredModel vehicleRequiredModel) {
        tvCarRequireBrandName.setText(vehicleRequiredModel.model_name);
        tvCarRequireTypeName.setText(vehicleRequiredModel.style);

        // The views show index 0 of each display array. In this class the presenter's order time
        // and way are set only in setChoiceValue.
        String[] defaultTimes = getResources().getStringArray(R.array.buy_car_times);
        String[] defaultWays = getResources().getStringArray(R.array.buy_car_ways);
        tvRequireTime.setText(defaultTimes[0]);
        tvRequireWay.setText(defaultWays[0]);
        // Fixed default text for the pickup and registration address views.
        tvRequireBuyAddress.setText("在广州提车");
        tvRequireLicenseAddress.setText("在广州上牌");

        setCarColorPic(vehicleRequiredModel.thumb);

        // init address value
        curProvincePos = 5;
        // The wheel first opens at province index 5 and city index 0. pre* start equal to cur*, so
        // nothing is pending.
        preProvincePos = curProvincePos;
        curCityPos = 0;
        preCityPos = curCityPos;
        // The ask button is made visible only here, once requirement data has loaded.
        tvRequireAsk.setVisibility(View.VISIBLE);
    }

    @Override
    public void dataLoadError(String errorMsg) {
        setLoadingStatus(false, errorMsg);
    }

    @Override
    public void submitOrderFinished(OrderModel orderModel) {
        // Passes the order to the submit screen under "Key_OrderEntity" and finishes this one, so
        // going back from there skips this screen.
        CommonUtil.startNewActivity(this, OrderSubmitActivity.class,
                "Key_OrderEntity", orderModel);
        finish();
    }

    @Override
    public void refreshRequestData() {
        super.refreshRequestData();

        // Reloads with the same presenter call as setupData, after the base refresh runs.
        mPresenter.getVehicleRequire();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the feedback screen started from btnClick
        if (requestCode == Constants.REQUEST_CODE_CAR_REQUIRE
                && resultCode == Constants.RESULT_CODE_CAR_REQUIRE
                && data != null) {
            // Replaces the whole text with the returned extra. Any other request code or result
            // code, or a null intent, leaves the text unchanged.
            tvRequireOther.setText(data.getStringExtra("Key_Required"));
        }
    }

    @OnClick({R.id.tv_require_color, R.id.tv_require_time, R.id.tv_require_way,
            R.id.tv_require_license_address, R.id.tv_require_buy_address, R.id.tv_require_other,
            R.id.btn_require_ask})
    public void btnClick(View view) {
        // Dispatch is by the clicked view's id. Time and way open a list dialog here, while color
        // is routed through the presenter.
        switch (view.getId()) {
            case R.id.tv_require_color:
                // The color items come from the presenter; showColorChoiceDialog is the view
                // callback that opens the color list.
                mPresenter.setColorListDialog();
                break;

            case R.id.tv_require_time:
                setChoiceDialog(TYPE_CHOICE_TIME);
                break;

            case R.id.tv_require_way:
                setChoiceDialog(TYPE_CHOICE_WAY);
                break;

            case R.id.tv_require_license_address:
                // Opens at the committed cur positions, so a wheel closed without confirming
                // reopens at the last confirmed choice.
                setCityWheel(curProvincePos, curCityPos);
                break;

            case R.id.tv_require_other:
                // The request code pairs with the check in onActivityResult. The current text is
                // passed so the feedback screen opens with it.
                CommonUtil.startNewActivity(this, FeedbackActivity.class,
                        "Key_Required", tvRequireOther.getText().toString(),
                        Constants.REQUEST_CODE_CAR_REQUIRE);
                break;

            case R.id.btn_require_ask:
                // The presenter collects the order from the getters and setters of this view;
                // success comes back through submitOrderFinished.
                mPresenter.submitOrder();
                break;
            default:
                break;
        }
    }

    /**
     * set choice value for positions
     * @param where text value
     * @param pos position of choice
     * @param type type of choice
     */
    private void setChoiceValue(String where, int pos, int type) {
        // pos is the tapped row and indexes the array that supplied the dialog items; where is
        // that row's text.
        switch (type) {
            case TYPE_CHOICE_COLOR:
                tvRequireColor.setText(where);
                mPresenter.setOrderColor(where);
                // The presenter maps the row to a picture, so its picture order must match the
                // order of setColorChoiceItems.
                setCarColorPic(mPresenter.getVehiclePicUri(pos));
                break;

            case TYPE_CHOICE_TIME:
                tvRequireTime.setText(where);
                // Shows the display string but stores the value-array entry at the same index, so
                // buy_car_times and buy_car_times_value must stay parallel: tapping row 2 shows
                // times[2] and sends values[2].
                mPresenter.setOrderBuyTime(getResources().getStringArray(R.array.buy_car_times_value)[pos]);
                break;

            case TYPE_CHOICE_WAY:
                tvRequireWay.setText(where);
                // Same parallel-array rule for buy_car_ways and buy_car_ways_value.
                mPresenter.setOrderWay(getResources().getStringArray(R.array.buy_car_ways_value)[pos]);
                break;

            default:
                break;
        }
    }

    @Override
    public void showColorChoiceDialog() {
        // The color type makes setChoiceDialog take its items from the presenter.
        setChoiceDialog(TYPE_CHOICE_COLOR);
    }

    /**
     * make a choice dialog
     * @param type color or time or way
     */
    private void setChoiceDialog(final int type){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        switch (type) {
            case TYPE_CHOICE_COLOR:
                builder.setTitle("选择颜色");
                // Kept in a field that the item listener reads at click time, so the tapped index
                // maps into whichever array the latest dialog stored.
                mChoiceItems = mPresenter.setColorChoiceItems();
                break;
            case TYPE_CHOICE_TIME:
                builder.setTitle("选择购车时间");
                mChoiceItems = getResources().getStringArray(R.array.buy_car_times);
                break;
            case TYPE_CHOICE_WAY:
                builder.setTitle("选择购车方式");
                mChoiceItems = getResources().getStringArray(R.array.buy_car_ways);
                break;
            // An unknown type leaves mChoiceItems as the previous dialog left it.
            default:
                break;
        }

        builder.setItems(mChoiceItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setChoiceValue(mChoiceItems[which], which, type);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * init wheel view and set value
     * @param preProvinceCurItem initially selected province position
     * @param curCityCurItem initially selected city position
     */

    private void setCityWheel(int preProvinceCurItem, int curCityCurItem) {
        // City data is parsed only once per activity.
        if (mProvinceData == null) {
            XmlParserHandler handler = new XmlParserHandler();
            mProvinceData = handler.parseProvinceData(getApplicationContext(), mCitisDatasMap);
        }

        // A fresh view, and so fresh wheels, is inflated on every opening, so the listeners added
        // below never pile up on one wheel.
        View view = View.inflate(this, R.layout.dialog_layout_city_choose, null);
        wProvinceView = (WheelView) view.findViewById(R.id.wheel_province);
        wCityView = (WheelView) view.findViewById(R.id.wheel_city);

        // Night theme applies its own shadow colors to both wheels; otherwise the wheel defaults
        // stay.
        if (AppContext.isNightThemeMode()) {
            wProvinceView.setShadowColor(0xEF282828, 0xFF282828, 0x3F282828);
            wCityView.setShadowColor(0xEF282828, 0xFF282828, 0x3F282828);
        }

        // province adapter
        wProvinceView.setViewAdapter(new ArrayWheelAdapter<>(this, mProvinceData));
        // visible item 7
        wProvinceView.setVisibleItems(7);
        wCityView.setVisibleItems(7);

        wProvinceView.setCurrentItem(preProvinceCurItem);
        // must updateCities for preProvinceCurItem before setCurrentItem for city wheel
        updateCities();
        updateCities();
        wCityView.setCurrentItem(curCityCurItem);
        // pre* start at the opening positions, so confirming without spinning commits the same
        // values.
        preProvincePos = preProvinceCurItem;
        preCityPos = curCityCurItem;

        // Listeners are attached only after the initial positions are set, so those setCurrentItem
        // calls do not run them. Changing province resets the pending city to 0 and rebuilds the
        // city list.
        wProvinceView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                preProvincePos = newValue;
                preCityPos = 0;

                updateCities();
            }
        });
        wCityView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                preCityPos = newValue;
            }
        });

        // make and show dialog
        DialogUtil.createInfoDialog(this,
                R.string.text_btn_require_license_address, view, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // A province without cities has nothing to commit.
                        if (mCurrentCity == null) {
                            return;
                        }
                        // Commits the pending positions. mCurrentProvince already follows the
                        // province wheel through updateCities, so only the city is looked up again
                        // by the committed index.
                        curProvincePos = preProvincePos;
                        curCityPos = preCityPos;

                        // Example: province wheel at 7 and city wheel at 3 give curCityPos 3,
                        // which picks the fourth city in province 7's array.
                        mCurrentCity = mCitisDatasMap.get(mCurrentProvince.getName())[curCityPos];
                        tvRequireLicenseAddress.setText("在" + String.valueOf(mCurrentCity)+"上牌");
                        // Both the city id and the city name go to the presenter's order; the
                        // shown text is built from the city object itself.
                        mPresenter.setOrderCityId(mCurrentCity.getId());
                        mPresenter.setOrderCityName(mCurrentCity.getName());
                    }
                }).show();
    }

    /**
     * Updates the city wheel
     */
    private void updateCities() {
        // Rebuilds the city wheel for the province currently selected. It selects the first city
        // and updates mCurrentProvince and mCurrentCity (null when the province has no cities).
        int pCurrent = wProvinceView.getCurrentItem();
        // Indexes mProvinceData, which the province adapter was built from, so wheel rows and
        // array entries line up.
        mCurrentProvince = mProvinceData[pCurrent];
        CityModel[] cities = mCitisDatasMap.get(mCurrentProvince.getName());
        if (cities == null) {
            // A province name missing from the map gets an empty wheel instead of failing.
            cities = new CityModel[0];
        }
        wCityView.setViewAdapter(new ArrayWheelAdapter<>(this, cities));
        // Resetting to 0 matches the listener's preCityPos = 0. setCityWheel moves the city wheel
        // to the wanted position after this call.
        wCityView.setCurrentItem(0);
        mCurrentCity = cities.length > 0 ? cities[0] : null;
    }
}
