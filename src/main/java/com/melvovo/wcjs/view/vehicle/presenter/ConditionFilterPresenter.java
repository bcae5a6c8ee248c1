/*
 * Keeps the state of a vehicle condition filter: three selectable option lists built from string
 * array resources, and one VehicleConditionReq that the setters fill. getFilterData sends that
 * request object through ConditionModelImpl and reports only the matching total back to the
 * IConditionFilterView. resetViewData clears selections in the same list instances the getters
 * hand out, restores the request to defaults, and then tells the view.
 */
package com.melvovo.wcjs.view.vehicle.presenter;

import android.content.Context;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.VehicleCondition;
import com.melvovo.wcjs.model.VehicleConditionReq;
import com.melvovo.wcjs.net.HttpResponseUtil;
import com.melvovo.wcjs.view.base.model.HttpCallback;
import com.melvovo.wcjs.view.base.presenter.BasePresenter;
import com.melvovo.wcjs.view.vehicle.model.IConditionModel;
import com.melvovo.wcjs.view.vehicle.model.Impl.ConditionModelImpl;
import com.melvovo.wcjs.view.vehicle.view.IConditionFilterView;

import java.util.ArrayList;
import java.util.List;

public class ConditionFilterPresenter extends BasePresenter {

    /**
     * These type codes choose which VehicleCondition field initGridData fills; TYPE_POWER and any
     * other value fall through to power_source.
     */
    public static final int TYPE_MODE = 0;
    public static final int TYPE_COUNTRY = 1;
    public static final int TYPE_CC = 2;
    public static final int TYPE_POWER = 3;

    private IConditionModel mModel;
    private IConditionFilterView mView;

    /**
     * A single request object is changed in place by the setters and by resetViewData, and is sent
     * as it stands on each getFilterData.
     */
    private VehicleConditionReq mConditionModel;
    private List<VehicleCondition> mModeList;
    private List<VehicleCondition> mCountryList;
    private List<VehicleCondition> mCCList;

    public ConditionFilterPresenter(Context context, IConditionFilterView view) {
        super(context);
        mView = view;
        mModel = new ConditionModelImpl(context);
        mConditionModel = new VehicleConditionReq();
        mModeList = initGridData(mContext.getResources().getStringArray(
                R.array.condition_vehicle_modes), TYPE_MODE);
        mCountryList = initGridData(mContext.getResources().getStringArray(
                R.array.condition_vehicle_countries), TYPE_COUNTRY);
        mCCList = initGridData(mContext.getResources().getStringArray(
                R.array.condition_vehicle_cc), TYPE_CC);
    }

    /**
     * Makes one VehicleCondition per resource string, in resource order. Only mode entries also
     * get model_type, set to the array index, so the third mode string gets model_type 2. An empty
     * array yields an empty list.
     */
    private List<VehicleCondition> initGridData(String[] array, int type) {
        List<VehicleCondition> list = new ArrayList<>();

        for (int i = 0; i < array.length; i++) {
            String tag = array[i];
            VehicleCondition model = new VehicleCondition();

            switch (type) {
                case TYPE_MODE:
                    model.model_name = tag;
                    model.model_type = i;
                    break;
                case TYPE_COUNTRY:
                    model.country = tag;
                    break;
                case TYPE_CC:
                    model.cc = tag;
                    break;
                default:
                    model.power_source = tag;
                        break;
            }
            list.add(model);
        }

        return list;
    }

    public void getFilterData() {
        // dataLoading is called before the request starts, and both outcomes end in
        // filterFinished, so the view can leave its loading state in one place.
        mView.dataLoading();
        mModel.vehicleFilterDataRequest(mConditionModel, new HttpCallback() {
            @Override
            public void onSuccess(HttpResponseUtil jsonHelper) {
                // Success passes the reply's total with a null message, while failure passes 0
                // with the error text, so a non-null message marks failure.
                mView.filterFinished(jsonHelper.getIntFrom("total"), null);
            }

            @Override
            public void onFailure(String errMsg) {
                mView.filterFinished(0, errMsg);
            }
        });
    }

    public void setPriceRange(int min_price, int max_price) {
        mConditionModel.min_price = min_price;
        mConditionModel.max_price = max_price;
    }

    public void setCountry(String country) {
        mConditionModel.country = country ;
    }

    public void setCapactiy(String cc) {
        mConditionModel.cc = cc;
    }

    public void setVehicleModel(String model) {
        mConditionModel.model = model;
    }

    /**
     * Returns the held list itself, so the selection flags the view sets on it are the ones
     * resetViewData later clears.
     */
    public List<VehicleCondition> getModeList() {
        return mModeList;
    }

    public VehicleConditionReq getConditionModel() {
        return mConditionModel;
    }

    public List<VehicleCondition> getCountryList() {
        return mCountryList;
    }

    public List<VehicleCondition> getCCList() {
        return mCCList;
    }

    public void resetViewData() {
        for(VehicleCondition vcModel : mModeList) vcModel.isSelected = false;
        for(VehicleCondition vcModel : mCountryList) vcModel.isSelected = false;
        for(VehicleCondition vcModel : mCCList) vcModel.isSelected = false;

        mConditionModel.min_price = 0;
        // The upper price bound comes from the view rather than a constant, so the view must be
        // able to report its absolute maximum at reset time.
        mConditionModel.max_price = mView.getAbsoluteMaxValue();
        mConditionModel.country = "";
        mConditionModel.cc = "";
        mConditionModel.model = "";
        // The view is handed the same three list instances, now with every isSelected false.
        mView.resetCondition(mModeList, mCountryList, mCCList);
    }
}
