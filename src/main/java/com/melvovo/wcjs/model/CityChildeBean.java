package com.melvovo.wcjs.model;

/**
 * EventBus event: the city the user picked; msg is the city name.
 */
public class CityChildeBean {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public CityChildeBean(String msg) {
        this.msg = msg;
    }
}
