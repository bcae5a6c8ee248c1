/*
 * Holds the title and optional drawable of one action entry; the constructors set them directly or
 * look them up by resource id.
 */
package com.melvovo.wcjs.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {
	public CharSequence mTitle;
	public Drawable mDrawable;

	public ActionItem(Drawable drawable, CharSequence title) {
		mDrawable = drawable;
		mTitle = title;
	}

	/**
	 * Title-only item: the drawable stays null, so whoever draws it must handle a missing icon.
	 */
	public ActionItem(CharSequence title) {
		mDrawable = null;
		mTitle = title;
	}

	/**
	 * Both values are resolved from resource ids through the context's Resources, so an unknown id
	 * fails right here.
	 */
	public ActionItem(Context context, int titleId, int drawableId) {
		mTitle = context.getResources().getText(titleId);
		mDrawable = context.getResources().getDrawable(drawableId);
	}

	public ActionItem(Context context, CharSequence title, int drawableId) {
		mTitle = title;
		mDrawable = context.getResources().getDrawable(drawableId);
	}

	public void setItemTv(CharSequence str){
		mTitle = str;
	}
}
