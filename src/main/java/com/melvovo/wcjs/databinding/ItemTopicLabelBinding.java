/*
 * Declares the binding for a topic label chip: a single TextView field plus a bindable PostTagBean
 * that the subclass stores and renders. Callers create it with inflate or bind, assign the tag
 * with setBean, and read it back with getBean, which returns the stored field directly.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.PostTagBean;

/**
 * Binding for item_topic_label: a topic tag chip, its text bound to the tag.
 */
public abstract class ItemTopicLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTopicLabel;

  @Bindable
  protected PostTagBean mBean;

  /**
   * Takes the one TextView the subclass found through its binding tag.
   */
  protected ItemTopicLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTopicLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTopicLabel = tvTopicLabel;
  }

  /**
   * The implementation stores the bean and schedules a rebind, so the text follows on a later
   * frame rather than at once. A null bean is allowed and leads to empty text.
   */
  public abstract void setBean(@Nullable PostTagBean bean);

  @Nullable
  public PostTagBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemTopicLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicLabelBinding>inflateInternal(inflater, R.layout.item_topic_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the chip root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemTopicLabelBinding>inflateInternal(inflater, R.layout.item_topic_label, null, false, component);
  }

  public static ItemTopicLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from item_topic_label and casts it to this type.
    return (ItemTopicLabelBinding)bind(component, view, R.layout.item_topic_label);
  }
}
