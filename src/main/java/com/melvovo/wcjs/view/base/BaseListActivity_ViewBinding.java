/*
 * Connects BaseListActivity to its layout. It looks up the load-more list and the pull frame,
 * assigns them to the activity's fields, and sends item clicks to onListItemClick. unbind reverses
 * each step and then lets the parent binding clear its own views.
 */
package com.melvovo.wcjs.view.base;

import android.view.View;
import android.widget.AdapterView;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.LoadMoreListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class BaseListActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
  private BaseListActivity target;

  private View listViewClickTarget;

  public BaseListActivity_ViewBinding(BaseListActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseListActivity_ViewBinding(final BaseListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup fails with an exception if the layout lacks R.id.list_view.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onListItemClick'");
    target.mListView = Utils.castView(view, R.id.list_view, "field 'mListView'", LoadMoreListView.class);
    // Kept so unbind can remove the click listener after the field has been cleared.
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
    BaseListActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mPtrListView = null;

    ((AdapterView<?>) listViewClickTarget).setOnItemClickListener(null);
    listViewClickTarget = null;

    // Fields bound by this class are cleared before the parent binding clears its own.
    super.unbind();
  }
}
