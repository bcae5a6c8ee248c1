package com.melvovo.wcjs.model;

/**
 * The topic tags CreateTopicPresenter fetches and searches and hands to its view.
 */
public class CircleHotModel {
}
