/*
 * Binds the vehicle trade fragment's layout views to its fields and routes their clicks and
 * selections back into the fragment, then undoes all of it on unbind. The constructor first lets
 * the base binding handle the views it owns, then looks up each view by id in the source view,
 * stores it on the fragment, and, for interactive views, keeps its own reference so the listener
 * can be detached later. Every lookup is required, so a layout missing any of these ids fails
 * during binding rather than later at use. The fragment must not touch these fields after unbind,
 * since they are reset to null.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.common.libs.widget.NoScrollGridView;
import com.melvovo.common.libs.widget.NoScrollListView;
import com.melvovo.common.libs.widget.imagecoverflow.FancyCoverFlow;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingFragment_ViewBinding;
import com.melvovo.wcjs.widget.PraiseView;
import com.melvovo.wcjs.widget.ZjxFlowLayout;
import com.melvovo.wcjs.widget.infiniteview.InfiniteSlideLayout;

public class VehicleTradeFragment_ViewBinding extends BaseLoadingFragment_ViewBinding
{
    /**
     * Fragment whose fields are filled; set to null by unbind, which also marks the binding as
     * cleared.
     */
    private VehicleTradeFragment target;
    /**
     * This field and the others below keep the views that received listeners, so unbind can detach
     * exactly those listeners even after the fragment's own fields are cleared. Some of these
     * views are never stored on the fragment at all.
     */
    private android.view.View tvSearchBtn;
    private android.view.View gridViewSpecial;
    private android.view.View listViewTop;
    private android.view.View coverFlow;
    private android.view.View layoutVehicleBrandChoose;
    private android.view.View layoutVehicleConfigChoose;
    private android.view.View layoutVehicleAskPrice;
    private android.view.View layoutVehicleFigure;
    private android.view.View layoutVehicleCompare;

    private android.view.View tvMoreHot;
    private android.view.View tvNewMore;
    private android.view.View tvLackMore;

    /**
     * Each view is found in source, checked against the expected class, and assigned before the
     * next one, so the first missing or mistyped view aborts binding with an exception that names
     * the field or method quoted in the description string.
     */
    public VehicleTradeFragment_ViewBinding(final VehicleTradeFragment target, View source) {
        // The base binding runs first, so views and handlers it manages are in place before this
        // subclass binds its own.
        super(target, source);

        this.target = target;

        // The slide layout only needs to be assigned; it gets no listener, so it has no field
        // here.
        target.mSlideLayout = Utils.findRequiredViewAsType(source, R.id.vehicle_vp_layout, "field 'mSlideLayout'", InfiniteSlideLayout.class);
        View view;
        // The search field is both assigned to the fragment and wired to the shared click handler,
        // which is why it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_search_btn, "field 'mSearchView' and method 'onBtnClicked'");
        target.mSearchView = Utils.castView(view, R.id.tv_search_btn, "field 'mSearchView'", EditText.class);
        tvSearchBtn = view;
        // The debouncing listener collapses rapid repeated taps into one call, so onBtnClicked is
        // not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the fragment can tell which of the many
                // buttons sharing onBtnClicked was pressed.
                target.onBtnClicked(p0);
            }
        });
        // The grid and list below forward only the tapped position, dropping the adapter, row view
        // and row id.
        view = Utils.findRequiredView(source, R.id.grid_view_special, "field 'mVehicleGridView' and method 'onGridItemClick'");
        target.mVehicleGridView = Utils.castView(view, R.id.grid_view_special, "field 'mVehicleGridView'", NoScrollGridView.class);
        gridViewSpecial = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onGridItemClick(p2);
            }
        });
        view = Utils.findRequiredView(source, R.id.list_view_top, "field 'mVehicleListView' and method 'onListItemClick'");
        target.mVehicleListView = Utils.castView(view, R.id.list_view_top, "field 'mVehicleListView'", NoScrollListView.class);
        listViewTop = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onListItemClick(p2);
            }
        });
        // Recommended brands grid is assigned without a listener, so the fragment must attach its
        // own if taps are needed.
        target.mRecommendBrands = Utils.findRequiredViewAsType(source, R.id.layout_vehicle_brands, "field 'mRecommendBrands'", NoScrollGridView.class);
        // The cover flow reports selection changes rather than taps, so the fragment learns when
        // the centred item changes, for example after a swipe.
        view = Utils.findRequiredView(source, R.id.cover_flow, "field 'mCustomerHeadFlow' and method 'onItemSelected'");
        target.mCustomerHeadFlow = Utils.castView(view, R.id.cover_flow, "field 'mCustomerHeadFlow'", FancyCoverFlow.class);
        coverFlow = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemSelected(p2);
            }

            // Losing the selection is ignored; the fragment keeps whatever it showed for the last
            // selected position.
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mCustomerName'", TextView.class);
        target.mCustomerInfo = Utils.findRequiredViewAsType(source, R.id.tv_customer_info, "field 'mCustomerInfo'", TextView.class);
        target.mCustomerIntro = Utils.findRequiredViewAsType(source, R.id.tv_customer_introduce, "field 'mCustomerIntro'", TextView.class);
        target.rvHotVehicle = Utils.findRequiredViewAsType(source, R.id.rv_hot_vehicle, "field 'rvHotVehicle'", RecyclerView.class);
        target.rvNewVehicle = Utils.findRequiredViewAsType(source, R.id.rv_new_vehicle, "field 'rvNewVehicle'", RecyclerView.class);
        target.rvLackVehicle = Utils.findRequiredViewAsType(source, R.id.rv_lack_vehicle, "field 'rvLackVehicle'", RecyclerView.class);
        target.mVpAms = Utils.findRequiredViewAsType(source, R.id.vp_vehicle_ams, "field 'mVpAms'", ViewPager.class);
        target.mLlPoints = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'mLlPoints'", LinearLayout.class);

        // These plain display views and containers are assigned only; they carry no listeners
        // here.
        target.tv_hot_car = Utils.findRequiredViewAsType(source, R.id.tv_hot_car, "field 'tv_hot_car'", TextView.class);
        target.fl_01 = Utils.findRequiredViewAsType(source, R.id.fl_01, "field 'fl_01'", ZjxFlowLayout.class);
        target.fl_02 = Utils.findRequiredViewAsType(source, R.id.fl_02, "field 'fl_02'", ZjxFlowLayout.class);
        target.fl_03 = Utils.findRequiredViewAsType(source, R.id.fl_03, "field 'fl_03'", ZjxFlowLayout.class);
        target.ll_addview = Utils.findRequiredViewAsType(source, R.id.ll_addview, "field 'll_addview'", LinearLayout.class);
        target.tv_level_title = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'tv_level_title'", TextView.class);
        target.tv_total_model = Utils.findRequiredViewAsType(source, R.id.tv_total_model, "field 'tv_total_model'", TextView.class);
        target.praiseView = Utils.findRequiredViewAsType(source, R.id.praiseView, "field 'praiseView'", PraiseView.class);
        target.ll_article = Utils.findRequiredViewAsType(source, R.id.ll_article, "field 'll_article'", LinearLayout.class);

        // The five layouts from here on are not stored on the fragment; they exist in this binding
        // only as click sources for the shared handler.
        view = Utils.findRequiredView(source, R.id.layout_vehicle_brand_choose, "method 'onBtnClicked'");
        layoutVehicleBrandChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_vehicle_config_choose, "method 'onBtnClicked'");
        layoutVehicleConfigChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_vehicle_ask_price, "method 'onBtnClicked'");
        layoutVehicleAskPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_vehicle_figure, "method 'onBtnClicked'");
        layoutVehicleFigure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_vehicle_compare, "method 'onBtnClicked'");
        layoutVehicleCompare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClicked(p0);
            }
        });

        // The three "more" links also share onBtnClicked, so that handler must cover nine
        // different views in total, told apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.tv_more_hot, "method 'onBtnClicked'");
        tvMoreHot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_more, "method 'onBtnClicked'");
        tvNewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lack_more, "method 'onBtnClicked'");
        tvLackMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClicked(v);
            }
        });

        // The list keeps the order previous, middle, next; because each required lookup throws
        // instead of returning null, the filter leaves all three images in place.
        target.levelImages = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_pos_pervious, "field 'levelImages'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_pos_middle, "field 'levelImages'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_pos_next, "field 'levelImages'", ImageView.class));
    }

    /**
     * Clears the fragment's fields, detaches every listener added by the constructor and then lets
     * the base binding clean up, in that order.
     */
    @Override
    public void unbind() {
        VehicleTradeFragment target = this.target;
        // A second call finds target already null and throws, so unbind can run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means a failure later in this method still marks the
        // binding as used.
        this.target = null;

        target.mSlideLayout = null;
        target.mSearchView = null;
        target.mVehicleGridView = null;
        target.mVehicleListView = null;
        target.mRecommendBrands = null;
        target.mCustomerHeadFlow = null;
        target.mCustomerName = null;
        target.mCustomerInfo = null;
        target.mCustomerIntro = null;
        target.rvHotVehicle = null;
        target.rvNewVehicle = null;
        target.rvLackVehicle = null;
        target.mVpAms = null;
        target.mLlPoints = null;
        target.tv_hot_car = null;
        target.fl_01 = null;
        target.fl_02 = null;
        target.fl_03 = null;
        target.ll_addview = null;
        target.tv_level_title = null;
        target.tv_total_model = null;
        target.praiseView = null;
        target.ll_article = null;
        target.levelImages = null;


        // Detaching listeners drops the anonymous callbacks that hold the fragment, so a view that
        // outlives the fragment does not keep it alive.
        tvSearchBtn.setOnClickListener(null);
        tvSearchBtn = null;
        ((AdapterView<?>) gridViewSpecial).setOnItemClickListener(null);
        gridViewSpecial = null;
        ((AdapterView<?>) listViewTop).setOnItemClickListener(null);
        listViewTop = null;
        ((AdapterView<?>) coverFlow).setOnItemSelectedListener(null);
        coverFlow = null;
        layoutVehicleBrandChoose.setOnClickListener(null);
        layoutVehicleBrandChoose = null;
        layoutVehicleConfigChoose.setOnClickListener(null);
        layoutVehicleConfigChoose = null;
        layoutVehicleAskPrice.setOnClickListener(null);
        layoutVehicleAskPrice = null;
        layoutVehicleFigure.setOnClickListener(null);
        layoutVehicleFigure = null;
        layoutVehicleCompare.setOnClickListener(null);
        layoutVehicleCompare = null;

        tvMoreHot.setOnClickListener(null);
        tvMoreHot = null;
        tvNewMore.setOnClickListener(null);
        tvNewMore = null;
        tvLackMore.setOnClickListener(null);
        tvLackMore = null;

        // The base class is cleared last, mirroring the constructor where it was bound first.
        super.unbind();
    }
}
