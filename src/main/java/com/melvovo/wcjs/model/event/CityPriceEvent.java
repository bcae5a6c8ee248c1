/*
 * Wraps a list of CityPrice entries that is passed in at construction and stored by reference.
 */
package com.melvovo.wcjs.model.event;

import com.melvovo.wcjs.model.prof100.CityPrice;

import java.util.List;

public class CityPriceEvent {
    public List<CityPrice> cityPriceList;

    public CityPriceEvent(List<CityPrice> cityPriceList){
        this.cityPriceList = cityPriceList;
    }
}
