package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /mina/car/area: provinces, the cities of one province, or the cities a keyword finds.
 */
public class CityData {
    private List<AreaBean> area;

    public List<AreaBean> getArea() {
        return area;
    }
}
