/*
 * Groups the vehicle home page's sections into one object, each a list: offer items, timed
 * promotion ads, car brands and customer cases.
 */
package com.melvovo.wcjs.view.vehicles.models;

import com.melvovo.wcjs.entity.AdsEntity;
import com.melvovo.wcjs.entity.BaseEntity;
import com.melvovo.wcjs.entity.CarBrandEntity;

import java.util.List;

/**
 * description: 超级优惠，限时折扣，汽车分期，品牌
 */
public class VehicleHomeModel extends BaseEntity {

    private static final long serialVersionUID = 6252804618000050208L;

    public List<VehicleSuper> super_promotion;

    public List<AdsEntity> time_promotion;

    public List<CarBrandEntity> brands;

    public List<CustomerCase> cases;
}
