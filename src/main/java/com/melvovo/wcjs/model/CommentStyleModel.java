package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /trade/api/style for the review forms: the styles of a series to pick the reviewed one from.
 */
public class CommentStyleModel {
    private List<StylesBean> styles;

    public List<StylesBean> getStyles() {
        return styles;
    }

    public static class StylesBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The picker shows the style's name.
         */
        public String getPickerViewText() {
            return name;
        }
    }
}
