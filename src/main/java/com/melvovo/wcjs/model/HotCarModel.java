/*
 * A list of cars, each with name, star, thumbnail and model id as text.
 */
package com.melvovo.wcjs.model;

import java.util.List;

public class HotCarModel {

    public List<HotCarBean> hot_car;

    public static class HotCarBean {

        public String model_name;
        public String star;
        public String thumb;
        public String model_id;
    }
}
