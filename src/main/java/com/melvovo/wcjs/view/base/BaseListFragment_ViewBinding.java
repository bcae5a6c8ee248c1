/*
 * Connects BaseListFragment to the fragment's inflated view. It assigns the load-more list and the
 * pull frame, and routes item clicks to onListItemClick. unbind nulls those fields and the
 * listener before the parent binding runs; because the fields are null afterwards, the fragment's
 * delayed runnables check them.
 */
package com.melvovo.wcjs.view.base;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.LoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BaseListFragment_ViewBinding extends BaseLoadingFragment_ViewBinding {
  private BaseListFragment target;

  private View listViewClickTarget;

  /**
   * Unlike the activity binding, this only takes an explicit root view, which is the fragment's
   * layout.
   */
  public BaseListFragment_ViewBinding(final BaseListFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the fragment layout lacks R.id.list_view.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onListItemClick'");
    target.mListView = Utils.castView(view, R.id.list_view, "field 'mListView'", LoadMoreListView.class);
    listViewClickTarget = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onListItemClick(parent, itemView, position);
      }
    });
    target.mPtrListView = Utils.findRequiredViewAsType(source, R.id.ptr_list_view, "field 'mPtrListView'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseListFragment target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mPtrListView = null;

    ((AdapterView<?>) listViewClickTarget).setOnItemClickListener(null);
    // Dropping the reference lets the list view be released after unbinding.
    listViewClickTarget = null;

    super.unbind();
  }
}
