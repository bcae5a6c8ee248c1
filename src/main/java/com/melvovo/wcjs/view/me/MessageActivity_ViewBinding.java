/*
 * Butter Knife view binding for MessageActivity: the constructor finds each view by id under a
 * root view and writes it into the activity's package-private fields, and unbind clears them
 * again.
 */
package com.melvovo.wcjs.view.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.NetworkStateView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    public MessageActivity_ViewBinding(MessageActivity target) {
        // The one-argument form binds from the window's decor view, so the whole activity layout
        // is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or of another type, naming the field
        // in the message.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.ry_news = Utils.findRequiredViewAsType(source, R.id.ry_news, "field 'ry_news'", SuperRecyclerView.class);
        target.ry_video = Utils.findRequiredViewAsType(source, R.id.ry_video, "field 'ry_video'", SuperRecyclerView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.statusView, "field 'statusView'", NetworkStateView.class);
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.ry_news = null;
        target.ry_video = null;
        target.statusView = null;
    }
}
