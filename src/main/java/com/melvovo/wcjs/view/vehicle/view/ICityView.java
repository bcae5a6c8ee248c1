/*
 * Callback contract for a city screen: three methods each take a CityData, one takes an error
 * message, and CityContract.View's members are inherited.
 */
package com.melvovo.wcjs.view.vehicle.view;

import com.melvovo.wcjs.model.CityData;
import com.melvovo.wcjs.view.vehicle.contract.CityContract;

public interface ICityView extends CityContract.View {
    void getCityData(CityData cityData);

    void getCityChildeData(CityData cityData);

    void getSerachCity(CityData city);

    void onError(String msg);
}
