/*
 * Holds the response as data, then result, then car_list, a list of CarListEntity with one entry
 * per car. Each entry has its ids, series name, image, price range, guide price, the amount it is
 * down, a hot value and a tag number. Each entity is a MultiItemEntity with a fixed type, so it
 * can sit in a mixed adapter list beside rows of other types. Prices are Strings except
 * down_price.
 */
package com.melvovo.wcjs.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * /Wcjs/DiscountCar/hotCar: the cars with the biggest discounts right now.
 */
public class HotCar2Bean {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private ResultEntity result;

        public ResultEntity getResult() {
            return result;
        }

        public static class ResultEntity {
            private List<CarListEntity> car_list;

            public List<CarListEntity> getCar_list() {
                return car_list;
            }

            public static class CarListEntity implements MultiItemEntity {
                private String item_id;
                private String style_id;
                private String model_name;
                private String thumb;
                private String minprice;
                private String maxprice;
                private String guide_price;
                /**
                 * A double, unlike the String prices around it, so it can be compared directly. A
                 * missing value reads as 0.0, which cannot be told apart from an actual zero.
                 */
                private double down_price;
                private String hot;
                /**
                 * An int, which reads 0 when absent.
                 */
                private int lovecar_tags;
                /**
                 * Position in the list, set by SpecialPriceFragment.
                 */
                public int rank;

                public String getItem_id() {
                    return item_id;
                }

                public String getStyle_id() {
                    return style_id;
                }

                public String getModel_name() {
                    return model_name;
                }

                public String getThumb() {
                    return thumb;
                }

                public String getMinprice() {
                    return minprice;
                }

                public String getMaxprice() {
                    return maxprice;
                }

                public String getGuide_price() {
                    return guide_price;
                }

                public double getDown_price() {
                    return down_price;
                }

                public String getHot() {
                    return hot;
                }

                public int getLovecar_tags() {
                    return lovecar_tags;
                }

                /**
                 * SpecialPriceAdapter.TYPE_RECENT_HOT_CAR_LIST.
                 */
                @Override
                public int getItemType() {
                    // Constant: every car reports 2 whatever its fields hold, so the layout choice
                    // never depends on the data.
                    return 2;
                }
            }
        }
    }
}
