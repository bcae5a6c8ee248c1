/*
 * Fills the five fields of an activity car row holder from its item view and clears them again on
 * unbind; a missing or wrongly typed view fails binding with an exception naming the field.
 */
package com.melvovo.wcjs.view.vehicle.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;

public class ActCarAdapter$ItemHolder_ViewBinding implements Unbinder
{
    /**
     * Holder being filled; null after unbind, which is how a repeated unbind is detected.
     */
    private ActCarAdapter.ItemHolder target;

    public ActCarAdapter$ItemHolder_ViewBinding(ActCarAdapter.ItemHolder target, View source) {
        this.target = target;

        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_cut = Utils.findRequiredViewAsType(source, R.id.tv_cut, "field 'tv_cut'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_orgin_price = Utils.findRequiredViewAsType(source, R.id.tv_orgin_price, "field 'tv_orgin_price'", TextView.class);
    }

    @Override
    public void unbind() {
        ActCarAdapter.ItemHolder target = this.target;
        // Calling unbind twice throws instead of silently clearing an already cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img = null;
        target.tv_title = null;
        target.tv_cut = null;
        target.tv_price = null;
        target.tv_orgin_price = null;
    }
}
