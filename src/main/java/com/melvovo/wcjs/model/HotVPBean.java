package com.melvovo.wcjs.model;

/**
 * The hot-brand pager data BrandsPresenter fetches and hands to its view.
 */
public class HotVPBean {
}
