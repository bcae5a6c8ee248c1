/*
 * Gives the views of its layout typed fields and tracks rebinding with a single dirty flag. A
 * static table gives each view id a slot in a bindings array. The constructor collects the views
 * into that array and passes them to the parent in a fixed order, then marks the binding dirty and
 * requests a rebind. Since the binding holds no variables or observed fields, a rebind pass only
 * clears the flag, so hasPendingBindings turns false after executeBindings runs.
 */
package com.melvovo.wcjs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovo.common.libs.widget.togglebutton.CheckSwitchButton;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.widget.ZjxFlowLayout;
import com.xw.repo.VectorCompatTextView;

public class ActivityPubHeadBindingImpl extends ActivityPubHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts need resolving, so the include table stays null.
        sIncludes = null;
        // Slot 0 is left for the root view, so these 20 entries fill slots 1 to 20 and each slot
        // number is the index read back in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.rv_selectTopicTag, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_close, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.tv_2, 7);
        sViewsWithIds.put(R.id.iv_question, 8);
        sViewsWithIds.put(R.id.tb_original_switch, 9);
        sViewsWithIds.put(R.id.tv_create_top, 10);
        sViewsWithIds.put(R.id.layout_topic_tag1, 11);
        sViewsWithIds.put(R.id.layout_topic_tag2, 12);
        sViewsWithIds.put(R.id.fl_tag, 13);
        sViewsWithIds.put(R.id.layout_watermark, 14);
        sViewsWithIds.put(R.id.iv_watermark, 15);
        sViewsWithIds.put(R.id.btn_pub, 16);
        sViewsWithIds.put(R.id.layout_original, 17);
        sViewsWithIds.put(R.id.tv_original_rule, 18);
        sViewsWithIds.put(R.id.iv_close, 19);
        sViewsWithIds.put(R.id.vctv_title, 20);
    }
    /**
     * Root view taken from slot 0; it is kept so its tag can be cleared during construction.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPubHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root at slot 0 plus the 20 mapped ids, so R.id.btn_pub lands
        // in slot 16 and R.id.vctv_title in slot 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPubHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent constructor's parameter order, not slot order; for example,
        // slot 16 (btn_pub) goes first and slot 1 (et_content) second. The 0 says no fields are
        // observed.
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (EditText) bindings[1]
            , (ZjxFlowLayout) bindings[13]
            , (ImageView) bindings[19]
            , (ImageView) bindings[8]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[14]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (CheckSwitchButton) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (VectorCompatTextView) bindings[20]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the root view once it has been placed in slot 0.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, so the binding reports pending work
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or fields whose changes need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every id is reported as accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flags is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones value is set once the super constructor returns, and invalidateAll in the
     * constructor then narrows it to 1; every later read and write happens under the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
