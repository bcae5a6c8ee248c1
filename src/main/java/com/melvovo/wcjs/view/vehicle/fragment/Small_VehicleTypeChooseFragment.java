package com.melvovo.wcjs.view.vehicle.fragment;

import com.melvovo.wcjs.model.VehicleBrandModel;
import com.melvovo.wcjs.view.vehicle.ChoiceStyleActivityAutoBundle;

/**
 * The series drawer of the car chooser (BrandsChooseActivity): it lists a brand's series like
 * VehicleTypeChooseFragment, but a series opens its styles to pick one, which is posted to the
 * screen that asked for a car.
 */
public class Small_VehicleTypeChooseFragment extends VehicleTypeChooseFragment {

    @Override
    public void onListItemClick(int position) {
        VehicleBrandModel model = (VehicleBrandModel) mDrawerListView.getAdapter().getItem(position);
        if (model != null) {
            startActivity(ChoiceStyleActivityAutoBundle.builder(model.id).build(getActivity()));
        }
    }
}
