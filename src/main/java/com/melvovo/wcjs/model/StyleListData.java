/*
 * Holds a series' styles as a three-level tree: a list of years, each year a list of exhaust
 * groups, and each group a list of cars with id, name, exhaust, transmission and price. Flattening
 * it takes three nested loops, and any level can be null when its key is missing.
 */
package com.melvovo.wcjs.model;

import java.util.List;

/**
 * /trade/api/style: a series' styles, grouped by model year and then by engine.
 */
public class StyleListData {
    private List<StylesBean> styles;

    public List<StylesBean> getStyles() {
        return styles;
    }

    public static class StylesBean {
        private String year;
        private List<GroupsBean> groups;

        public String getYear() {
            return year;
        }

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public static class GroupsBean {
            /**
             * The group's exhaust label; each car below also carries its own exhaust value.
             */
            private String exhaust;
            private List<CarsBean> cars;

            public String getExhaust() {
                return exhaust;
            }

            public List<CarsBean> getCars() {
                return cars;
            }

            public static class CarsBean {
                private String id;
                private String name;
                private String exhaust;
                private String transmissiontype;
                private String price;

                public String getId() {
                    return id;
                }

                /**
                 * Id and name are the only settable fields of a car, so an entry can be filled or
                 * relabelled after parsing.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getExhaust() {
                    return exhaust;
                }

                public String getTransmissiontype() {
                    return transmissiontype;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
