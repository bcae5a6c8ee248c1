/*
 * Binds a HighLight model into a card layout: a ConstraintLayout holding a TextView for the
 * highlight's name, plus an included style-info binding that receives the whole model.
 * setHighlight stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, writes the name, passes the model to the included
 * binding and then runs that binding's pending work. invalidateAll and hasPendingBindings cover
 * both this binding and the included one.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.BR;
import com.melvovo.wcjs.R;

public class ViewVehicleConfigHighlightItemBindingImpl extends ViewVehicleConfigHighlightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the five view slots (0 to 4) that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The layout included inside slot 1, the ConstraintLayout, is bound as its own binding at
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_vehicle_config_style_info"},
            new int[] {3},
            new int[] {R.layout.view_vehicle_config_style_info});
        sViewsWithIds = new SparseIntArray();
        // Only the image view is located by id, at slot 4.
        sViewsWithIds.put(R.id.tv_light_config_img, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.melvovo.wcjs.databinding.ViewVehicleConfigStyleInfoBinding mboundView3;

    public ViewVehicleConfigHighlightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 5-entry array indexed by the slots
        // above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewVehicleConfigHighlightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView3 = (com.melvovo.wcjs.databinding.ViewVehicleConfigStyleInfoBinding) bindings[3];
        // Registering the included binding lets it be rebound and cleaned up together with this
        // one.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.constraintLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first executeBindings writes the views even before any highlight
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x3 mask in executeBindings includes 0x2, so a full invalidate rewrites the
                // text and item even when the model is unchanged.
                mDirtyFlags = 0x2L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.highlight is handled; any other id returns false. A value of another type for
        // this id fails the cast.
        if (BR.highlight == variableId) {
            setHighlight((com.melvovo.wcjs.model.vehicle_config.HighLight) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHighlight(@Nullable com.melvovo.wcjs.model.vehicle_config.HighLight Highlight) {
        this.mHighlight = Highlight;
        synchronized(this) {
            // OR rather than assign, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.highlight);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-bind sets fresh
            // flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melvovo.wcjs.model.vehicle_config.HighLight highlight = mHighlight;
        java.lang.String highlight_name = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null highlight the name stays null, so the text is cleared and the
                // included item is set to null.
                if (highlight != null) {
                    highlight_name = highlight.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, highlight_name);
            this.mboundView3.setItem(highlight);
        }
        // Runs outside the flag check, so the included binding's own pending changes are applied
        // even when this binding has none.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlight
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
