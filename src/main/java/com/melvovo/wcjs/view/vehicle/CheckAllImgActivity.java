/*
 * Loads a series' gallery through VehicleCarImgPresenter, which calls back getVehicleCarImg or
 * dataLoadError. The reply's list for the chosen category is shown as thumbnails in a three-column
 * grid, and its full-size URLs are collected for the picture browser.
 */
package com.melvovo.wcjs.view.vehicle;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CarImgListModel;
import com.melvovo.wcjs.view.base.BaseLoadingActivity;
import com.melvovo.wcjs.view.vehicle.presenter.VehicleCarImgPresenter;
import com.melvovo.wcjs.view.vehicle.view.IVehicleCarImgView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every picture of one category of a series ("modelId"), three a row. "cid" names the category as
 * the gallery does: "1" appearance, "2" interior, "3" seat, "4" details. A tap opens the
 * category's full-size pictures at the tapped one.
 */
public class CheckAllImgActivity extends BaseLoadingActivity implements IVehicleCarImgView {
    private RecyclerView rv_img;
    /**
     * Read once in setupView and used again when the reply arrives, to pick the category list.
     */
    private String cid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_all_img;
    }

    @Override
    public void setupView() {
        setTitle("车型图库");
        cid = getIntent().getStringExtra("cid");
        rv_img = findViewById(R.id.rv_img);
        rv_img.setLayoutManager(new GridLayoutManager(this, 3));
        // The two middle arguments are empty strings; only the series id and the category are
        // given.
        new VehicleCarImgPresenter(this, this)
                .vehicleCarImgRequest(getIntent().getStringExtra("modelId"), "", "", cid);
    }

    @Override
    public void getVehicleCarImg(CarImgListModel carImgList) {
        // The content is marked as loaded before the list is built, even when the list turns out
        // empty.
        setLoadingStatus(true, null);
        CarImgListModel.ImageListBean images = carImgList.getImage_list();
        List<CarImgListModel.ImageListBean.ImgBean> list;
        // Any other value, null included, falls through to the appearance pictures.
        if ("2".equals(cid)) {
            list = images.getInteriorBeanList();
        } else if ("3".equals(cid)) {
            list = images.getSeatBeanList();
        } else if ("4".equals(cid)) {
            list = images.getDetailsBeanList();
        } else {
            list = images.getAppearanceBeanList();
        }
        // A category with no pictures gives an empty grid instead of failing in the loop below.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Built in the same order as the list, so the grid position a tap reports is also the
        // index of its full-size picture.
        ArrayList<String> pictures = new ArrayList<>();
        for (CarImgListModel.ImageListBean.ImgBean bean : list) {
            pictures.add(bean.getPic());
        }
        BaseQuickAdapter<CarImgListModel.ImageListBean.ImgBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<CarImgListModel.ImageListBean.ImgBean, BaseViewHolder>(R.layout.vechicle_img, list) {
                    @Override
                    protected void convert(BaseViewHolder holder, CarImgListModel.ImageListBean.ImgBean item) {
                        ((SimpleDraweeView) holder.itemView).setImageURI(item.getPic_thumb());
                    }
                };
        adapter.setOnItemClickListener((a, view, position) -> startActivity(
                new Intent(view.getContext(), ImageBrowseActivity.class)
                        .putStringArrayListExtra("images", pictures).putExtra("position", position)));
        rv_img.setAdapter(adapter);
    }

    @Override
    public void dataLoadError(String msg) {
        // msg is handed to the base class's error state.
        setLoadingStatus(false, msg);
    }
}
