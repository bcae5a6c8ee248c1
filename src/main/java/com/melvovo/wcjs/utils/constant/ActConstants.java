/*
 * Holds string keys for car style IDs and for the model and style IDs of free car-detail
 * resources.
 */
package com.melvovo.wcjs.utils.constant;

public class ActConstants {

    public static final String VEHICLE_CAR_STYLE_STR_STYLE_IDS = "styleIds";
    public static final String VEHICLE_CAR_STYLE_STR_STYLE_ID = "styleId";

    // 免费资源、车型参数
    public static final String CAR_DETAIL_FREE_MODEL_ID = "model_id";
    public static final String CAR_DETAIL_FREE_STYLE_ID = "style_id";

}
