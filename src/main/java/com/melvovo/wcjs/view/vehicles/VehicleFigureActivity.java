/*
 * Price calculator screen that keeps no prices of its own: every figure lives in the
 * InsuranceManager singleton, and refreshPrices copies the total, base price, base cost and
 * insurance cost from it into the views. A typed base price is validated and stored by savePrice
 * when the keyboard layout reports state 2. Tapping the base-cost or insurance line validates the
 * typed price and opens VehicleBaseFragmentActivity with fragment id 0 or 1, and a RESULT_OK
 * return triggers another refresh. The clear menu item resets the manager and the views to zero.
 */
package com.melvovo.wcjs.view.vehicles;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.misc.KeyboardLayout;
import com.melvovo.wcjs.view.vehicles.calculator.InsuranceManager;
import com.melvovo.wcjs.view.vehicles.calculator.NumberFormatter;

import java.math.BigDecimal;

/**
 * 算价主activity
 */
public class VehicleFigureActivity extends BaseActivity
		implements KeyboardLayout.KeyboardStateListener
{
	/**
	 * Shared by both child screens, so onActivityResult refreshes after either one returns.
	 */
	private static final int REQUEST_CHOOSE_POPULAR = 12;
	@Bind(R.id.tv_figure_result) TextView mTotalPrice;
	@Bind(R.id.et_vehicle_price) EditText mBasePriceEdit;
	@Bind(R.id.tv_vehicle_base_cost) TextView mBaseCost;
	@Bind(R.id.tv_vehicle_insurance) TextView mInsurance;
	@Bind(R.id.layout_figure_view) KeyboardLayout mKeyboardLayout;

	@Override
	public void initView(Bundle savedInstanceState)
	{
		setContentView(R.layout.activity_ui_vehicle_figure);
		ButterKnife.bind(this);
		setupViews();
	}

	/**
	 * 初始化相关view
	 */
	private void setupViews()
	{
		// init runs before the first refreshPrices, which reads the manager.
		InsuranceManager.getInstance().init();
		mBasePriceEdit.setOnEditorActionListener(new FigureEditorActionListener(this));
		mKeyboardLayout.setOnKeyboardStateChangeListener(this);
		refreshPrices();
	}

	/**
	 * 价格显示刷新
	 */
	private void refreshPrices()
	{
		InsuranceManager mInsuranceMan = InsuranceManager.getInstance();
		String priceResult = formatPrice(mInsuranceMan.getTotalPrice().doubleValue());
		mTotalPrice.setText(priceResult);
		// A base price of zero or less leaves the edit text untouched, which is why clearAll
		// writes "0" into it itself.
		if (mInsuranceMan.getBasePrice() > 0)
		{
			// Rounded to zero decimals and then cut to an int, so the edit shows no fraction, e.g.
			// 150000.0 becomes "150000".
			Double basePrice = NumberFormatter.round(mInsuranceMan.getBasePrice(), 0);
			mBasePriceEdit.setText(String.valueOf(basePrice.intValue()));
		}

		String priceCostHint = getString(R.string.text_base_cost_price);
		String priceBase = formatPrice(mInsuranceMan.getBaseCost().doubleValue());
		// The resource string is a format pattern that receives the formatted amount.
		mBaseCost.setText(String.format(priceCostHint, priceBase));

		String priceInsHint = getString(R.string.text_insurance_cost_price);
		String priceIns = formatPrice(mInsuranceMan.getInsuranceCost().doubleValue());
		mInsurance.setText(String.format(priceInsHint, priceIns));
	}

	/**
	 * Rounds to whole units with NumberFormatter.round before NumberFormatter.format turns the
	 * value into display text.
	 */
	protected String formatPrice(double price)
	{
		Double p = NumberFormatter.round(price, 0);
		return NumberFormatter.format(new BigDecimal(p));
	}

	@OnTextChanged(R.id.et_vehicle_price)
	public void onPriceEditChanged(CharSequence charSequence) { }

	@OnFocusChange(R.id.et_vehicle_price)
	public void onPriceFocusChanged(boolean focus)
	{
		if (focus)
		{
			Logger.log("onPriceFocusChanged", "price edit is focused");
		}
	}

	@OnClick({ R.id.tv_vehicle_base_cost, R.id.tv_vehicle_insurance })
	public void onBtnClick(View view)
	{
		// Only checks the typed text; storing it in the manager is left to savePrice.
		double priceBase = InsuranceManager.parsePrice(mBasePriceEdit.getText().toString());
		// The limit is exclusive: 1000 is rejected and 1001 accepted, and no child screen is
		// opened on rejection.
		if (priceBase <= 1000.0d) { // 价格要大于1000
			ToastUtil.show(this, "\u8bf7\u5165\u6b63\u786e\u7684\u88f8\u8f66\u4ef7\u683c");
			return;
		}

		switch (view.getId())
		{
			case R.id.tv_vehicle_base_cost:
				ActivityNavigator.startForResult(this, VehicleBaseFragmentActivity.class,
									"Key_fragment_id",
									0,
									REQUEST_CHOOSE_POPULAR);
				break;
			case R.id.tv_vehicle_insurance:
				// 跳转-保险
				ActivityNavigator.startForResult(this, VehicleBaseFragmentActivity.class,
									"Key_fragment_id",
									1,
									REQUEST_CHOOSE_POPULAR);
				break;
		}
	}

	/**
	 * 保存价格并刷新
	 */
	private void savePrice()
	{
		double priceBase = InsuranceManager.parsePrice(mBasePriceEdit.getText().toString());
		if (priceBase <= 1000.0d) { // 价格要大于1000
			ToastUtil.show(this, "\u8bf7\u5165\u6b63\u786e\u7684\u88f8\u8f66\u4ef7\u683c");
			return;
		}

		InsuranceManager.getInstance().setBasePrice(priceBase);
		refreshPrices();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CHOOSE_POPULAR)
		{
			// Other result codes leave the views as they were.
			if (resultCode == RESULT_OK)
			{
				refreshPrices();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_clear, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;

		if (item.getItemId() == R.id.action_clear)
		{
			clearAll();
			handled = true;
		}
		else
		{
			handled = super.onOptionsItemSelected(item);
		}

		return handled;
	}

	/**
	 * 重置
	 */
	private void clearAll()
	{
		InsuranceManager.getInstance().setBasePrice(0.0d);
		InsuranceManager.getInstance().clearBaseCost();
		InsuranceManager.getInstance().clearInsuranceCost();
		// refreshPrices runs first, then the explicit texts below overwrite whatever it produced
		// for the zeroed values.
		refreshPrices();
		mTotalPrice.setText("0");
		mBasePriceEdit.setText("0");
		String costHint = getString(R.string.text_base_cost_price);
		mBaseCost.setText(String.format(costHint, "0"));
		String insHint = getString(R.string.text_insurance_cost_price);
		mInsurance.setText(String.format(insHint, "0"));
	}

	@Override
	public void onStateChanged(int state)
	{
		// Only state 2 commits the typed price; other states are ignored.
		if (state == 2)
		{
			savePrice();
		}
	}
}
