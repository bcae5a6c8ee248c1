/*
 * Supplies the ranking screen with server data and a fixed list of vehicle-level tabs.
 * getKoubeiData passes the level, price filter and paging values to the model. It maps the whole
 * response onto KouBeiModel for the view and sends failures to dataLoadError. getTabData builds
 * the tab list locally, with no request: thirteen TabBean entries, all unselected, each using the
 * same text as both display name and level value.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.KouBeiModel;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.net.JsonUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.IVehicleKouBeiModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.VehicleKoubeiModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IVehicleKouBeiView;

import java.util.ArrayList;
import java.util.List;

public class VehicleKoubeiPresenter extends BasePresenter {

    private IVehicleKouBeiView mVehicleView;
    private IVehicleKouBeiModel mVehicleModel;

    public VehicleKoubeiPresenter(Context context, IVehicleKouBeiView view) {
        super(context);
        mVehicleView = view;
        mVehicleModel = new VehicleKoubeiModelImpl(context);
    }

    /**
     * 请求口碑榜,网络请求
     *
     * @param modelLevel
     * @param searchPrice
     * @param page
     * @param pageSize
     */
    public void getKoubeiData(String modelLevel, String searchPrice, int page, int pageSize) {
        // page and pageSize are passed through unchanged for paging. Nothing here checks their
        // range.
        mVehicleModel.vehicleKoubeiRequest(modelLevel, searchPrice, page, pageSize, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil responseUtil) {
                // There is no try block here, and the entire JSON, not one key, is mapped to
                // KouBeiModel.
                KouBeiModel model = JsonUtil.modelFrom(responseUtil.getJson(), KouBeiModel.class);
                mVehicleView.vehicleLevel(model);

            }

            @Override
            public void onFailure(String msg) {
                mVehicleView.dataLoadError(msg);
            }
        });

    }

    /**
     * 数据封装
     *
     * @return
     */
    public List<TabBean> getTabData() {
        // A new list and new beans are built on every call, so selection changes made on one
        // result do not carry over to the next.
        List<TabBean> data = new ArrayList<>();

        // The price fields are left as empty strings for every tab, so tabs differ only by name,
        // level and icon pair.
        TabBean wei = new TabBean("微型车", "", "", "微型车", R.drawable.wei, R.drawable.wei_active, false);
        TabBean xiao = new TabBean("小型车", "", "", "小型车", R.drawable.xiao, R.drawable.xiao_active, false);
        TabBean jincou = new TabBean("紧凑型车", "", "", "紧凑型车", R.drawable.jincou, R.drawable.jincou_active, false);
        TabBean centre = new TabBean("中型车", "", "", "中型车", R.drawable.zhong, R.drawable.zhong_active, false);
        TabBean pao = new TabBean("跑车", "", "", "跑车", R.drawable.pao, R.drawable.pao_active, false);
        TabBean cenBig = new TabBean("中大型车", "", "", "中大型车", R.drawable.zhongda, R.drawable.zhongda_active, false);
        TabBean big = new TabBean("大型车", "", "", "大型车", R.drawable.hao, R.drawable.hao_active, false);

        // The five SUV tabs and the MPV tab all use the same mpv icon pair.
        TabBean smSuv = new TabBean("小型SUV", "", "", "小型SUV", R.drawable.mpv, R.drawable.mpv_active, false);
        TabBean close = new TabBean("紧凑型SUV", "", "", "紧凑型SUV", R.drawable.mpv, R.drawable.mpv_active, false);
        TabBean norSuv = new TabBean("中型SUV", "", "", "中型SUV", R.drawable.mpv, R.drawable.mpv_active, false);
        TabBean cmSuv = new TabBean("中大型SUV", "", "", "中大型SUV", R.drawable.mpv, R.drawable.mpv_active, false);
        TabBean suv = new TabBean("大型SUV", "", "", "大型SUV", R.drawable.mpv, R.drawable.mpv_active, false);
        TabBean mpv = new TabBean("MPV", "", "", "MPV", R.drawable.mpv, R.drawable.mpv_active, false);

        data.add(wei);
        data.add(xiao);
        data.add(jincou);
        data.add(centre);
        data.add(pao);
        data.add(cenBig);
        data.add(big);
        // The list order is not the creation order: MPV is added right after the large car tab and
        // before the five SUV tabs, so it sits at index 7.
        data.add(mpv);
        data.add(smSuv);
        data.add(close);
        data.add(norSuv);
        data.add(cmSuv);
        data.add(suv);

        return data;
    }

    /**
     * 车型级别标签bean
     */
    public class TabBean {
        /**
         * The fields are package-private and also reachable through the getters and setters below.
         * TabBean is a non-static inner class, so creating one needs an enclosing presenter
         * instance.
         */
        String name;
        String min_price;
        String max_price;
        String model_level;
        /**
         * isSelect starts false in every tab built by getTabData. resId and selectId hold the
         * normal and active drawable ids that getTabData passes.
         */
        boolean isSelect;
        int resId;
        int selectId;


        /**
         * The parameter order differs from the field order: the two drawable ids come before
         * isSelect, and the price strings come right after name.
         */
        public TabBean(String name, String min_price, String max_price, String model_level, int resId, int selectId, boolean isSelect) {
            this.name = name;
            this.selectId = selectId;
            this.resId = resId;
            this.isSelect = isSelect;
            this.model_level = model_level;
            this.max_price = max_price;
            this.min_price = min_price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        public String getModel_level() {
            return model_level;
        }

        public void setModel_level(String model_level) {
            this.model_level = model_level;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            this.isSelect = select;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public int getSelectId() {
            return selectId;
        }

        public void setSelectId(int selectId) {
            this.selectId = selectId;
        }
    }
}
