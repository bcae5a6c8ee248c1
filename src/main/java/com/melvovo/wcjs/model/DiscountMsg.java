package com.melvovo.wcjs.model;

/**
 * EventBus event: the style picked for a discount request; carName is the style's name.
 */
public class DiscountMsg {
    private String carName;

    public String getCarName() {
        return carName;
    }

    public DiscountMsg(String carName) {
        this.carName = carName;
    }
}
