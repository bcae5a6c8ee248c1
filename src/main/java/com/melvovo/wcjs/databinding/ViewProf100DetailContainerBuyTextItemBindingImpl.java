/*
 * Binds one price row. A showMark flag shows or hides the ConstraintLayout Group at slot 1. A
 * CityPrice fills three TextViews with the city name, a price string and a title, and picks their
 * colors by whether the price is active. Each setter stores its value, ORs a bit into mDirtyFlags
 * (0x1 for showMark, 0x2 for cityPrice) and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and writes only the views whose inputs changed. invalidateAll
 * sets 0x4, which both the 0x5 and 0x6 masks match, so the first pass writes every view.
 */
package com.melvovo.wcjs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;

public class ViewProf100DetailContainerBuyTextItemBindingImpl extends ViewProf100DetailContainerBuyTextItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no expressions get fixed slots 5 to 7 in the bindings array, and
        // the constructor casts those slots to the divider View, the ImageView and the Space.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mark, 5);
        sViewsWithIds.put(R.id.space_mark, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    public ViewProf100DetailContainerBuyTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: the root, the group, three bound TextViews and the three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewProf100DetailContainerBuyTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observed local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCity.setTag(null);
        this.tvData.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x4, the one bit both
                // masks in executeBindings accept.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 17 and 2 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable does not belong here. The (boolean) cast
        // unboxes, so a null value for id 17 throws NullPointerException.
        if (17 == variableId) {
            setShowMark((boolean) variable);
        }
        else if (2 == variableId) {
            setCityPrice((com.melvovo.wcjs.model.prof100.CityPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and marks bit 0x1; the views change only when the requested rebind runs, not
     * during this call.
     */
    public void setShowMark(boolean ShowMark) {
        this.mShowMark = ShowMark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Any call, even with the same object, marks 0x2, so the next pass re-reads cutPrice, cityName
     * and isActive.
     */
    public void setCityPrice(@Nullable com.melvovo.wcjs.model.prof100.CityPrice CityPrice) {
        this.mCityPrice = CityPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during the bind sets a fresh
        // bit and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showMark = mShowMark;
        com.melvovo.wcjs.model.prof100.CityPrice cityPrice = mCityPrice;
        java.lang.String stringValue = null;
        java.lang.String stringValue2 = "";
        int titleTextColor = 0;
        boolean cityPriceIsActive = false;
        int viewGroupViewVisibility = 0;
        int viewGroupViewVisibility8 = 0;
        java.lang.String cityPriceCityName = null;
        int cityNameTextColor = 0;
        boolean cityPriceCutPriceEquals0 = false;
        int priceTextColor = 0;
        java.lang.String cityPriceCutPrice = null;

        // 0x5 is the showMark bit 0x1 plus the invalidate bit 0x4. Example: after
        // setShowMark(false) alone, dirtyFlags is 0x1, so only the group's visibility is set to
        // GONE and the text views are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    if(showMark) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // read showMark ? View.VISIBLE : View.GONE
            viewGroupViewVisibility = ((showMark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is the cityPrice bit 0x2 plus the invalidate bit 0x4. With a null cityPrice, the
        // name and cutPrice are null and isActive is false, so the inactive colors are used.
        if ((dirtyFlags & 0x6L) != 0) {

                // read cityPrice != null ? cityPrice.cutPrice : null
                cityPriceCutPrice = ((cityPrice) != (null)) ? (cityPrice.getCutPrice()) : (null);
                // read cityPrice != null ? cityPrice.cityName : null
                cityPriceCityName = ((cityPrice) != (null)) ? (cityPrice.getCityName()) : (null);
                // read cityPrice != null ? cityPrice.isActive() : false
                cityPriceIsActive = ((cityPrice) != (null)) ? (cityPrice.isActive()) : (false);
            if((dirtyFlags & 0x6L) != 0) {
                if(cityPriceIsActive) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // read "0".equals(cityPrice.cutPrice)
                cityPriceCutPriceEquals0 = "0".equals(cityPriceCutPrice);
                // read cityPrice.cutPrice + "\u4e07"
                stringValue2 = cityPriceCutPrice + "\u4e07";
                // read cityPrice.isActive() ? getColorFromResource(tvCity, R.color.app_white) : 0xff5C6266
                cityNameTextColor = (cityPriceIsActive) ? (getColorFromResource(tvCity, R.color.app_white)) : (0xff5C6266);
                // read cityPrice.isActive() ? getColorFromResource(tvData, R.color.app_white) : getColorFromResource(tvData, R.color.app_blue)
                priceTextColor = (cityPriceIsActive) ? (getColorFromResource(tvData, R.color.app_white)) : (getColorFromResource(tvData, R.color.app_blue));
                // read cityPrice.isActive() ? getColorFromResource(tvTitle, R.color.app_white) : 0xff5C6266
                titleTextColor = (cityPriceIsActive) ? (getColorFromResource(tvTitle, R.color.app_white)) : (0xff5C6266);
            // "0".equals tolerates null: a null cutPrice compares false and is treated like a
            // non-zero price. Example: cutPrice "0" selects the first of the two fixed title
            // strings and sets tvData to GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(cityPriceCutPriceEquals0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // title text depends on whether there is a price
                stringValue = (cityPriceCutPriceEquals0) ? ("\u6682\u65e0\u62a5\u4ef7") : ("\u6700\u9ad8\u4f18\u60e0");
                // read "0".equals(cityPrice.cutPrice) ? View.GONE : View.VISIBLE
                viewGroupViewVisibility8 = ((cityPriceCutPriceEquals0)?(android.view.View.GONE):(android.view.View.VISIBLE));
        }
        // Views are written only after every value is computed. The group's visibility changes
        // only when showMark or a full invalidate is pending.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(viewGroupViewVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, cityPriceCityName);
            // When the price is inactive, the city name and title fall back to the fixed color
            // literal 0xff5C6266, while the price falls back to R.color.app_blue.
            this.tvCity.setTextColor(cityNameTextColor);
            // The price text is cutPrice followed by a fixed one-character suffix. When the price
            // is "0", tvData is hidden, not emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData, stringValue2);
            this.tvData.setTextColor(priceTextColor);
            this.tvData.setVisibility(viewGroupViewVisibility8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringValue);
            this.tvTitle.setTextColor(titleTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
