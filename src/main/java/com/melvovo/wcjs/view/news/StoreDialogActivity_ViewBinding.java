/*
 * Binds the store dialog screen's views and click handlers by id. One constructor uses the
 * activity's decor view as the search root and delegates to the other. That constructor looks up
 * each required view, stores it on the activity's fields, and routes three clickable views to the
 * activity's onBtnclick. unbind later clears those fields and listeners, and it can succeed only
 * once per binding.
 */
package com.melvovo.wcjs.view.news;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.GifTextView;

public class StoreDialogActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value marks the binding as already cleared.
     */
    private StoreDialogActivity target;

    /**
     * Kept only so unbind can detach the click listeners. The activity does not store these three
     * views.
     */
    private View btnEnquire;
    private View llAddress;
    private View llStyle;

    public StoreDialogActivity_ViewBinding(StoreDialogActivity target) {
        // Searches the whole window, so each id must exist somewhat in the activity's inflated
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public StoreDialogActivity_ViewBinding(final StoreDialogActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails immediately if the id is missing or the view
        // has another type. The quoted text names the field in that error.
        target.chat_item_header = Utils.findRequiredViewAsType(source, R.id.chat_item_header, "field 'chat_item_header'", ImageView.class);
        target.chat_item_content_text = Utils.findRequiredViewAsType(source, R.id.chat_item_content_text, "field 'chat_item_content_text'", GifTextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.mTypeDrawer = Utils.findRequiredViewAsType(source, R.id.layout_car_type_drawer, "field 'mTypeDrawer'", DrawerLayout.class);
        target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
        target.lv_model = Utils.findRequiredViewAsType(source, R.id.lv_model, "field 'lv_model'", ListView.class);
        target.lv_style = Utils.findRequiredViewAsType(source, R.id.lv_style, "field 'lv_style'", ListView.class);


        // All three clickable views share one handler, so onBtnclick must tell them apart by view
        // id. The debouncing listener ignores a tap that repeats too quickly after the previous
        // one.
        btnEnquire = Utils.findRequiredView(source, R.id.btn_enquire, "method 'onBtnclick'");
        btnEnquire.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnclick(p0);
            }
        });
        llAddress = Utils.findRequiredView(source, R.id.ll_address, "method 'onBtnclick'");
        llAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnclick(p0);
            }
        });
        llStyle = Utils.findRequiredView(source, R.id.ll_style, "method 'onBtnclick'");
        llStyle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnclick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        StoreDialogActivity target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chat_item_header = null;
        target.chat_item_content_text = null;
        target.et_name = null;
        target.et_phone = null;
        target.tv_address = null;
        target.mTypeDrawer = null;
        target.tv_car = null;
        target.lv_model = null;
        target.lv_style = null;
        // Removing the listeners stops the views from holding references back to the activity.
        btnEnquire.setOnClickListener(null);
        btnEnquire = null;
        llAddress.setOnClickListener(null);
        llAddress = null;
        llStyle.setOnClickListener(null);
        llStyle = null;
    }
}
