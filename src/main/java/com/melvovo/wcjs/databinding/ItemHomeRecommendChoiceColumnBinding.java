/*
 * Exposes the list and the text view of the column strip layout, along with its inflate and bind
 * entry points. The public forms supply the default component and delegate either to the
 * deprecated forms or straight to the library, each time with this layout's id. Both view fields
 * are fixed once the subclass constructor has run.
 */
package com.melvovo.wcjs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.wcjs.R;
import com.xw.repo.VectorCompatTextView;

/**
 * Binding for item_home_recommend_choice_column: the selected columns strip and its "all" link.
 */
public abstract class ItemHomeRecommendChoiceColumnBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's bindings array, not slot 1.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from slot 1; the parameter order below differs from the slot order, so the subclass
   * must map the views by position.
   */
  @NonNull
  public final VectorCompatTextView vctvAllColumn;

  /**
   * Parameters come list first, text view second, whatever slots the views occupy.
   */
  protected ItemHomeRecommendChoiceColumnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, VectorCompatTextView vctvAllColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.vctvAllColumn = vctvAllColumn;
  }

  /**
   * Default-component form; root is either the new parent or only a source of layout parameters,
   * depending on attachToRoot.
   */
  @NonNull
  public static ItemHomeRecommendChoiceColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendChoiceColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendChoiceColumnBinding>inflateInternal(inflater, R.layout.item_home_recommend_choice_column, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, with root null and attachToRoot false.
   */
  @NonNull
  public static ItemHomeRecommendChoiceColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendChoiceColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendChoiceColumnBinding>inflateInternal(inflater, R.layout.item_home_recommend_choice_column, null, false, component);
  }

  /**
   * The view must come from this layout; the result is cast to this type.
   */
  public static ItemHomeRecommendChoiceColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendChoiceColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeRecommendChoiceColumnBinding)bind(component, view, R.layout.item_home_recommend_choice_column);
  }
}
