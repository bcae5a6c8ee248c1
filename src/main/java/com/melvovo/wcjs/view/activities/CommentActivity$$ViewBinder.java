/*
 * Extends the base list binder for CommentActivity. bind first runs the base binding, then looks
 * up the comment list, pull-to-refresh frame, share layout and the two comment controls by id.
 * List item clicks forward the position to onListItemClick, and the text view and the button share
 * commentBtnClick, which receives the clicked view. unbind calls the base unbind and then clears
 * the five fields.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseListActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class CommentActivity$$ViewBinder<T extends com.melvovo.wcjs.view.activities.CommentActivity> extends BaseListActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The base class bindings run before this class's own, and unbind likewise calls super first.
    super.bind(finder, target, source);

    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'onListItemClick'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.onListItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_detail_comment, "field 'tvDetailComment' and method 'commentBtnClick'");
    target.tvDetailComment = finder.castView(view, R.id.tv_detail_comment, "field 'tvDetailComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Passing p0 lets commentBtnClick switch on the view id, and both controls reach the same
        // case.
        target.commentBtnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ptr_list_view, "field 'mPtrListView'");
    target.mPtrListView = finder.castView(view, R.id.ptr_list_view, "field 'mPtrListView'");
    view = finder.findRequiredView(source, R.id.layout_detail_share, "field 'layoutDetailShare'");
    target.layoutDetailShare = finder.castView(view, R.id.layout_detail_share, "field 'layoutDetailShare'");
    // This button is bound to the same handler as tvDetailComment above.
    view = finder.findRequiredView(source, R.id.btn_detail_comment, "field 'btnDetailComment' and method 'commentBtnClick'");
    target.btnDetailComment = finder.castView(view, R.id.btn_detail_comment, "field 'btnDetailComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.commentBtnClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mListView = null;
    target.tvDetailComment = null;
    target.mPtrListView = null;
    target.layoutDetailShare = null;
    target.btnDetailComment = null;
  }
}
