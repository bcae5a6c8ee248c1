/*
 * Binds CarOwnerSpeakFragment's recyclerView from the given root view, failing with the field's
 * name when R.id.recyclerView is absent. unbind clears the binding once.
 */
package com.melvovo.wcjs.view.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

/**
 * Binds the fragment's list; unbind clears it so the fragment keeps no views after unbinding.
 */
public class CarOwnerSpeakFragment_ViewBinding implements Unbinder {
    private CarOwnerSpeakFragment target;

    public CarOwnerSpeakFragment_ViewBinding(CarOwnerSpeakFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CarOwnerSpeakFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field, so a second unbind throws instead of running again.
        this.target = null;

        target.recyclerView = null;
    }
}
