/*
 * Holds one LightConfigBean through a getter and setter. There is no constructor argument, so the
 * bean stays null until setLightConfigBean is called.
 */
package com.melvovo.wcjs.model.event;

import com.melvovo.wcjs.model.LightConfigBean;

/**
 * 选择LightConfig
 */
public class SelectLightConfigEvent {

    private LightConfigBean lightConfigBean;

    public LightConfigBean getLightConfigBean() {
        return lightConfigBean;
    }

    public void setLightConfigBean(LightConfigBean lightConfigBean) {
        this.lightConfigBean = lightConfigBean;
    }
}
