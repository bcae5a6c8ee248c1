/*
 * Home page data made of brand, promotion, customer case and super promotion lists.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class VehicleHomeModel extends BaseModel {

    private static final long serialVersionUID = 6252804618000050208L;
    public List<VehicleBrandModel> brands;
    public List<AdsModel> time_promotion;
    public List<CustomerCase> cases;
    public List<VehicleSuper> super_promotion;
}
