/*
 * Loads a dealer's styles of one series into a list with group header rows, lets the user tap a
 * style and sends an inquiry with name, phone and address. setupView fills the form from stored
 * login data and AppContext, wires the list and asks the presenter for the styles; getStyles
 * flattens the reply into stylesDatas, which the adapter shares. A style tap sets styleId, which
 * enquiry needs before it posts the order, and getOrderPost closes the screen. The address row
 * opens the city picker, whose choice comes back as an event that rewrites tv_address.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.model.StyleListData;
import com.melvovo.wcjs.model.StylesData;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.news.presenter.StoreDialogPresenter;
import com.melvovo.wcjs.view.news.view.IStoreDialogView;
import com.melvovo.wcjs.view.vehicle.adapter.StyleListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Asks one dealer ("dealer_id") for the price of a style of one series ("model_id"), showing the
 * series picture ("carImg"). The dealer's styles of the series are listed to pick from; name,
 * phone and city go out as an order like the salesperson form's.
 */
public class StoreInquiryActivity extends BaseActivity implements IStoreDialogView {
    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.lv_style)
    ListView lv_style;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * Created with the activity itself as its view when the activity is constructed; setupView
     * still calls onCreate and attachView on it before the first request.
     */
    private StoreDialogPresenter mPresenter = new StoreDialogPresenter(this);
    private StyleListAdapter styleListAdapter;
    /**
     * Flat list of header and style rows shared by reference with styleListAdapter, so refilling
     * it and calling notifyDataSetChanged updates the list without a new adapter.
     */
    private List<StylesData> stylesDatas = new ArrayList<>();
    /**
     * Id of the tapped style; stays null until a style row is tapped, and enquiry refuses to post
     * while it is empty.
     */
    private String styleId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_inquiry;
    }

    @Override
    public void setupView() {
        setTitle("询底价");
        Glide.with(this).load(getIntent().getStringExtra("carImg")).into(iv_car);
        // Prefers the login model's nickname; without a login model it falls back to the stored
        // user info's nickname.
        et_name.setText(getSharePreference().getLoginModel() != null ? getSharePreference().getLoginModel().nicename
                : getSharePreference().getUserInfo().user_nicename);
        et_phone.setText(getSharePreference().getUserInfo().user_login);
        // Province and city are joined with no separator, e.g. province "P" and city "C" show as
        // "PC"; a picked city replaces this text later.
        tv_address.setText(AppContext.province + AppContext.city);
        styleListAdapter = new StyleListAdapter(this, stylesDatas);
        lv_style.setAdapter(styleListAdapter);
        lv_style.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Group header rows carry no style.
                if (stylesDatas.get(position).getType() == 1) {
                    // Style rows built in getStyles carry a cars bean holding the style id, so the
                    // name shown here and the id sent with the order always come from the same
                    // row.
                    tv_car.setText(stylesDatas.get(position).getName());
                    styleId = stylesDatas.get(position).getCarsBean().getId();
                }
            }
        });
        mPresenter.onCreate();
        mPresenter.attachView(this);
        // Both ids come from the intent extras; getStyles, this view's callback for styles, fills
        // the list.
        mPresenter.stylesData(getIntent().getStringExtra("dealer_id"), getIntent().getStringExtra("model_id"));
    }

    @OnClick({R.id.btn_enquire, R.id.ll_address})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_enquire:
                enquiry();
                break;
            case R.id.ll_address:
                startActivity(new Intent(view.getContext(), CitySelectActivity.class));
                break;
        }
    }

    /** Name, style, then phone (the same rule as the salesperson form); each failure stops. */
    private void enquiry() {
        // The name is trimmed, so a name of only spaces counts as empty.
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToastShort("请输入姓名!");
            return;
        }
        if (TextUtils.isEmpty(styleId)) {
            showToastShort("请选择车型");
            return;
        }
        // The phone is not trimmed; the pattern needs exactly 11 digits starting with 1 and then
        // 3, 4, 5, 7 or 8, so "13800000000" passes while "12800000000" or one with a trailing
        // space fails.
        String phone = et_phone.getText().toString();
        if (!phone.matches("^[1][34578][0-9]{9}$")) {
            DialogUtil.showShortToast(this, "请输入正确的手机号码");
            return;
        }
        // Sends the stored token, the chosen style id, name, phone and whatever tv_address shows
        // at this moment, which may be the picked city's text.
        mPresenter.order_post(getSharePreference().getToken(), styleId, name, phone, tv_address.getText().toString());
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(CityChildeBean cityChildeBean) {
        // Takes the city picked in CitySelectActivity and overwrites the address that enquiry will
        // send.
        tv_address.setText(cityChildeBean.getMsg());
    }

    @Override
    public void getStyles(StyleDelear data) {
        // One header row per group, then its styles, as in the salesperson form.
        stylesDatas.clear();
        // stylesDatas was just cleared, so a second reply replaces the rows. Example: groups with
        // 2 and 1 styles give five rows, header, style, style, header, style; tapping position 3
        // hits a header and does nothing.
        for (StyleDelear.DataBean group : data.getData()) {
            StylesData header = new StylesData();
            header.setName(group.getType());
            header.setType(0);
            stylesDatas.add(header);
            for (StyleDelear.DataBean.StylesBean style : group.getStyles()) {
                StylesData stylesData = new StylesData();
                // Each style is wrapped in a cars bean so the tap handler can read its id through
                // getCarsBean().getId().
                StyleListData.StylesBean.GroupsBean.CarsBean cars = new StyleListData.StylesBean.GroupsBean.CarsBean();
                cars.setName(style.getStyle_name());
                cars.setId(style.getStyle_id());
                stylesData.setCarsBean(cars);
                stylesData.setName(style.getStyle_name());
                stylesData.setType(1);
                stylesDatas.add(stylesData);
            }
        }
        styleListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOrderPost(String result) {
        // Closing the screen after the toast ends the form once the order is accepted.
        showToastShort("询价已提交，经销商将尽快与您联系");
        finish();
    }

    @Override
    public void onSale(StoreSaleBean storeSaleBean) {
    }

    @Override
    public void onError(String msg) {
        // Presenter errors are only shown as a toast; the form and styleId stay as they were, so
        // the user can try again.
        showToastShort(msg);
    }
}
