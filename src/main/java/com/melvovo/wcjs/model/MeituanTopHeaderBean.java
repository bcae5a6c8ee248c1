package com.melvovo.wcjs.model;

/**
 * The top header row of an A-Z index list (current city, hot brands, filters), with its text.
 */
public class MeituanTopHeaderBean extends MeituanHeaderBean {
    private String txt;

    public MeituanTopHeaderBean(String txt) {
        this.txt = txt;
    }

    public String getTarget() {
        return txt;
    }
}
