/*
 * Connects the 17 mapped views of the login layout to the parent's fields and keeps a one-bit
 * dirty flag for rebinding. A static table assigns each id an array slot, and the constructor
 * casts each slot into the parent's parameter order. It then clears the root tag, registers the
 * binding on the root and requests a first pass. No variables or observed fields exist, so that
 * pass only clears the flag.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.DrawableCenterTextView;
import com.melvovo.wcjs.widget.TitleBarView;

public class ActivityUiLoginBindingImpl extends ActivityUiLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes to resolve.
        sIncludes = null;
        // Slots 1 to 17 come from these ids; slot 0 is reserved for the root ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.et_login_account, 2);
        sViewsWithIds.put(R.id.et_login_pswd, 3);
        sViewsWithIds.put(R.id.tv_btn_login_register, 4);
        sViewsWithIds.put(R.id.tv_btn_login_forget, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
        sViewsWithIds.put(R.id.btn_login_wx, 8);
        sViewsWithIds.put(R.id.btn_login_qq, 9);
        sViewsWithIds.put(R.id.btn_login_sina, 10);
        sViewsWithIds.put(R.id.iv_checkbox, 11);
        sViewsWithIds.put(R.id.tv_line1, 12);
        sViewsWithIds.put(R.id.view_check, 13);
        sViewsWithIds.put(R.id.tv_sercie, 14);
        sViewsWithIds.put(R.id.tv_privacyAgreement, 15);
        sViewsWithIds.put(R.id.tv_and, 16);
        sViewsWithIds.put(R.id.tv_userAgreement, 17);
    }
    /**
     * Root ScrollView taken from slot 0.
     */
    @NonNull
    private final ScrollView mboundView0;

    public ActivityUiLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus 17 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUiLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; for example, btnLogin comes
        // first from slot 6 (R.id.btn_login), and titlebar eighth from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (DrawableCenterTextView) bindings[8]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[11]
            , (TitleBarView) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (View) bindings[13]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root view's tag once slot 0 holds it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so lookups from that view return it.
        setRootTag(root);
        // Begins with a pending rebind that executeBindings later clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the value is discarded and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind, so resetting the flag completes it.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start is replaced by 1 in the constructor; later access is synchronized on
     * this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
