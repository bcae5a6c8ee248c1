/*
 * Runs the purchase-cost calculator screen. The user types a vehicle price, and the total, base
 * cost and insurance figures are read from the shared CostFigureUtil singleton and shown
 * formatted. Clear and confirm actions go to VehicleFigurePresenter, which answers through
 * clearDataFinished or confirmPriceFinished, and the typed price is exposed through getBasePrice.
 * Confirmation happens when the keyboard layout reports state 2. Tapping the base-cost or
 * insurance row opens a detail screen, and a successful result from it redraws the figures from
 * the singleton.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.common.libs.widget.KeyboardLayout;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.utils.NumberUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleFigurePresenter;
import com.melvovo.wcjs.view.vehicle.util.CostFigureUtil;
import com.melvovo.wcjs.view.vehicle.view.IVehicleFigureView;

import java.math.BigDecimal;

public class VehicleFigureActivity extends BaseActivity implements KeyboardLayout.KeyBoardStateChangeListener,
        IVehicleFigureView {

    @BindView(R.id.tv_figure_result)
    TextView mTotalPrice;

    @BindView(R.id.et_vehicle_price)
    EditText mBasePriceEdit;

    @BindView(R.id.tv_vehicle_base_cost)
    TextView mBaseCost;

    @BindView(R.id.tv_vehicle_insurance)
    TextView mInsurance;

    @BindView(R.id.layout_figure_view)
    KeyboardLayout mKeyboardLayout;

    private VehicleFigurePresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_vehicle_figure;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_clear;
    }

    @Override
    public void setupView() {
        setTitle(R.string.title_buy_calculator);

        mPresenter = new VehicleFigurePresenter(this, this);

        mBasePriceEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Any editor action, including done, only hides the soft keyboard, and returning
                // true consumes the action so the editor does nothing else with it.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return true;
            }
        });

        mKeyboardLayout.setOnKeyboardStateChangeListener(this);

        // Local data must be loaded into the singleton before setupViewData reads from it.
        CostFigureUtil.getInstance().initializeLocalData();
        setupViewData(CostFigureUtil.getInstance());
    }

    /**
     * Copies the total, price, base cost and insurance from the given CostFigureUtil into the
     * views, rounding each amount to zero decimals and formatting it through getFormatPrice.
     */
    private void setupViewData(CostFigureUtil instance) {
        String value = getFormatPrice(instance.getTotalPrice());
        mTotalPrice.setText(value);

        // A price of zero or less leaves the edit field as it is; otherwise the price is rounded
        // to zero decimals and written as a plain integer with no formatting.
        if (instance.getPrice() > 0d) {
            int inputPrice = NumberUtil.getRoundDouble(instance.getPrice(), 0).intValue();
            mBasePriceEdit.setText(String.valueOf(inputPrice));
        }

        String baseCostMsg = getString(R.string.text_base_cost_price);
        String baseCost = getFormatPrice(instance.getBaseCost());
        mBaseCost.setText(String.format(baseCostMsg, baseCost));

        String insuranceMsg = getString(R.string.text_insurance_cost_price);
        String insurance = getFormatPrice(instance.getInsurance());
        mInsurance.setText(String.format(insuranceMsg, insurance));
    }

    protected String getFormatPrice(double basePrice) {
        // Rounding happens before the BigDecimal is built, so formatPrice always receives a value
        // with no fractional part.
        BigDecimal price = new BigDecimal(NumberUtil.getRoundDouble(basePrice, 0).doubleValue());
        return NumberUtil.formatPrice(price);
    }

    @Override
    public void clearDataFinished(CostFigureUtil costFigureUtil) {
        // The singleton is redrawn first, then every figure and the price field are forced to "0",
        // so the screen shows zeros whatever values remain in costFigureUtil.
        setupViewData(costFigureUtil);
        mTotalPrice.setText("0");
        mBasePriceEdit.setText("0");
        String baseCostMsg = getString(R.string.text_base_cost_price);
        mBaseCost.setText(String.format(baseCostMsg, "0"));
        String insuranceMsg = getString(R.string.text_insurance_cost_price);
        mInsurance.setText(String.format(insuranceMsg, "0"));
    }

    @Override
    public void confirmPriceFinished(CostFigureUtil costFigureUtil) {
        setupViewData(costFigureUtil);
    }

    /**
     * Returns the raw text of the price field unparsed, so it can be empty or hold whatever was
     * typed.
     */
    @Override
    public String getBasePrice() {
        return mBasePriceEdit.getText().toString();
    }

    @OnTextChanged(R.id.et_vehicle_price)
    public void onPriceEditChanged(CharSequence s) {
    }

    @OnFocusChange(R.id.et_vehicle_price)
    public void onPriceFocusChanged(boolean focued) {
        if (focued) {
            LogUtil.i("onPriceFocusChanged", "price edit is focused");
        }
    }

    @OnClick({R.id.tv_vehicle_base_cost, R.id.tv_vehicle_insurance})
    public void onBtnClick(View view) {

        // Both detail rows require a parsed price above 1000: "1000" shows a toast and opens
        // nothing, while "1001" goes on.
        if (CostFigureUtil.getPriceDouble(mBasePriceEdit.getText().toString()) <= 1000) {
            DialogUtil.showShortToast(VehicleFigureActivity.this,"请入正确的裸车价格");
            return;
        }

        // Base cost opens VehicleBaseFragmentActivity with fragment id 0 and insurance with 1,
        // both passing 12, the code that onActivityResult checks.
        switch (view.getId()) {
            case R.id.tv_vehicle_base_cost:
                CommonUtil.startNewActivity(VehicleFigureActivity.this,
                        VehicleBaseFragmentActivity.class, "Key_fragment_id",
                        0, 12);
                break;

            case R.id.tv_vehicle_insurance:
                CommonUtil.startNewActivity(VehicleFigureActivity.this,
                        VehicleBaseFragmentActivity.class, "Key_fragment_id",
                        1, 12);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 12 with RESULT_OK refreshes the figures from the singleton; any other
        // result leaves the display unchanged.
        switch (requestCode) {
            case 12:
                if (resultCode == RESULT_OK) {
                    setupViewData(CostFigureUtil.getInstance());
                }
                break;
        }
    }

    @Override
    protected boolean menuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.action_clear) {
            mPresenter.clearFigureData();
            return true;
        }
        return super.menuItemClicked(item);
    }

    @Override
    public void onKeyBoardChangListener(int keyboardState) {
        // Only keyboard state 2 asks the presenter to confirm the total; other states are ignored.
        if (keyboardState == 2) {
            mPresenter.confirmTotalPrice();
        }
    }
}
