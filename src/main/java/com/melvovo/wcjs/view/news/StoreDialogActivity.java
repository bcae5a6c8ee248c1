/*
 * Collects a contact name, phone, address and car style, then sends an inquiry to one salesperson.
 * setupView reads the store name, dealer id and the salesperson's JSON from the intent, prefills
 * the form and asks the presenter for the dealer's models. Picking a model in the drawer asks for
 * its styles, which getStyles flattens into header and style rows. Picking a style row sets
 * styleId. enquiry checks the form, posts the order and opens the chat. City changes arrive as
 * CityChildeBean events and replace the address text.
 */
package com.melvovo.wcjs.view.news;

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
import com.melvovo.wcjs.model.CityChildeBean;
import com.melvovo.wcjs.model.SaleListData;
import com.melvovo.wcjs.model.StoreSaleBean;
import com.melvovo.wcjs.model.StyleDelear;
import com.melvovo.wcjs.model.StyleListData;
import com.melvovo.wcjs.model.StylesData;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.me.InquiryChatActivity;
import com.melvovo.wcjs.view.news.adapter.StoreDialogModelAdapter;
import com.melvovo.wcjs.view.news.presenter.StoreDialogPresenter;
import com.melvovo.wcjs.view.news.view.IStoreDialogView;
import com.melvovo.wcjs.view.vehicle.CitySelectActivity;
import com.melvovo.wcjs.view.vehicle.adapter.StyleListAdapter;
import com.melvovo.wcjs.view.vehicle.view.GlideCircleTransform;
import com.melvovo.wcjs.widget.GifTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class StoreDialogActivity extends BaseActivity implements IStoreDialogView {


    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.lv_model)
    ListView lv_model;
    @BindView(R.id.lv_style)
    ListView lv_style;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.layout_car_type_drawer)
    DrawerLayout mTypeDrawer;
    @BindView(R.id.chat_item_header)
    ImageView chat_item_header;
    @BindView(R.id.chat_item_content_text)
    GifTextView chat_item_content_text;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    private String storeName;
    private String delaerId;
    /**
     * Null until a style row is picked; enquiry refuses to send without it.
     */
    private String styleId;
    /**
     * Salesperson parsed from the "salesStr" JSON extra; supplies title, avatar, greeting name and
     * chat extras.
     */
    private SaleListData.DataBean dataBean;
    private StoreDialogPresenter mPresenter = new StoreDialogPresenter(this);
    /**
     * Models for the dealer, filled by onSale; click positions in lv_model index this list.
     */
    private List<StoreSaleBean.DataBean.ModelsBean> storeSaleBeens = new ArrayList<>();
    private StoreDialogModelAdapter storeDialogModelAdapter;
    private StyleListAdapter styleListAdapter;
    /**
     * Flat rows of headers and styles built by getStyles; click positions in lv_style index this
     * list.
     */
    private List<StylesData> stylesDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_dialog;
    }

    @Override
    public void setupView() {
        storeName = getIntent().getStringExtra("storeName");
        delaerId = getIntent().getStringExtra("delaerId");
        Gson gson = new Gson();
        dataBean = gson.fromJson(getIntent().getStringExtra("salesStr"), SaleListData.DataBean.class);
        setTitle(dataBean.getName());
        Glide.with(this)

                .load(dataBean.getAvatar())
                .bitmapTransform(new GlideCircleTransform(this))
                .into(chat_item_header);
        // Greeting built from the store name and the salesperson's name.
        chat_item_content_text.setText("您好,我是来自" + storeName + "的销售顾问" + dataBean.getName() + ",请留下您的联系方式及咨询的车型,以便我们更好的为您服务，谢谢!");
        // Name and phone are prefilled from the stored login and user info, and the user can edit
        // them.
        // A phone login stores no LoginModel (only a social login does); the user info's name stands in.
        et_name.setText(getSharePreference().getLoginModel() != null ? getSharePreference().getLoginModel().nicename
                : getSharePreference().getUserInfo().user_nicename);
        et_phone.setText(getSharePreference().getUserInfo().user_login);
        // Address starts as province followed by city, with no separator.
        tv_address.setText(AppContext.province + AppContext.city);
        storeDialogModelAdapter = new StoreDialogModelAdapter(this, storeSaleBeens);
        lv_model.setAdapter(storeDialogModelAdapter);
        styleListAdapter = new StyleListAdapter(this, stylesDatas);
        lv_style.setAdapter(styleListAdapter);

        mPresenter.onCreate();
        mPresenter.attachView(this);
        LogUtil.e("delaerId " + delaerId);
        // Result arrives in onSale, which fills the model list.
        mPresenter.onSale(delaerId);
        //选择车系
        lv_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Shows the style list and hides the model list before the styles for the chosen
                // model are requested.
                changeVisiable(false, true);
                mPresenter.stylesData(delaerId, storeSaleBeens.get(position).getModel_id());
            }
        });
        //选择车型
        lv_style.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows carry no style.
                if (stylesDatas.get(position).getCarsBean() == null) {
                    return;
                }
                tv_car.setText(stylesDatas.get(position).getName());
                styleId = stylesDatas.get(position).getCarsBean().getId();
                mTypeDrawer.closeDrawer(Gravity.RIGHT);
            }
        });
    }

    @OnClick({R.id.btn_enquire, R.id.ll_address, R.id.ll_style})
    public void onBtnclick(View view) {
        switch (view.getId()) {
            case R.id.btn_enquire:
                enquiry();
                break;
            case R.id.ll_address:
                startActivity(new Intent(view.getContext(), CitySelectActivity.class));
                break;
            case R.id.ll_style:
                // Opening the drawer always starts on the model list.
                changeVisiable(true, false);
                mTypeDrawer.openDrawer(Gravity.RIGHT);
                break;
        }
    }

    /**
     * Checks run in order name, style, phone; the first failure shows a message and stops the
     * send.
     */
    private void enquiry() {
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToastShort("请输入姓名!");
            return;
        }
        if (TextUtils.isEmpty(styleId)) {
            showToastShort("请选择车型");
            return;
        }
        // Phone is not trimmed and must be 11 digits: 1, then one of 3, 4, 5, 7 or 8, then 9 more.
        // 13812345678 passes; 12812345678 and a 10-digit number fail.
        String  phone = getCorrectAttrs(et_phone.getText().toString(),"^[1][34578][0-9]{9}$","请输入正确的手机号码");
        if (phone == null) {
            return;
        }
        String adress = tv_address.getText().toString();
        // The order is posted, then the chat opens at once without waiting for getOrderPost.
        mPresenter.order_post(getSharePreference().getToken(),styleId, name, phone,adress);
        startActivity(new Intent(this, InquiryChatActivity.class)
                .putExtra("sales_uid",dataBean.getUid())
                .putExtra("sytle_id", styleId)
                .putExtra("title", dataBean.getName()));
    }



    /**
     * String.matches must match the whole string; on success the input comes back unchanged,
     * otherwise a toast is shown and null is returned.
     */
    protected String getCorrectAttrs(String attrs,String regex,String sms) {
        boolean matches = attrs.matches(regex);
        if (!matches) {
            DialogUtil.showShortToast(this,sms);
            return null;
        }
        return attrs;
    }

    //切换车系列表与车型列表的显示
    private void changeVisiable(boolean isModel, boolean isStyle) {
        // INVISIBLE keeps each list's space, so the two lists can swap without the layout moving.
        lv_model.setVisibility(isModel ? View.VISIBLE : View.INVISIBLE);
        lv_style.setVisibility(isStyle ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe
    public void onEventMainThread(CityChildeBean cityChildeBean) {
        // The event's message replaces the address, and enquiry later sends that text.
        tv_address.setText(cityChildeBean.getMsg());
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSale(StoreSaleBean storeSaleBean) {
        // Models are appended without clearing, so each call adds to the list.
        storeSaleBeens.addAll(storeSaleBean.getData().getModels());
        storeDialogModelAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOrderPost(String result) {
    }

    @Override
    public void getStyles(StyleDelear data) {
        // Cleared first, so choosing another model replaces the rows instead of adding to them.
        stylesDatas.clear();
        // Groups A with 2 styles and B with 1 give 5 rows: header A, style, style, header B,
        // style.
        for (StyleDelear.DataBean group : data.getData()) {
            StylesData stylesData1 = new StylesData();
            stylesData1.setName(group.getType());
            stylesData1.setType(0);
            stylesDatas.add(stylesData1);
            for (StyleDelear.DataBean.StylesBean style : group.getStyles()) {
                StylesData stylesData = new StylesData();
                // The style's id goes into a CarsBean, which the lv_style click reads as styleId;
                // header rows get no CarsBean.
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

}
