/*
 * Binds an OwnersPriceCityBean to the head-info layout. The constructor maps 16 slots: the root
 * and nine bound TextViews occupy slots 0–9, and six views without expressions are found by id in
 * slots 10–15. setBean, or setVariable with id 1, stores the bean, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then swaps out the flags under the lock, asks VehicleOwnerUtil for the
 * name and count of cities 0–3, builds the total text and writes all nine TextViews. invalidateAll
 * uses bit 0x2, so a full refresh runs even without a new bean.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvovo.wcjs.R;

public class ViewVehicleOwnerHeadInfoBindingImpl extends ViewVehicleOwnerHeadInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no binding expressions are listed here; the root and the bound TextViews
        // in slots 0–9 are located by mapBindings without this table.
        sViewsWithIds.put(R.id.tv_subtitle, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.view_city_tab1, 12);
        sViewsWithIds.put(R.id.view_city_tab2, 13);
        sViewsWithIds.put(R.id.view_city_tab3, 14);
        sViewsWithIds.put(R.id.view_city_tab4, 15);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewVehicleOwnerHeadInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewVehicleOwnerHeadInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the total view and slots 2–9 are the four names followed by the four counts,
        // so the argument order here differs from slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, each bound view has its tag cleared once mapping is done.
        this.tvCity1.setTag(null);
        this.tvCity2.setTag(null);
        this.tvCity3.setTag(null);
        this.tvCity4.setTag(null);
        this.tvCount1.setTag(null);
        this.tvCount2.setTag(null);
        this.tvCount3.setTag(null);
        this.tvCount4.setTag(null);
        this.tvDataTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from the bean bit, yet the 0x3 mask in executeBindings
                // matches either, so invalidateAll alone redraws every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the only variable; any other id leaves the binding unchanged and returns false,
        // so callers can tell it was not accepted.
        boolean variableSet = true;
        // variable id of "bean"
        if (1 == variableId) {
            setBean((com.melvovo.wcjs.model.OwnersPriceCityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.melvovo.wcjs.model.OwnersPriceCityBean Bean) {
        // The field is written before the flag, so the next executeBindings reads this bean; two
        // calls before a pass simply OR the same bit again.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) tells listeners that the bean property changed, and
        // requestRebind schedules executeBindings rather than running it inline.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed field by field, so changes inside it only appear after another
        // setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String cityName0 = null;
        java.lang.String cityName3 = null;
        java.lang.String cityCount2 = null;
        java.lang.String cityName2 = null;
        java.lang.String cityName1 = null;
        java.lang.String cityCount3 = null;
        java.lang.String cityCount1 = null;
        java.lang.String cityCount0 = null;
        java.lang.String dataTotalTvandroidStringOwnerRecordHeadDataTotalTvandroidStringfrmtCity = null;

        // Copying and zeroing the flags under the lock means a setBean that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so all nine texts come from the same object even if
        // setBean runs meanwhile.
        com.melvovo.wcjs.model.OwnersPriceCityBean bean = mBean;
        // Either dirty bit triggers a full recompute; a null bean is passed to the helpers as is.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read VehicleOwnerUtil.getCityCount(bean, 3)
                    cityCount3 = com.melvovo.wcjs.view.vehicle_owner.VehicleOwnerUtil.getCityCount(bean, 3);
                    // read VehicleOwnerUtil.getCityName(bean, 3)
                    cityName3 = com.melvovo.wcjs.view.vehicle_owner.VehicleOwnerUtil.getCityName(bean, 3);
                    // read VehicleOwnerUtil.getCityCount(bean, 2)
                    cityCount2 = com.melvovo.wcjs.view.vehicle_owner.VehicleOwnerUtil.getCityCount(bean, 2);
                    // read VehicleOwnerUtil.getCityName(bean, 2)
                    cityName2 = com.melvovo.wcjs.view.vehicle_owner.VehicleOwnerUtil.getCityName(bean, 2);
                    // read VehicleOwnerUtil.getCityCount(bean, 1)
                    cityCount1 = com.melvovo.wcjs.view.vehicle_owner.VehicleOwnerUtil.getCityCount(bean, 1);
                    // read VehicleOwnerUtil.getCityName(bean, 1)
                    cityName1 = com.melvovo.wcjs.view.vehicle_owner.VehicleOwnerUtil.getCityName(bean, 1);
                    // read VehicleOwnerUtil.getCityCount(bean, 0)
                    cityCount0 = com.melvovo.wcjs.view.vehicle_owner.VehicleOwnerUtil.getCityCount(bean, 0);
                    // read VehicleOwnerUtil.getCityName(bean, 0)
                    cityName0 = com.melvovo.wcjs.view.vehicle_owner.VehicleOwnerUtil.getCityName(bean, 0);

                // A null bean leaves the total at 0, so the text becomes 0 followed by the suffix;
                // a total of 25 gives 25 followed by the same suffix.
                int beanTotal = 0;
                if (bean != null) {
                    // read bean.total
                    beanTotal = bean.total;
                }
                // read bean.total + "条"
                dataTotalTvandroidStringOwnerRecordHeadDataTotalTvandroidStringfrmtCity = beanTotal + "条";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Indices shift by one: city index 0 goes to tvCity1 and count index 0 to tvCount1, up
            // to index 3 on tvCity4 and tvCount4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity1, cityName0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity2, cityName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity3, cityName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity4, cityName3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount1, cityCount0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount2, cityCount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount3, cityCount2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount4, cityCount3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataTotal, dataTotalTvandroidStringOwnerRecordHeadDataTotalTvandroidStringfrmtCity);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
