/*
 * Presents the forum sort choices as a segmented radio group in a popup shown below a given text
 * view, and reports the chosen sort to a listener. The constructor inflates the layout. It builds
 * one ForumSortModel per STR_CATEGORY entry, using the entry's index as sort. It themes the
 * background and button text for day or night, checks the button at the starting index and creates
 * the popup; show must be called afterward to display it. A checked change picks the model at the
 * same child index, notifies the listener, marks that a selection was made and dismisses the
 * popup. A dismissal without a selection sends null to the listener.
 */
package com.melvovo.wcjs.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.ForumSortModel;
import com.melvovo.wcjs.utils.ThemeUtil;
import com.melvovo.wcjs.widget.SegmentedRadioGroup;

import java.util.ArrayList;
import java.util.List;

public class ForumSortDialog implements RadioGroup.OnCheckedChangeListener {

    private Context mContext;
    private PopupWindow mPopWindow;
    private TextView mTvCategory;
    private int mSelectedIndex;
    /**
     * Set only in onCheckedChanged and never reset, so once a choice is made, later dismissals of
     * this instance do not report null.
     */
    private boolean mIsItemClicked;
    private ItemSelectedListener mListener;
    private List<ForumSortModel> mListData;

    /**
     * Entry order gives each model its sort value, 0 to 3. It must match the order of the radio
     * buttons, because onCheckedChanged picks a model by child index.
     */
    public static final String[] STR_CATEGORY = {"最后回复", "最新帖子", "只看精华", "只看置顶"};

    public ForumSortDialog(Context context, TextView tvCategory, int selectedIndex) {
        mContext = context;
        mTvCategory = tvCategory;
        mSelectedIndex = selectedIndex;
        showDialog(R.layout.dialog_layout_forum_sort);
    }

    private void showDialog(int layoutId) {
        View contentView = LayoutInflater.from(mContext).inflate(layoutId, null);
        initView(contentView);
    }

    private void initView(View contentView) {
        mListData = new ArrayList<>();
        for (int i = 0; i < STR_CATEGORY.length; i++) {
            ForumSortModel model = new ForumSortModel();
            model.sort = i;
            model.title = STR_CATEGORY[i];
            mListData.add(model);
        }

        View rootLayout = contentView.findViewById(R.id.layout_dialog_root);
        SegmentedRadioGroup radioGroup = (SegmentedRadioGroup)
                contentView.findViewById(R.id.rg_chooser);

        boolean isNight = AppContext.isNightThemeMode();
        int bgId = isNight ? R.drawable.selector_rectangle_btn_night
                : R.drawable.selector_rectangle_btn_day;
        rootLayout.setBackgroundResource(bgId);

        final int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            RadioButton btn = (RadioButton) radioGroup.getChildAt(i);
            // This check runs before the listener is attached below, so the starting selection is
            // not reported as a choice.
            if (i == mSelectedIndex) {
                btn.setChecked(true);
            }
            int resId = (isNight)
                    ? R.color.selector_textcolor_chooser_night
                    : R.color.selector_textcolor_chooser;
            btn.setTextColor(ThemeUtil.getColorStateList(mContext, resId));
        }

        radioGroup.setOnCheckedChangeListener(this);
        windowDeploy(contentView);
    }

    public void windowDeploy(View rootView) {
        // The last argument makes the popup focusable. Together with the background set below,
        // even though it is transparent, this lets a touch outside or back dismiss it.
        mPopWindow = new PopupWindow(rootView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        mPopWindow.setTouchable(true);

        ColorDrawable dw = new ColorDrawable(
                mContext.getResources().getColor(android.R.color.transparent));
        mPopWindow.setBackgroundDrawable(dw);

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // A dismissal that did not come from a selection, such as a touch outside, reports
                // null so the caller can tell that nothing was picked.
                if (!mIsItemClicked && mListener != null) {
                    mListener.onItemSelected(null);
                }
            }
        });
    }

    public void show() {
        if (mPopWindow != null) {
            mPopWindow.showAsDropDown(mTvCategory);
        }
    }

    public void dismiss() {
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            RadioButton btn = (RadioButton) group.getChildAt(i);
            // The checked id is matched to its child position; the third button maps to
            // mListData.get(2), whose sort is 2.
            if (btn.getId() == checkedId) {
                if (mListener != null) {
                    mListener.onItemSelected(mListData.get(i));
                }
                // Set before dismiss, because the dismiss listener runs during dismiss() and would
                // otherwise also send null.
                mIsItemClicked = true;
                mPopWindow.dismiss();
                break;
            }
        }
    }

    public void setItemSelectedListener(ItemSelectedListener listener) {
        mListener = listener;
    }

    public interface ItemSelectedListener {
        void onItemSelected(ForumSortModel model);
    }
}
