/*
 * Binds and clears the view fields of CarOwnerSpeakViewHolder. The constructor looks up each
 * required view in the source view by id and casts it to the field's type, and unbind sets all
 * those fields back to null. Utils.findRequiredViewAsType throws when an id is missing or has the
 * wrong type, so the layout must contain all nine views.
 */
package com.melvovo.wcjs.view.community.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.RatingBarView;

public class CarOwnerSpeakViewHolder_ViewBinding implements Unbinder {
	/**
	 * The holder being bound; set to null by unbind, which marks the bindings as cleared.
	 */
	private CarOwnerSpeakViewHolder target;

	public CarOwnerSpeakViewHolder_ViewBinding(CarOwnerSpeakViewHolder target, View source) {
		this.target = target;

		target.tvStyleName = Utils.findRequiredViewAsType(source, R.id.tv_styleName, "field 'tvStyleName'", TextView.class);
		target.ratingBarView = Utils.findRequiredViewAsType(source, R.id.ratingBarView, "field 'ratingBarView'", RatingBarView.class);
		target.tvScoreText = Utils.findRequiredViewAsType(source, R.id.tv_scoreText, "field 'tvScoreText'", TextView.class);
		target.ivAdvantage = Utils.findRequiredViewAsType(source, R.id.iv_advantage, "field 'ivAdvantage'", ImageView.class);
		target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buyPrice, "field 'tvBuyPrice'", TextView.class);
		target.tvBuyPlace = Utils.findRequiredViewAsType(source, R.id.tv_buyPlace, "field 'tvBuyPlace'", TextView.class);
		target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buyDate, "field 'tvBuyDate'", TextView.class);
		target.layoutCarInfo = Utils.findRequiredViewAsType(source, R.id.layout_carInfo, "field 'layoutCarInfo'", RelativeLayout.class);
		target.layoutCarOwnerContent = Utils.findRequiredViewAsType(source, R.id.layout_CarOwnerContent, "field 'layoutCarOwnerContent'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		CarOwnerSpeakViewHolder target = this.target;
		// A second unbind fails here because the first one already nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvStyleName = null;
		target.ratingBarView = null;
		target.tvScoreText = null;
		target.ivAdvantage = null;
		target.tvBuyPrice = null;
		target.tvBuyPlace = null;
		target.tvBuyDate = null;
		target.layoutCarInfo = null;
		target.layoutCarOwnerContent = null;
	}
}
