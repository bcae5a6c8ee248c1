/*
 * Stand-in for DropDownMenu (com.yyydjk.library, not served here): a row of tab headers over the
 * content view. A tap on a header opens its popup view over the content (behind it a dimmed mask
 * that closes it); a second tap, or closeMenu, closes it. setTabText renames the open tab.
 */
package com.yyydjk.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class DropDownMenu extends LinearLayout {
    private final LinearLayout mTabs;
    private final FrameLayout mContainer;
    private FrameLayout mPopups;
    private int mOpenTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No layout attributes are read and nothing is animated here: tabs have no dividers, arrow
        // icons or selected colour, and popups appear and vanish at once; the library's
        // DropDownMenu styles its tabs from layout attributes and slides its popups in and out.
        setOrientation(VERTICAL);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mContainer = new FrameLayout(context);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** One tab per header, opening the popup view at the same index. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        mTabs.removeAllViews();
        mContainer.removeAllViews();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(0, padding, 0, padding);
            tab.setText(tabTexts.get(i));
            tab.setOnClickListener(v -> {
                if (mOpenTab == index) {
                    closeMenu();
                } else {
                    open(index);
                }
            });
            mTabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mContainer.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        View mask = new View(getContext());
        mask.setBackgroundColor(0x88888888);
        mask.setOnClickListener(v -> closeMenu());
        mPopups = new FrameLayout(getContext());
        mPopups.addView(mask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        for (View popup : popupViews) {
            popup.setVisibility(GONE);
            mPopups.addView(popup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        mPopups.setVisibility(GONE);
        mContainer.addView(mPopups, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private void open(int index) {
        mOpenTab = index;
        mPopups.setVisibility(VISIBLE);
        for (int i = 1; i < mPopups.getChildCount(); i++) {
            mPopups.getChildAt(i).setVisibility(i - 1 == index ? VISIBLE : GONE);
        }
    }

    public void setTabText(String text) {
        if (mOpenTab >= 0) {
            ((TextView) mTabs.getChildAt(mOpenTab)).setText(text);
        }
    }

    public void closeMenu() {
        mOpenTab = -1;
        if (mPopups != null) {
            mPopups.setVisibility(GONE);
        }
    }
}
