/*
 * Activity vehicle detail that adds deposit, pictures, description, template and config to
 * VehicleSuper.
 */
package com.melvovo.wcjs.model;

import java.util.ArrayList;
import java.util.List;

public class VehicleDetail extends VehicleSuper {

    public String act_deposit;

    public String item_pic;
    public List<String> slide_url;
    public String item_desc;
    public String act_template;
    public String item_config;

    /**
     * Returns null when slide_url is null and an empty list when it is empty; otherwise there is
     * one AdsModel per URL, in the same order, with only slide_pic set.
     */
    public List<AdsModel> getAdsList() {
        if (slide_url == null) {
            return null;
        }

        List<AdsModel> model = new ArrayList<>();
        for (String url : slide_url) {
            AdsModel ads = new AdsModel();
            ads.slide_pic = url;
            model.add(ads);
        }
        return model;
    }
}
