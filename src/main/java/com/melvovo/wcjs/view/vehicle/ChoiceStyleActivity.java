/*
 * Fetches the series' style list and flattens it into one list, in which each year-and-engine
 * group gives a header entry followed by one entry per car, shown in a ListView through
 * ChoiceStyleAdapter. The adapter and the click handler share this flat list, so a row's position
 * maps straight to its entry. Reloads come through refreshRequestData, and each request is kept in
 * a subscription set that onDestroy cancels.
 */
package com.melvovo.wcjs.view.vehicle;

import android.widget.ListView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CloseModel;
import com.melvovo.wcjs.model.StyleListData;
import com.melvovo.wcjs.model.StylesData;
import com.melvovo.wcjs.service.RetrofitHelper;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.ChoiceStyleAdapter;
import com.zalnevex.autobundle.AutoBundle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 选择车款: the styles of one series (modelId), a header row per year and engine, then its styles.
 * Picking a style posts it as a CloseModel (id, name, price), which the screen that asked for a
 * car takes and which closes the brand chooser, and closes this screen. flag marks a pick for the
 * compare basket, which takes at most 8 styles.
 */
public class ChoiceStyleActivity extends BaseLoadingActivity {
    /**
     * Filled by AutoBundle.bind from the starting intent; modelId must be present there, and flag
     * stays false when it is absent.
     */
    String modelId;
    boolean flag;

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place, never
     * replaced.
     */
    private List<StylesData> stylesDatas = new ArrayList<>();
    private ChoiceStyleAdapter adapter;
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_style;
    }

    @Override
    public void setupView() {
        // Must come before requestStyles, which reads modelId.
        AutoBundle.bind(this);
        setTitle("选择车款");
        adapter = new ChoiceStyleAdapter(this, stylesDatas);
        ListView lv_style = findViewById(R.id.lv_style);
        lv_style.setAdapter(adapter);
        lv_style.setOnItemClickListener((parent, view, position, id) -> onStyleClick(position));
        requestStyles();
    }

    @Override
    public void refreshRequestData() {
        super.refreshRequestData();
        requestStyles();
    }

    private void requestStyles() {
        mCompositeSubscription.add(RetrofitHelper.getInstance(this).getServer().styleData(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StyleListData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse error shows the base class's error state with this
                        // message.
                        setLoadingStatus(false, "加载失败，点击重新加载");
                    }

                    @Override
                    public void onNext(StyleListData data) {
                        showStyles(data);
                    }
                }));
    }

    private void showStyles(StyleListData data) {
        // Cleared first so that a reload replaces the old rows instead of adding to them.
        stylesDatas.clear();
        if (data.getStyles() != null) {
            for (StyleListData.StylesBean styles : data.getStyles()) {
                for (StyleListData.StylesBean.GroupsBean group : styles.getGroups()) {
                    StylesData header = new StylesData();
                    // The header text is the year, 款, a space, then the exhaust; for example year
                    // Y with exhaust 1.5T gives "Y款 1.5T".
                    header.setName(styles.getYear() + "款 " + group.getExhaust());
                    header.setType(ChoiceStyleAdapter.HEADER);
                    stylesDatas.add(header);
                    for (StyleListData.StylesBean.GroupsBean.CarsBean car : group.getCars()) {
                        StylesData row = new StylesData();
                        row.setCarsBean(car);
                        row.setType(ChoiceStyleAdapter.NORMAL);
                        stylesDatas.add(row);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        // An empty result, including a null styles array, shows an empty-state message instead of
        // a blank list.
        if (stylesDatas.isEmpty()) {
            setLoadingStatus(false, "暂无车款数据");
        } else {
            setLoadingStatus(true, null);
        }
    }

    private void onStyleClick(int position) {
        StylesData data = stylesDatas.get(position);
        // Header rows are not choices, so a tap on one does nothing.
        if (data.getType() == ChoiceStyleAdapter.HEADER) {
            return;
        }
        // Only compare picks are limited: when the stored count has reached the maximum, for
        // example 8 of 8, the pick is refused with a toast and the screen stays open.
        if (flag && AppContext.getCarStyleMapSize() >= Constants.CAR_STYLE_COMPARE_MAX) {
            showToastShort(getString(R.string.car_style_compare_max, Constants.CAR_STYLE_COMPARE_MAX));
            return;
        }
        StyleListData.StylesBean.GroupsBean.CarsBean car = data.getCarsBean();
        CloseModel closeModel = new CloseModel(car.getId());
        closeModel.setCarName(car.getName());
        closeModel.setPrice(car.getPrice());
        // The screen closes right after posting, so the chosen car leaves this screen only through
        // this event.
        EventBus.getDefault().post(closeModel);
        finish();
    }

    @Override
    protected void onDestroy() {
        mCompositeSubscription.unsubscribe();
        super.onDestroy();
    }
}
