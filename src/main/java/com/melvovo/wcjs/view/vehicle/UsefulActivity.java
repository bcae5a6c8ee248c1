/*
 * Lists the series of one tag in a vertical list and shows a series' styles of that tag in a
 * dialog. setupView wires the adapter and requests the tag's series; getHotTagsData fills the
 * adapter and ends the loading state. Tapping a row opens the series page, and tapping its style
 * count requests that series' styles for the tag, which getUsefulStyleCarData shows.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarStyleModel;
import com.melvovo.wcjs.model.HotTagModel;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.adapter.CarStyleAdapter;
import com.melvovo.wcjs.view.vehicle.adapter.UsefulAdapter;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleUsefulPresenter;
import com.melvovo.wcjs.view.vehicle.view.IVUsefulView;
import com.melvovo.wcjs.widget.recyclerview.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 实用车型: the series of one hot tag ("id"). A row opens the series page; its style count lists
 * the series' styles of that tag.
 */
public class UsefulActivity extends BaseLoadingActivity implements IVUsefulView {
    private final UsefulAdapter adapter = new UsefulAdapter();
    private VehicleUsefulPresenter mPresenter;
    private String tagId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_all_img;
    }

    @Override
    public void setupView() {
        setTitle("实用车型");
        // Kept for the style request, which needs the tag as well as the series id.
        tagId = getIntent().getStringExtra("id");
        mPresenter = new VehicleUsefulPresenter(this, this);
        RecyclerView list = findViewById(R.id.rv_img);
        list.setLayoutManager(RecyclerViewUtils.verticalLinearLayout(this));
        list.setAdapter(adapter);
        // The series page gets an empty style id along with the series id of the tapped row.
        adapter.setOnItemClickListener((view, position) -> startActivity(new Intent(view.getContext(),
                VehicleCarConActivity.class).putExtra("styleId", "").putExtra("id", adapter.getItem(position).id)));
        adapter.setListener(position -> mPresenter.getUsefulStyleCar(adapter.getItem(position).id, tagId));
        // The reply fills the list in getHotTagsData, or dataLoadError shows the failure.
        mPresenter.getHotTagsRequest(tagId, "1");
    }

    @Override
    public void getHotTagsData(HotTagModel hotTags) {
        // A reply with no data shows an empty list instead of failing.
        adapter.setData(hotTags.data != null ? hotTags.data : new ArrayList<>());
        setLoadingStatus(true, null);
    }

    @Override
    public void getUsefulStyleCarData(CarStyleModel usefulModel) {
        List<CarStyleModel.StylesBean.GroupsBean> groups = new ArrayList<>();
        // Groups from every style block are flattened into one list for the dialog.
        for (CarStyleModel.StylesBean styles : usefulModel.getStyles()) {
            groups.addAll(styles.getGroups());
        }
        // A fresh list view each time, so every tap on a style count shows its own dialog.
        ListView listView = new ListView(this);
        listView.setAdapter(new CarStyleAdapter(this, groups));
        new AlertDialog.Builder(this).setView(listView).show();
    }

    @Override
    public void dataLoadError(String msg) {
        setLoadingStatus(false, msg);
    }
}
