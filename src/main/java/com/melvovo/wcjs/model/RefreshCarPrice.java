/*
 * Carries a style id and a model id set together by the constructor; the field and its accessors
 * keep the spelling styeId, so callers use getStyeId.
 */
package com.melvovo.wcjs.model;

public class RefreshCarPrice {
    private String styeId;
    private String modelId;

    public RefreshCarPrice(String styeId, String modelId) {
        this.styeId = styeId;
        this.modelId = modelId;
    }

    public String getStyeId() {
        return styeId;
    }

    public void setStyeId(String styeId) {
        this.styeId = styeId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }
}
