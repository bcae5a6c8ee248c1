/*
 * Generated view binding that assigns ScoreListActivity's scroll view, comment container and tag
 * flow layout after the parent binding has bound the base loading views. unbind may run only once:
 * it clears the target reference, nulls the three fields and then unbinds the parent. Each lookup
 * is a required lookup, so a layout lacking one of these ids fails when the binding is
 * constructed.
 */
package com.melvovo.wcjs.view.vehicle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseLoadingActivity_ViewBinding;
import com.melvovo.wcjs.widget.ZjxFlowLayout;

public class ScoreListActivity_ViewBinding extends BaseLoadingActivity_ViewBinding {
    private ScoreListActivity target;

    public ScoreListActivity_ViewBinding(ScoreListActivity target) {
        // Without a given root view, the window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public ScoreListActivity_ViewBinding(ScoreListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.ll_comment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'll_comment'", LinearLayout.class);
        target.fl_price = Utils.findRequiredViewAsType(source, R.id.fl_price, "field 'fl_price'", ZjxFlowLayout.class);
    }

    @Override
    public void unbind() {
        ScoreListActivity target = this.target;
        // Clearing the target first makes any later unbind call fail here instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.ll_comment = null;
        target.fl_price = null;

        // The parent is unbound after this class's own fields, the reverse of binding order.
        super.unbind();
    }
}
