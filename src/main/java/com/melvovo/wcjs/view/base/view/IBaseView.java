/*
 * Defines the setup and waiting-dialog calls that every Activity or Fragment screen exposes to
 * shared code.
 */
package com.melvovo.wcjs.view.base.view;

/**
 * Activity 或者 Fragment 基本操作，子类根据需要重写
 *
 */
public interface IBaseView {

    /* 初始化实体类，布局文件，ViewStub 控件等 */
    void setupView();

    /* 开始获取数据或显示本地缓存数据 */
    void setupData();

    void showWaitingDialog(String message);

    void showWaitingDialog(String message, boolean cancelable);

    void updateWaitingDialog(String message);

    void hideWaitingDialog();
}
