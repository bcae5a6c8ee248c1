/*
 * Builds the concrete binding for the activity_vehicle_con layout by walking the inflated view
 * tree once and passing each found view up to the abstract class's constructor. A static table
 * links view ids to fixed slots in the array that mapBindings fills; slots 0 to 4 belong to views
 * that have no entry in that table. The layout binds no variables or expressions, so the rebind
 * cycle only moves a dirty flag. invalidateAll sets the flag, requestRebind schedules
 * executeBindings, and executeBindings clears the flag again, which hasPendingBindings then
 * reports.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

/**
 * Instances come from the library's layout mapping when inflate or bind is called on the parent
 * class, through the public constructor.
 */
public class ActivityVehicleConBindingImpl extends ActivityVehicleConBinding {

    /**
     * Null because this layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry ties a view id to its slot in the bindings array. For example,
        // R.id.btn_youhui goes to slot 64, and the subclass constructor then passes bindings[64]
        // as btnYouhui. Slot numbers must be unique and must stay below the array size given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBarView, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.rl_img, 7);
        sViewsWithIds.put(R.id.vp_imgs, 8);
        sViewsWithIds.put(R.id.layout_image_count, 9);
        sViewsWithIds.put(R.id.tv_image_count, 10);
        sViewsWithIds.put(R.id.tv_oil, 11);
        sViewsWithIds.put(R.id.tv_img, 12);
        sViewsWithIds.put(R.id.ll_indicator, 13);
        sViewsWithIds.put(R.id.card_view_car_info, 14);
        sViewsWithIds.put(R.id.ll_con, 15);
        sViewsWithIds.put(R.id.sdv_brand_icon, 16);
        sViewsWithIds.put(R.id.tv_car_name, 17);
        sViewsWithIds.put(R.id.tv_guide_price, 18);
        sViewsWithIds.put(R.id.tv_style, 19);
        sViewsWithIds.put(R.id.tv_local_price, 20);
        sViewsWithIds.put(R.id.tv_sell_rank, 21);
        sViewsWithIds.put(R.id.tv_koubei_rank, 22);
        sViewsWithIds.put(R.id.vctv_city, 23);
        sViewsWithIds.put(R.id.divider_city, 24);
        sViewsWithIds.put(R.id.layout_new_energy, 25);
        sViewsWithIds.put(R.id.divider_center, 26);
        sViewsWithIds.put(R.id.divider_left, 27);
        sViewsWithIds.put(R.id.divider_right, 28);
        sViewsWithIds.put(R.id.tv_model_property_value1, 29);
        sViewsWithIds.put(R.id.tv_model_property_value2, 30);
        sViewsWithIds.put(R.id.tv_model_property_value3, 31);
        sViewsWithIds.put(R.id.tv_model_property_value4, 32);
        sViewsWithIds.put(R.id.tv_model_property_text1, 33);
        sViewsWithIds.put(R.id.tv_model_property_text2, 34);
        sViewsWithIds.put(R.id.tv_model_property_text3, 35);
        sViewsWithIds.put(R.id.tv_model_property_text4, 36);
        sViewsWithIds.put(R.id.view_model_property1, 37);
        sViewsWithIds.put(R.id.view_model_property2, 38);
        sViewsWithIds.put(R.id.view_model_property3, 39);
        sViewsWithIds.put(R.id.view_model_property4, 40);
        sViewsWithIds.put(R.id.magic_indicator, 41);
        sViewsWithIds.put(R.id.ry_hor_comment, 42);
        sViewsWithIds.put(R.id.fl_content, 43);
        sViewsWithIds.put(R.id.layout_carOwnerSpeakSummary, 44);
        sViewsWithIds.put(R.id.tv_1, 45);
        sViewsWithIds.put(R.id.rv_carOwnerSpeak, 46);
        sViewsWithIds.put(R.id.layout_carModelInfo, 47);
        sViewsWithIds.put(R.id.tv_model, 48);
        sViewsWithIds.put(R.id.tv_style_count, 49);
        sViewsWithIds.put(R.id.magic_indicator_car_style, 50);
        sViewsWithIds.put(R.id.sl_tab, 51);
        sViewsWithIds.put(R.id.ll_tab, 52);
        sViewsWithIds.put(R.id.tab_view, 53);
        sViewsWithIds.put(R.id.tv_sell, 54);
        sViewsWithIds.put(R.id.ll_sell_car, 55);
        sViewsWithIds.put(R.id.rl_pk_layout, 56);
        sViewsWithIds.put(R.id.layout_bottom, 57);
        sViewsWithIds.put(R.id.ll_attention, 58);
        sViewsWithIds.put(R.id.iv_attention, 59);
        sViewsWithIds.put(R.id.tv_attention, 60);
        sViewsWithIds.put(R.id.ll_share, 61);
        sViewsWithIds.put(R.id.rl_balance, 62);
        sViewsWithIds.put(R.id.good_numtv, 63);
        sViewsWithIds.put(R.id.btn_youhui, 64);
        // Slot 65 is the highest slot used, which is why mapBindings is asked for an array of 66
        // entries.
        sViewsWithIds.put(R.id.sideNavBar, 65);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * Starts with every bit set so that the binding counts as dirty even before the constructor's
     * invalidateAll narrows the value to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVehicleConBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root once and returns a 66-slot array, with each
        // view placed at the slot its id or tag assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleConBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means that no observable objects are watched, which matches
        // onFieldChange always returning false. Each cast must match the view's real class in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[52]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[41]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[50]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.evlerex.view.ObservableScrollView) bindings[6]
            , (com.melvovo.common.libs.theme.widget.ColorDraweeView) bindings[16]
            , (com.melvovo.wcjs.widget.wcjs.SideNavBar) bindings[65]
            , (android.widget.HorizontalScrollView) bindings[51]
            , (android.view.View) bindings[53]
            , (com.melvovo.wcjs.widget.TitleBarView) bindings[5]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.xw.repo.VectorCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.xw.repo.VectorCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (com.xw.repo.VectorCompatTextView) bindings[33]
            , (com.xw.repo.VectorCompatTextView) bindings[34]
            , (com.xw.repo.VectorCompatTextView) bindings[35]
            , (com.xw.repo.VectorCompatTextView) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[54]
            , (com.xw.repo.VectorCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[49]
            , (com.xw.repo.VectorCompatTextView) bindings[23]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // llStyle comes from slot 4, which has no id entry, so it is found by its tag like the
        // root views, and the tag is cleared once mapping no longer needs it.
        this.llStyle.setTag(null);
        // The super call has already run at this point, so the parent fields such as llStyle exist
        // before these extra slots are read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root view with this binding so that later lookups from the root, such as a bind
        // call on that view, can find the existing binding.
        setRootTag(root);
        // Runs last so that the first rebind is requested only after every field and tag has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because it can be written here and read in
        // hasPendingBindings or cleared in executeBindings from different calls.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind rather than running it now, so the flag stays set until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the time the constructor runs until the first executeBindings call
        // clears the flag; no included bindings exist, so no child check follows.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
