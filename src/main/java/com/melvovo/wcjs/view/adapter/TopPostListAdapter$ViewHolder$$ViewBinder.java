/*
 * Finds the eight views of one top-post list row by resource id and stores each in the matching
 * ViewHolder field; no listeners are added. unbind sets the same eight fields back to null, so
 * after it the holder holds no views.
 */
package com.melvovo.wcjs.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melvovo.wcjs.R;

public class TopPostListAdapter$ViewHolder$$ViewBinder<T extends com.melvovo.wcjs.view.adapter.TopPostListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with its field description if the id is missing from the row view, so
        // item_top_post_list must contain all eight ids.
        view = finder.findRequiredView(source, R.id.tv_top_post_item_title, "field 'tvPostTitle'");
        target.tvPostTitle = finder.castView(view, R.id.tv_top_post_item_title, "field 'tvPostTitle'");
        view = finder.findRequiredView(source, R.id.tv_top_post_item_subtitle, "field 'tvPostSubtitle'");
        target.tvPostSubtitle = finder.castView(view, R.id.tv_top_post_item_subtitle, "field 'tvPostSubtitle'");
        view = finder.findRequiredView(source, R.id.layout_top_post_item_pics, "field 'layoutPhotos'");
        target.layoutPhotos = finder.castView(view, R.id.layout_top_post_item_pics, "field 'layoutPhotos'");
        view = finder.findRequiredView(source, R.id.tv_top_post_item_name, "field 'tvPostName'");
        target.tvPostName = finder.castView(view, R.id.tv_top_post_item_name, "field 'tvPostName'");
        view = finder.findRequiredView(source, R.id.tv_top_post_item_date, "field 'tvPostTime'");
        target.tvPostTime = finder.castView(view, R.id.tv_top_post_item_date, "field 'tvPostTime'");
        view = finder.findRequiredView(source, R.id.tv_top_post_item_type, "field 'tvPostType'");
        target.tvPostType = finder.castView(view, R.id.tv_top_post_item_type, "field 'tvPostType'");
        view = finder.findRequiredView(source, R.id.tv_top_post_item_comment, "field 'tvPostComment'");
        target.tvPostComment = finder.castView(view, R.id.tv_top_post_item_comment, "field 'tvPostComment'");
        // layoutRoot is the row's container whose background the adapter swaps between the night
        // and day selectors.
        view = finder.findRequiredView(source, R.id.layout_list_item, "field 'layoutRoot'");
        target.layoutRoot = finder.castView(view, R.id.layout_list_item, "field 'layoutRoot'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's view references; nothing else is undone.
        target.tvPostTitle = null;
        target.tvPostSubtitle = null;
        target.layoutPhotos = null;
        target.tvPostName = null;
        target.tvPostTime = null;
        target.tvPostType = null;
        target.tvPostComment = null;
        target.layoutRoot = null;
    }
}
