/*
 * Base for builders that inflate one layout for a data object and attach it to a parent later. The
 * constructor calls the overridable registerDataBinding and getLayoutResId before any subclass
 * constructor body runs, so those overrides must not depend on subclass fields. In data-binding
 * mode the layout comes from DataBindingUtil and ButterKnife is not bound. Otherwise the view is
 * inflated through BaseViewHolder and ButterKnife fills the annotated fields.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

/**
 * 通用UI创建者，
 *
 * @param <T> 填充数据的类型
 */
public abstract class BaseViewBuilder<T> extends BaseViewHolder {

    //父容器
    protected ViewGroup mParentViewGroup;

    //填充数据
    protected T mDataBean;

    //布局视图
    protected View mLayoutView;

    //是否使用 databinding 特殊模式
    private ViewDataBinding dataBinding;

    /**
     * 根视图的id，viewId
     */
    private int rootViewId;

    public BaseViewBuilder(Context context, ViewGroup parentViewGroup, T dataBean) {
        super(context);
        this.mParentViewGroup = parentViewGroup;
        this.mDataBean = dataBean;
        //根据是否设置 databinding 选择使用的模式
        if (registerDataBinding()) {
            // attachToParent is false, so the view is only inflated here and each subclass adds it
            // itself in addViewToViewGroup.
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(), parentViewGroup, false);
            mLayoutView = dataBinding.getRoot();
        } else {
            mLayoutView = inflateView(getLayoutResId(), parentViewGroup);
            ButterKnife.bind(this, mLayoutView);
        }
    }

    /**
     * Null unless registerDataBinding returned true.
     */
    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    /**
     * 添加视图到父容器
     */
    public abstract void addViewToViewGroup();

    /**
     * 设置布局的id
     */
    public abstract int getLayoutResId();

    /**
     * 是否注册 databinding，默认：不加载
     */
    public boolean registerDataBinding() {
        return false;
    }

    /**
     * 设置 DataBean（不刷新UI）
     */
    public void setDataBean(T dataBean) {
        this.mDataBean = dataBean;
    }

    /**
     * 设置 DataBean 并刷新 UI
     */
    public void setDataBeanAndRefreshUI(T dataBean) {
        this.mDataBean = dataBean;
        // The base refreshUI does nothing, so this only redraws when a subclass overrides it.
        refreshUI();
    }

    /**
     * 刷新UI，使用setXX的对象设置刷新方法
     */
    public void refreshUI() {
    }

    /**
     * 给mLayoutView绑定viewId
     */
    public int setupRootViewId() {
        // Each call gives the root view a fresh id that replaces any earlier one, so callers
        // should keep the returned value.
        rootViewId = View.generateViewId();
        mLayoutView.setId(rootViewId);
        return rootViewId;
    }
}
