/*
 * Entry screen for the car price calculation. The select row opens BrandsChooseActivity, and a
 * CloseModel posted on the event bus fills in the car name, keeps the whole model as the name
 * view's tag and fills the price field. The calculate button then starts CarPriceActivity with the
 * model's styleId, but only once a name has been filled in.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarStyleBean;
import com.melvovo.wcjs.model.CloseModel;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.widget.TitleBarView;

import org.greenrobot.eventbus.Subscribe;

public class CalculateActivity extends BaseLoadingActivity {

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.ll_select_car)
    RelativeLayout ll_select_car;
    @BindView(R.id.tv_car_name)
    TextView tv_car_name;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.btn_cal)
    Button btn_cal;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculate;
    }


    @Override
    public void setupView() {
        titleBarView.setTitle("算车价");
        // This screen draws its own TitleBarView, which is why hasActionBar returns false.
        titleBarView.setBackground(Color.parseColor("#1E82D2"));
        titleBarView.setBackListener(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }, R.drawable.ic_back_light);
    }

    @OnClick({R.id.btn_cal, R.id.ll_select_car})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cal:

                // A non-empty name means the event handler has run, since it sets the name text
                // and the tag together; the styleId is read from that tag.
                if (!TextUtils.isEmpty(tv_car_name.getText().toString().trim())) {
                    CloseModel mCloseModel = (CloseModel) tv_car_name.getTag();
                    startActivity(new Intent(view.getContext(), CarPriceActivity.class)
                            .putExtra("styleId", mCloseModel.getStyleId())

                    );
                }

                break;
            case R.id.ll_select_car:
                startActivity(new Intent(view.getContext(), BrandsChooseActivity.class));
                break;
        }

    }

    @Subscribe
    public void onEventMainThread(CloseModel result) {
        CarStyleBean mCarStyleBean = new CarStyleBean();
        mCarStyleBean.id = result.getStyleId();
        mCarStyleBean.name = result.getCarName();
        tv_car_name.setText(result.getCarName());
        tv_car_name.setTag(result);
        // The price string must parse as a double; "12.5" becomes 125000.0 and is shown as
        // "125000.0".
        Double price = Double.parseDouble(result.getPrice()) * 10000;
        et_price.setText(String.valueOf(price));
    }

    @Override
    public boolean registerEventBus() {
        // Returns true; the CloseModel subscriber above gets events only while this activity is
        // registered on the bus.
        return true;
    }

    @Override
    protected boolean hasActionBar() {
        return false;
    }
}
