/*
 * Connects PostAddActivity's annotated view fields to views found under a root view and sends
 * photo-grid item clicks to onListItemClick. unbind reverses that by nulling the fields and
 * removing the click listener, and it can run only once per binding.
 */
package com.melvovo.wcjs.view.circle;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.emoticons.SimpleEmoticonsKeyBoard;

import sj.keyboard.widget.EmoticonsEditText;

public class PostAddActivity_ViewBinding implements Unbinder {
	private PostAddActivity target;
	private View gridViewAddPhotosView;

	public PostAddActivity_ViewBinding(PostAddActivity activity) {
		// Uses the window's decor view as the root, so the activity's layout must already be set.
		this(activity, activity.getWindow().getDecorView());
	}

	public PostAddActivity_ViewBinding(final PostAddActivity target, View decorView) {
		this.target = target;
		// Each required lookup fails if its id is missing from the layout, so the layout must
		// contain all six ids.
		target.etNewPostTitle = Utils.findRequiredViewAsType(decorView, R.id.et_new_post_title,
			"field 'etNewPostTitle'", EditText.class);
		target.etNewPostContent = Utils.findRequiredViewAsType(decorView, R.id.et_new_post_content,
			"field 'etNewPostContent'", EmoticonsEditText.class);
		target.mLayoutPostBar = Utils.findRequiredViewAsType(decorView, R.id.layout_comment_edit,
			"field 'mLayoutPostBar'", SimpleEmoticonsKeyBoard.class);
		target.layoutSpinner = Utils.findRequiredView(decorView, R.id.layout_new_post_cate_choose,
			"field 'layoutSpinner'");
		target.spinnerCircleChoose = Utils.findRequiredViewAsType(decorView, R.id.spinner_new_post_choose,
			"field 'spinnerCircleChoose'", Spinner.class);

		View view = Utils.findRequiredView(decorView, R.id.grid_view_add_photos,
			"field 'gridViewAddPhotos' and method 'onListItemClick'");

		target.gridViewAddPhotos = Utils.castView(view, R.id.grid_view_add_photos, "field 'gridViewAddPhotos'",
			GridView.class);
		// The grid view is kept so unbind can detach the click listener later.
		this.gridViewAddPhotosView = view;
		((AdapterView<?>) view).setOnItemClickListener(
			new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
					// Only the position is forwarded, and the activity reads the clicked entry
					// from its own list.
					target.onListItemClick(position);
				}
			});
	}

	@Override
	public void unbind() {
		PostAddActivity target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.etNewPostTitle = null;
		target.etNewPostContent = null;
		target.mLayoutPostBar = null;
		target.layoutSpinner = null;
		target.spinnerCircleChoose = null;
		target.gridViewAddPhotos = null;
		((AdapterView<?>) gridViewAddPhotosView).setOnItemClickListener(null);
		gridViewAddPhotosView = null;
	}
}
