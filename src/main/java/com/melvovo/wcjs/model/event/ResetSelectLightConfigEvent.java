/*
 * Carries no data, so an instance conveys nothing beyond its type.
 */
package com.melvovo.wcjs.model.event;

/**
 * 重置选择的LightConfig
 */
public class ResetSelectLightConfigEvent {
    public ResetSelectLightConfigEvent() {
    }
}
