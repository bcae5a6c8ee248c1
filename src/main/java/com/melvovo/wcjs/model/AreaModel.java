package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /mina/car/area read through the loopj stack for the owner-review form's pickers.
 */
public class AreaModel {
    private List<AreaBean> area;

    public List<AreaBean> getArea() {
        return area;
    }

    public static class AreaBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        /**
         * The picker shows the area's name.
         */
        public String getPickerViewText() {
            return name;
        }
    }
}
