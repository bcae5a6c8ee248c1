/*
 * Butter Knife view binding for MyCollectActivity: the constructor finds the strip, the three
 * lists and the status view by id under a root view and writes them into the activity's
 * package-private fields; unbind clears them.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCollectActivity_ViewBinding implements Unbinder {
    private MyCollectActivity target;

    public MyCollectActivity_ViewBinding(MyCollectActivity target) {
        // The one-argument form binds from the window's decor view, so the whole activity layout
        // is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or of another type, naming the field
        // in the message.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.ry_news = Utils.findRequiredViewAsType(source, R.id.ry_news, "field 'ry_news'", SuperRecyclerView.class);
        target.ry_video = Utils.findRequiredViewAsType(source, R.id.ry_video, "field 'ry_video'", SuperRecyclerView.class);
        target.ry_koubei = Utils.findRequiredViewAsType(source, R.id.ry_koubei, "field 'ry_koubei'", SuperRecyclerView.class);
        // The view with id statusView goes into the field named networkStateView.
        target.networkStateView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'networkStateView'", NetworkStateView.class);
    }

    @Override
    public void unbind() {
        MyCollectActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.ry_news = null;
        target.ry_video = null;
        target.ry_koubei = null;
        target.networkStateView = null;
    }
}
