package com.melvovo.wcjs.model;

/**
 * One series of the image library (/Mina/api/hot_car_img), parsed item by item.
 */
public class HotCarbean {
    private String model_id;
    private String model_name;
    private String thumb_count;
    private String thumb;

    public String getModel_id() {
        return model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getThumb_count() {
        return thumb_count;
    }

    public String getThumb() {
        return thumb;
    }
}
