/*
 * Shows the car styles held in AppContext's shared style map as a list the user can tick, remove
 * from and add to. It launches one of two comparison screens for the ticked entries. setupView
 * copies the map's values into groupBeanList and wires the adapter and footer, then either shows
 * the empty-state layout or calls requestData. A deletion removes an entry from both the list and
 * the shared map and posts a SelectCarBean on EventBus, while a CloseModel event appends a new
 * entry to both. requestData fetches thumbnails and prices for every listed id and fills them into
 * entries that lack a thumbnail.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarStyleBean;
import com.melvovo.wcjs.model.CloseModel;
import com.melvovo.wcjs.model.SelectCarBean;
import com.melvovo.wcjs.model.StyleCompareListModel;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.service.RetrofitService;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CarStyleCompareAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 车型对比页面
 */
public class StyleBalanceActivity extends BaseLoadingActivity {

    @BindView(R.id.rv_car_style)
    RecyclerView rv_car_style;

    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;

    @BindView(R.id.tv_compare_config)
    TextView tv_compare_config;

    @BindView(R.id.tv_compare_parameter)
    TextView tv_compare_parameter;

    @BindView(R.id.ll_no_car)
    LinearLayout ll_no_car;

    @BindView(R.id.ll_carlayout)
    LinearLayout ll_carlayout;

    private CarStyleCompareAdapter carStyleCompareAdapter;

    /**
     * Working copy of the shared map's values; positions here match adapter positions, so every
     * edit goes through this list and the matching adapter notify call.
     */
    private List<CarStyleBean> groupBeanList = new ArrayList<>();

    /**
     * Passed to the adapter through setCancel; it is set to true here and in onEventMainThread,
     * and is also used as the isAdd flag when a row is tapped.
     */
    private boolean isCancel = true;

    /**
     * Created together with mCompositeSubscription on the first requestData call; both stay null
     * until then, which onDestroy checks for.
     */
    private RetrofitService mRetrofitService;
    private CompositeSubscription mCompositeSubscription;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_style_balance;
    }


    @Override
    public boolean registerEventBus() {
        // Answers the base class's query with true; onEventMainThread depends on EventBus
        // delivering CloseModel posts to this activity.
        return true;
    }

    @Override
    public void setupView() {
        setTitle("车型对比");

        // Row order is the shared map's iteration order.
        for (Map.Entry<String, CarStyleBean> entry : AppContext.getCarStyleMap().entrySet()) {
            groupBeanList.add(entry.getValue());
        }

        carStyleCompareAdapter = new CarStyleCompareAdapter(groupBeanList);
        carStyleCompareAdapter.setCancel(isCancel);

        carStyleCompareAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_delete) {
                    // The entry is removed from the list, the adapter and the shared map so that
                    // index and key stay in step, and the removed bean is also posted inside a
                    // one-element SelectCarBean.
                    CarStyleBean carStyleBean = groupBeanList.remove(position);
                    carStyleCompareAdapter.notifyItemRemoved(position);

                    List<CarStyleBean> carStyleBeans = new ArrayList<>();
                    carStyleBeans.add(carStyleBean);
                    EventBus.getDefault().post(new SelectCarBean(carStyleBeans));
                    AppContext.getCarStyleMap().remove(carStyleBean.id);
                    // Recounts the selected rows after the removal so both compare labels show the
                    // new total.
                    selectCar(groupBeanList, true);
                    // When the last row is gone, the no-car layout is shown and the car layout
                    // hidden.
                    if (groupBeanList.isEmpty()) {
                        carNumSelect(true, false);
                    }
                }
            }
        });

        carStyleCompareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Toggles the row's flag; the compare buttons count only rows whose isSelect is
                // true.
                groupBeanList.get(position).isSelect = !groupBeanList.get(position).isSelect;
                adapter.notifyItemChanged(position);

                // isCancel is true at this point in the shown code, so the label counts refresh on
                // each tap.
                selectCar(groupBeanList, isCancel);
            }
        });


        // Footer row for adding another style, inflated against the RecyclerView's parent with
        // attachToRoot false so the adapter attaches it.
        View view = LayoutInflater.from(this).inflate(R.layout.item_balance_select_footer, (ViewGroup) rv_car_style.getParent(), false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The equality test blocks the picker only when the shared map holds exactly
                // CAR_STYLE_COMPARE_MAX entries.
                if (AppContext.getCarStyleMapSize() == Constants.CAR_STYLE_COMPARE_MAX){
                    showToastShort(getString(R.string.car_style_compare_max, Constants.CAR_STYLE_COMPARE_MAX));
                }else {
                    startActivity(new Intent(v.getContext(), BrandsChooseActivity.class));
                }
            }
        });

        carStyleCompareAdapter.addFooterView(view);

        rv_car_style.setAdapter(carStyleCompareAdapter);

        // Sets the initial counts even with nothing ticked, so both labels get "0".
        selectCar(groupBeanList, true);

        // requestData is reached only with a non-empty list, because it trims a trailing separator
        // and needs at least one id.
        if (groupBeanList.size() <= 0) {
            carNumSelect(true, false);
        } else {
            requestData();
        }
    }


    @OnClick({R.id.btn_add, R.id.tv_compare_config, R.id.tv_compare_parameter})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                startActivity(new Intent(v.getContext(), BrandsChooseActivity.class));
                break;

            case R.id.tv_compare_config:
                // Counts the selected rows; modelId ends up as the model_id of the last selected
                // row in list order.
                int i = 0;
                String modelId = null;
                for (CarStyleBean carStyleBean : groupBeanList) {
                    if (carStyleBean.isSelect) {
                        i++;
                        modelId = carStyleBean.model_id;
                    }
                }

                // At least two selected rows are required, matching the toast text.
                if (i > 1) {
                    startActivity(CarStyleConfigCompareActivityAutoBundle.builder().modelId(modelId).build(StyleBalanceActivity.this));
                } else {
                    showToastShort("需要两辆车进行对比");
                }
                break;

            case R.id.tv_compare_parameter:
                StringBuilder styleIds = new StringBuilder();
                int j = 0;
                for (CarStyleBean carStyleBean : groupBeanList) {
                    if (carStyleBean.isSelect) {
                        j++;
                        // Ids are joined with "-", so ids 12 and 34 give "12-34-" before trimming.
                        styleIds.append(carStyleBean.id).append("-");
                    }
                }

                if (j > 1) {
                    // Drops the trailing "-", turning "12-34-" into "12-34"; j > 1 guarantees the
                    // builder is not empty here.
                    String s = styleIds.toString().substring(0, styleIds.toString().length() - 1);
                    LogUtil.e(" styleIds " + s + "  ");

                    // Sends an empty "id" extra alongside the joined style ids.
                    startActivity(new Intent(v.getContext(), PKConfigurationActivity.class).putExtra("id","").putExtra("styleId",s));
                } else {
                    showToastShort("需要两辆车进行对比");
                }
                break;
        }
    }

    /**
     * 选择车型后控制布局显示
     *
     * @param isAdd 有无车辆
     */
    private void carNumSelect(boolean isAdd, boolean isCarLayout) {
        // INVISIBLE keeps the hidden layout's space in the parent, unlike GONE.
        ll_no_car.setVisibility(isAdd ? View.VISIBLE : View.INVISIBLE);
        ll_carlayout.setVisibility(isCarLayout ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Toggles ll_balance from isAdd alone.
     */
    private void changeLayout(boolean isAdd, boolean isCarLayout) {
        ll_balance.setVisibility(isAdd ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 重新布局选车控制比较的数量
     */
    public void selectCar(List<CarStyleBean> styleBeans, boolean isAdd) {

        if (groupBeanList != null) {
            int selectedCount = 0;
            // Counts the entries of the styleBeans argument, which every shown caller passes as
            // groupBeanList.
            for (CarStyleBean carStyleBean : styleBeans) {
                if (carStyleBean.isSelect) {
                    selectedCount++;
                }
            }
            // When isAdd is false the labels keep their old text; otherwise the count is formatted
            // as a string, e.g. "2", into both resources.
            if (isAdd) {
                tv_compare_parameter.setText(getString(R.string.car_style_compare_parameter, selectedCount + ""));
                tv_compare_config.setText(getString(R.string.car_style_compare_config, selectedCount + ""));
            }

        }
    }

    @Subscribe
    public void onEventMainThread(CloseModel closeModel) {
        // Only id, name and isAdd are set; sm_thumb stays empty, so the following requestData
        // fills in thumbnail and price.
        CarStyleBean carStyleBean = new CarStyleBean();
        carStyleBean.id = closeModel.getStyleId();
        carStyleBean.name = closeModel.getCarName();
        carStyleBean.isAdd = true;
        groupBeanList.add(carStyleBean);
        isCancel = true;

        carStyleCompareAdapter.setCancel(isCancel);
        carStyleCompareAdapter.notifyDataSetChanged();
        // Keyed by style id, so a CloseModel carrying an id already present replaces the map entry
        // while the list still gains a second row.
        AppContext.getCarStyleMap().put(carStyleBean.id, carStyleBean);

        // Switches to the car layout, since the list now holds at least one entry.
        carNumSelect(false, true);
        changeLayout(true, false);

        selectCar(groupBeanList, true);
        // Refetches data for every listed id, not just the new one.
        requestData();
    }


    private void requestData() {
        // The service and the subscription container are created together on first use and reused
        // afterwards.
        if (mRetrofitService == null){
            mRetrofitService = RetrofitHelper.getInstance(this).getServer();
            mCompositeSubscription = new CompositeSubscription();
        }

        StringBuilder styleIds = new StringBuilder();

        // Joins all ids with ",", so ids 12 and 34 become "12,34" once the trailing comma is
        // deleted.
        for (CarStyleBean carStyleBean : groupBeanList){
            styleIds.append(carStyleBean.id).append(",");
        }
        // Needs a non-empty list; with an empty builder the index would be -1 and deleteCharAt
        // would throw.
        styleIds.deleteCharAt(styleIds.length() - 1);

        // The request runs on the io scheduler and results arrive on the Android main thread,
        // where the adapter and views can be updated.
        Subscription subscription = mRetrofitService.getStyleData(styleIds.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StyleCompareListModel>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(StyleCompareListModel styleCompareListModel) {
                        List<StyleCompareListModel.ListBean> list = styleCompareListModel.list;
                        for (int i = 0; i < groupBeanList.size(); i++) {
                            CarStyleBean carStyleBean = groupBeanList.get(i);
                            // Only entries without a thumbnail are filled, so entries already
                            // populated keep their data across repeated requests.
                            if (TextUtils.isEmpty(carStyleBean.sm_thumb)){
                                for (StyleCompareListModel.ListBean listBean : list){
                                    // Matching is by style id; the updated bean is written back to
                                    // the shared map and its row redrawn.
                                    if (carStyleBean.id.equals(listBean.style_id)){
                                        carStyleBean.sm_thumb = listBean.thumb;
                                        carStyleBean.guide_price = listBean.price;
                                        AppContext.getCarStyleMap().put(carStyleBean.id, carStyleBean);
                                        carStyleCompareAdapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }
                    }
                });
        // Tracked so onDestroy can cancel a request still in flight.
        mCompositeSubscription.add(subscription);
    }

    @Override
    protected void onDestroy() {
        // Still null if requestData never ran, for example when the page opened with no styles.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
