/*
 * Looks up the comment screen's five views by resource id and casts each into the matching
 * ForumCommentActivity field. It also wires two listeners: a list item click forwards the row
 * position to onListItemClick, and a button click calls commentBtnClick. bind must run before the
 * activity touches those fields, and unbind sets the same five fields back to null.
 */
package com.melvovo.wcjs.view.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class ForumCommentActivity$$ViewBinder<T extends com.melvovo.wcjs.view.activities.ForumCommentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent from source, so
        // every bound view must exist in the activity's view tree.
        view = finder.findRequiredView(source, R.id.list_view, "field 'listViewComment' and method 'onListItemClick'");
        target.listViewComment = finder.castView(view, R.id.list_view, "field 'listViewComment'");
        ((android.widget.AdapterView<?>) view).setOnItemClickListener(
                new android.widget.AdapterView.OnItemClickListener() {
                    @Override public void onItemClick(
                            android.widget.AdapterView<?> parent,
                            android.view.View itemView,
                            int position,
                            long id
                    ) {
                        // Only the position is forwarded; the parent, item view and id are
                        // dropped, so the activity resolves the row through its adapter.
                        target.onListItemClick(position);
                    }
                });
        view = finder.findRequiredView(source, R.id.et_detail_comment, "field 'etDetailComment'");
        target.etDetailComment = finder.castView(view, R.id.et_detail_comment, "field 'etDetailComment'");
        view = finder.findRequiredView(source, R.id.ptr_list_view, "field 'mPtrListView'");
        target.mPtrListView = finder.castView(view, R.id.ptr_list_view, "field 'mPtrListView'");
        view = finder.findRequiredView(source, R.id.layout_detail_share, "field 'layoutDetailShare'");
        target.layoutDetailShare = finder.castView(view, R.id.layout_detail_share, "field 'layoutDetailShare'");
        view = finder.findRequiredView(source, R.id.btn_detail_comment, "field 'btnDetailComment' and method 'commentBtnClick'");
        target.btnDetailComment = finder.castView(view, R.id.btn_detail_comment, "field 'btnDetailComment'");
        // view still holds the button here, so the listener goes on the same view that was cast
        // into btnDetailComment.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(
                            android.view.View clicked
                    ) {
                        target.commentBtnClick();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners attached in bind stay on their views.
        target.listViewComment = null;
        target.etDetailComment = null;
        target.mPtrListView = null;
        target.layoutDetailShare = null;
        target.btnDetailComment = null;
    }
}
