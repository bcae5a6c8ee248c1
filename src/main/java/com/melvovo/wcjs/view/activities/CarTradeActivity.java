/*
 * Shows a list of car trades in newest or hottest mode, chosen by a boolean intent extra. onInit
 * inflates the layout and binds views, then initViews sets up the list, header, adapter and title
 * and starts the first request, and onReload repeats that request. Tapping a row wraps the trade's
 * model id in a brand entity and opens the type chooser under the "Key_CarEntity" key. showLayout
 * and hideLayout slide the top layout in or out and keep layoutVisible in step with it.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.entity.CarBrandEntity;
import com.melvovo.wcjs.entity.CarTradeEntity;
import com.melvovo.wcjs.net.HttpRequester;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.view.adapter.CarTradeAdapter;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.ArrayList;
import java.util.List;

public class CarTradeActivity extends BaseActivity {

    /**
     * Read once from the intent, this flag selects the title and is what each request is built
     * from.
     */
    private boolean newestMode;
    CarTradeAdapter adapter;

    @Bind(R.id.listview_cars_trade) ListView listviewCars;
    @Bind(R.id.btn_car_trade_other) Button btnCarTradeOther;
    @Bind(R.id.line_car_trade) ImageView ivLine;
    @Bind(R.id.layout_car_trade) RelativeLayout layuoutCarTrade;
    @Bind(R.id.tv_car_trade_title) TextView tvSubTitle;

    List<CarTradeEntity> trades;
    boolean layoutVisible;

    @Override
    public void onInit(Bundle savedInstanceState) {
        setContentLayout(R.layout.activity_ui_vehicle_trade, true);
        // Binding must follow setContentLayout so the ids resolve, and must come before initViews,
        // which uses listviewCars.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        layoutVisible = true;
        newestMode = getIntent().getBooleanExtra("Key_CarEntity", false);
        trades = new ArrayList<CarTradeEntity>();
        listviewCars.setOnScrollListener(
                new PauseOnScrollListener(ImageLoader.getInstance(), true, true));

        // header view
        View view = View.inflate(this, R.layout.include_trade_header, null);
        // The header is not selectable (false) and shifts every list position by one, which
        // onListItemClick undoes.
        listviewCars.addHeaderView(view, null, false);
        listviewCars.setOnScrollListener(new CarTradeScrollListener(this));

        setTitle(newestMode ? R.string.title_car_type_newest : R.string.title_car_type_hottest);
        adapter = new CarTradeAdapter(this);
        listviewCars.setAdapter(adapter);
        loadCars(newestMode);
    }

    @Override
    public void onReload() {
        super.onReload();
        loadCars(newestMode);
    }

    public void loadCars(boolean isNewest) {
        // The request flag is the negation of newestMode, so it is true when the screen is in
        // hottest mode.
        HttpRequester.requestCarTrades(this, !newestMode, new CarTradeLoadCallback(this));
    }

    ///////////////////////////////////////////////////////////////////////////
    // UI events
    ///////////////////////////////////////////////////////////////////////////

    @OnItemClick(R.id.listview_cars_trade) public void onListItemClick(int position) {
        // Subtracts one for the header: tapping the first trade row reports position 1, which maps
        // to trades index 0.
        CarTradeEntity e = trades.get(position - 1);

        CarBrandEntity brand = new CarBrandEntity();
        brand.type_id = e.model_id;
        ActivityNavigator.startActivityWithExtra(this, CarTypeChooseActivity.class, "Key_CarEntity", brand);
    }

    @OnClick(R.id.btn_car_trade_other) public void onBtnClick() {
        ActivityNavigator.startActivity(this, CarBrandChooseActivity.class);
    }


    final void showLayout() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_slide_top_in);
        layuoutCarTrade.startAnimation(anim);
        // Visibility is set right after the animation starts, and layoutVisible mirrors it so
        // callers can tell the current state.
        layuoutCarTrade.setVisibility(View.VISIBLE);
        layoutVisible = true;
    }

    final void hideLayout() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.anim_slide_top_out);
        layuoutCarTrade.startAnimation(anim);
        layuoutCarTrade.setVisibility(View.GONE);
        layoutVisible = false;
    }

}
