/*
 * Fills NewEnergyFragment's list and status view from its layout, failing if either view is
 * missing or of another type. unbind clears both fields and throws if called a second time.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class NewEnergyFragment_ViewBinding implements Unbinder {
    private NewEnergyFragment target;


    public NewEnergyFragment_ViewBinding(final NewEnergyFragment target, View source) {
        this.target = target;

        target.ry_news = Utils.findRequiredViewAsType(source, R.id.ry_news, "field 'ry_news'", SuperRecyclerView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", NetworkStateView.class);
    }

    @Override
    public void unbind() {
        NewEnergyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeat call fails the check above.
        this.target = null;

        target.ry_news = null;
        target.statusView = null;
    }
}
