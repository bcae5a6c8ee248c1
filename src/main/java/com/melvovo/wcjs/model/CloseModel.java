package com.melvovo.wcjs.model;

/**
 * EventBus event: a car style was picked in the brand/series/style choosers; the screens that
 * asked for one take its id, name and price, and the choosers close.
 */
public class CloseModel {
    private String styleId;
    private String modelId;
    private String imageUrl;
    private String carName;
    private String price;

    public String getStyleId() {
        return styleId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public CloseModel(String styleId) {
        this.styleId = styleId;
    }
}
