/*
 * Builds a horizontal popup of text buttons, one for each item in mActionItems, with child i of
 * mContent matching item i. Titles are written by update(), which copies each item's mTitle into
 * its button. A caller that changes a title through getmActionItems must call update for the
 * change to show. showPopupWindow measures the row and places it left of the anchor.
 */
package com.melvovo.wcjs.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvovo.wcjs.model.ActionItem;

import java.util.ArrayList;

/**
 * The actions of a post in the community lists, shown beside its "more" button: like (赞, or 取消
 * once liked), comment and collect. A tap dismisses the popup and hands the item and its index
 * (0, 1, 2) to the listener.
 */
public class SnsPopupWindow extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(ActionItem item, int position);
    }

    /**
     * Buttons are matched to these items by index, so the list must not grow beyond the buttons
     * made in the constructor; update casts child i for each item.
     */
    private final ArrayList<ActionItem> mActionItems = new ArrayList<ActionItem>();
    private final LinearLayout mContent;
    private OnItemClickListener mItemClickListener;

    public SnsPopupWindow(Context context) {
        super(context);
        mActionItems.add(new ActionItem("赞"));
        mActionItems.add(new ActionItem("评论"));
        mActionItems.add(new ActionItem("收藏"));
        mContent = new LinearLayout(context);
        mContent.setBackgroundColor(Color.parseColor("#4C4C4C"));
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < mActionItems.size(); i++) {
            // Final copy of the loop index, captured by the click listener.
            final int position = i;
            TextView button = new TextView(context);
            button.setTextColor(Color.WHITE);
            button.setGravity(Gravity.CENTER);
            button.setPadding(padding * 2, padding, padding * 2, padding);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes on every tap, even when no listener is set.
                    dismiss();
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(mActionItems.get(position), position);
                    }
                }
            });
            mContent.addView(button);
        }
        setContentView(mContent);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a non-null background set below, a focusable, outside-touchable popup closes on a
        // tap outside it or on the back key.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This gives the buttons their first titles. It runs the override below, which depends on
        // mContent already holding all the buttons.
        update();
    }

    public ArrayList<ActionItem> getmActionItems() {
        return mActionItems;
    }

    public void setmItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Shows the item titles as they now stand. */
    @Override
    public void update() {
        // Child i is assumed to be a TextView for each item.
        for (int i = 0; i < mActionItems.size(); i++) {
            ((TextView) mContent.getChildAt(i)).setText(mActionItems.get(i).mTitle);
        }
        super.update();
    }

    /** Opens to the left of the anchor, vertically centred on it. */
    public void showPopupWindow(View anchor) {
        // Measured here because the popup's own size is WRAP_CONTENT and unknown before it is
        // shown.
        mContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = -mContent.getMeasuredWidth();
        // showAsDropDown puts the popup's top at the anchor's bottom. Moving it up by half the two
        // heights centres them: with an anchor of 40 px and content of 60 px the offset is -50.
        // The popup top is then 10 px above the anchor top, and both centres are 20 px below it.
        int yOff = -(anchor.getHeight() + mContent.getMeasuredHeight()) / 2;
        showAsDropDown(anchor, xOff, yOff);
    }
}
