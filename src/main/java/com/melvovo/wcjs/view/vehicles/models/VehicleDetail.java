/*
 * Adds detail text, picture fields and slide image URLs to a promoted vehicle's fields; getAdsList
 * turns the URLs into ad entities.
 */
package com.melvovo.wcjs.view.vehicles.models;

import com.melvovo.wcjs.entity.AdsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 车型详情
 */
public class VehicleDetail extends VehicleSuper {

    public String item_pic;

    public String item_desc;

    public String item_config;

    public String act_template;

    public String act_deposit;

    public List<String> slide_url;

    public List<AdsEntity> getAdsList() {
        // Stays null when slide_url is null, so callers get null rather than an empty list; an
        // empty slide_url gives an empty list.
        List<AdsEntity> entities = null;
        if (slide_url != null) {
            entities = new ArrayList<>();
            for (String item: slide_url) {
                AdsEntity entity = new AdsEntity();
                // Only slide_pic is set, one entity per URL, in the same order.
                entity.slide_pic = item;
                entities.add(entity);
            }
        }
        return entities;
    }
}
