/*
 * Looks up the three required views of a CarExhaustViewBuilder by id and assigns them to its
 * public fields. unbind clears those fields again.
 */
package com.melvovo.wcjs.widget.wcjs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class CarExhaustViewBuilder_ViewBinding implements Unbinder {
    private CarExhaustViewBuilder target;

    public CarExhaustViewBuilder_ViewBinding(CarExhaustViewBuilder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has the wrong type, and the field
        // name appears in the message.
        target.layout = Utils.findRequiredViewAsType(source, R.id.ll_tab_view, "field 'layout'", LinearLayout.class);
        target.tvVehicleExhaust = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_sell, "field 'tvVehicleExhaust'", TextView.class);
        target.tvSellStatus = Utils.findRequiredViewAsType(source, R.id.tv_sell_status, "field 'tvSellStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        CarExhaustViewBuilder target = this.target;
        // Only one unbind is allowed; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout = null;
        target.tvVehicleExhaust = null;
        target.tvSellStatus = null;
    }
}
