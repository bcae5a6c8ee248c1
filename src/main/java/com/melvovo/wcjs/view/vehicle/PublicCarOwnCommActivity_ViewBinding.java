/*
 * Binds a PublicCarOwnCommActivity's layout views to its fields and routes user input to its
 * handlers, in the ButterKnife style. The constructor looks up each view by resource id under a
 * root view, casts it to the field's type, and attaches debouncing click listeners that each call
 * onBtnClicl, plus an item listener on the photo grid that calls onListItemClick. Views given a
 * listener are also kept in this class's own fields so unbind can detach them later. unbind may
 * run only once: it clears the activity's fields, removes the listeners, then lets the base class
 * clear its own bindings.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.ScoreCarView;

public class PublicCarOwnCommActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
	/**
	 * The activity being bound; set to null by unbind, which is how a second unbind call is
	 * detected.
	 */
	private PublicCarOwnCommActivity target;

	/**
	 * Each of these holds a view that received a listener, so unbind can remove it; five of them
	 * (ll_basic, ll_score, rl_style, rl_dealers, rl_shop_goal) have no matching activity field,
	 * making these the only references kept.
	 */
	private View tvTimeView;
	private View gridViewAddPhotosView;
	private View tvCityView;
	private View tvProvinceView;
	private View btnNextView;
	private View llBasicView;
	private View llScoreView;
	private View rlStyleView;
	private View rlDealersView;
	private View rlShopGoalView;

	/**
	 * Uses the window's decor view as the search root, so the activity's content view must already
	 * be set or the required lookups below throw.
	 */
	public PublicCarOwnCommActivity_ViewBinding(PublicCarOwnCommActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public PublicCarOwnCommActivity_ViewBinding(final PublicCarOwnCommActivity target, View source) {
		// The base binding runs first and binds its own fields before this class binds the rest.
		super(target, source);

		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view has another type; the
		// quoted string only names the field in that error message.
		target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
		target.ll_layout_basic = Utils.findRequiredViewAsType(source, R.id.ll_layout_basic, "field 'll_layout_basic'", LinearLayout.class);
		target.ll_layout_score = Utils.findRequiredViewAsType(source, R.id.ll_layout_score, "field 'll_layout_score'", LinearLayout.class);
		// tv_time is both a field and a click source, so it is found once, cast separately, and
		// the untyped view is kept for unbind.
		View view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onBtnClicl'");
		target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
		tvTimeView = view;
		// The debouncing listener filters rapid repeated clicks before reaching doClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Ten views share this handler; it receives the clicked view so it can tell them
				// apart.
				target.onBtnClicl(p0);
			}
		});
		target.vMasker = Utils.findRequiredView(source, R.id.vMasker, "field 'vMasker'");
		target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
		view = Utils.findRequiredView(source, R.id.grid_view_add_photos, "field 'gridViewAddPhotos' and method 'onListItemClick'");
		target.gridViewAddPhotos = Utils.castView(view, R.id.grid_view_add_photos, "field 'gridViewAddPhotos'", GridView.class);
		gridViewAddPhotosView = view;
		((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
				// Only the position is forwarded; the parent, item view and row id are dropped, so
				// tapping the third cell passes 2.
				target.onListItemClick(p2);
			}
		});
		target.lv_delers = Utils.findRequiredViewAsType(source, R.id.lv_delers, "field 'lv_delers'", ListView.class);
		target.lv_shop_goal = Utils.findRequiredViewAsType(source, R.id.lv_shop_goal, "field 'lv_shop_goal'", ListView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
		target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
		target.et_km = Utils.findRequiredViewAsType(source, R.id.et_km, "field 'et_km'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onBtnClicl'");
		target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
		tvCityView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBtnClicl(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_province, "field 'tv_province' and method 'onBtnClicl'");
		target.tv_province = Utils.castView(view, R.id.tv_province, "field 'tv_province'", TextView.class);
		tvProvinceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBtnClicl(p0);
			}
		});
		target.tv_goal = Utils.findRequiredViewAsType(source, R.id.tv_goal, "field 'tv_goal'", TextView.class);
		target.et_oil = Utils.findRequiredViewAsType(source, R.id.et_oil, "field 'et_oil'", EditText.class);
		target.et_agree = Utils.findRequiredViewAsType(source, R.id.et_agree, "field 'et_agree'", EditText.class);
		target.et_disagree = Utils.findRequiredViewAsType(source, R.id.et_disagree, "field 'et_disagree'", EditText.class);
		target.et_balance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'et_balance'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onBtnClicl'");
		target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
		btnNextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBtnClicl(p0);
			}
		});
		target.sl_view = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'sl_view'", ScrollView.class);
		// ll_basic needs only a listener and no activity field, so it is found untyped and held
		// solely in llBasicView.
		view = Utils.findRequiredView(source, R.id.ll_basic, "method 'onBtnClicl'");
		llBasicView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBtnClicl(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_score, "method 'onBtnClicl'");
		llScoreView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBtnClicl(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_style, "method 'onBtnClicl'");
		rlStyleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBtnClicl(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_dealers, "method 'onBtnClicl'");
		rlDealersView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBtnClicl(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_shop_goal, "method 'onBtnClicl'");
		rlShopGoalView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBtnClicl(p0);
			}
		});
		// The list keeps the argument order, so index 0 is sc_kongjian and index 9 is
		// sc_guzhanglv; since each lookup throws rather than returning null, all ten are present,
		// and code indexing scoreCarViews relies on this order.
		target.scoreCarViews = Utils.listFilteringNull(
			Utils.findRequiredViewAsType(source, R.id.sc_kongjian, "field 'scoreCarViews'", ScoreCarView.class),
			Utils.findRequiredViewAsType(source, R.id.sc_dongli, "field 'scoreCarViews'", ScoreCarView.class),
			Utils.findRequiredViewAsType(source, R.id.sc_caokong, "field 'scoreCarViews'", ScoreCarView.class),
			Utils.findRequiredViewAsType(source, R.id.sc_oil, "field 'scoreCarViews'", ScoreCarView.class),
			Utils.findRequiredViewAsType(source, R.id.sc_shuhsidu, "field 'scoreCarViews'", ScoreCarView.class),
			Utils.findRequiredViewAsType(source, R.id.sc_waiguan, "field 'scoreCarViews'", ScoreCarView.class),
			Utils.findRequiredViewAsType(source, R.id.sc_neishi, "field 'scoreCarViews'", ScoreCarView.class),
			Utils.findRequiredViewAsType(source, R.id.sc_xingjiabi, "field 'scoreCarViews'", ScoreCarView.class),
			Utils.findRequiredViewAsType(source, R.id.sc_geyin, "field 'scoreCarViews'", ScoreCarView.class),
			Utils.findRequiredViewAsType(source, R.id.sc_guzhanglv, "field 'scoreCarViews'", ScoreCarView.class));
		// Same pattern for three image views, in the order iv_basic, iv_score, iv_friend.
		target.imageViews = Utils.listFilteringNull(
			Utils.findRequiredViewAsType(source, R.id.iv_basic, "field 'imageViews'", ImageView.class),
			Utils.findRequiredViewAsType(source, R.id.iv_score, "field 'imageViews'", ImageView.class),
			Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'imageViews'", ImageView.class));
	}

	@Override
	public void unbind() {
		// A local copy lets this.target be nulled first while the activity's fields are still
		// reachable for clearing.
		PublicCarOwnCommActivity target = this.target;
		// Calling unbind a second time fails here instead of dereferencing the already-cleared
		// view fields below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping these references lets the views be collected even if the activity object itself
		// stays reachable.
		target.fl_content = null;
		target.ll_layout_basic = null;
		target.ll_layout_score = null;
		target.tv_time = null;
		target.vMasker = null;
		target.drawerLayout = null;
		target.gridViewAddPhotos = null;
		target.lv_delers = null;
		target.lv_shop_goal = null;
		target.tv_title = null;
		target.tv_style = null;
		target.et_price = null;
		target.et_km = null;
		target.tv_city = null;
		target.tv_province = null;
		target.tv_goal = null;
		target.et_oil = null;
		target.et_agree = null;
		target.et_disagree = null;
		target.et_balance = null;
		target.btn_next = null;
		target.sl_view = null;
		target.scoreCarViews = null;
		target.imageViews = null;

		// Each anonymous listener captures target, so removing it stops the view from keeping the
		// activity alive.
		tvTimeView.setOnClickListener(null);
		tvTimeView = null;
		((AdapterView<?>)gridViewAddPhotosView).setOnItemClickListener(null);
		// The grid's item listener was removed through the AdapterView cast just above, matching
		// how it was attached.
		gridViewAddPhotosView = null;
		tvCityView.setOnClickListener(null);
		tvCityView = null;
		tvProvinceView.setOnClickListener(null);
		tvProvinceView = null;
		btnNextView.setOnClickListener(null);
		btnNextView = null;
		llBasicView.setOnClickListener(null);
		llBasicView = null;
		llScoreView.setOnClickListener(null);
		llScoreView = null;
		rlStyleView.setOnClickListener(null);
		rlStyleView = null;
		rlDealersView.setOnClickListener(null);
		rlDealersView = null;
		rlShopGoalView.setOnClickListener(null);
		rlShopGoalView = null;

		// The base class is unbound last, after this class has cleared everything it bound.
		super.unbind();
	}
}
