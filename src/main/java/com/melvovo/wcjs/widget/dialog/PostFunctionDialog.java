/*
 * Shows a bottom-sheet dialog with up to three function rows and a cancel button, themed for day
 * or night, and reports which row was tapped. The constructor works in a fixed order: no title,
 * layout, ButterKnife field and click binding, theming in initView, then full-width bottom
 * placement of the window. initView relies on the fields the binding has filled. setFuncTitle then
 * fills one, two or three rows, hiding unused rows and dividers and choosing each visible row's
 * background from how many rows are shown. A tap on a row passes its index and current text to the
 * listener. Every tap, cancel included, dismisses the dialog.
 */
package com.melvovo.wcjs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;

public class PostFunctionDialog extends Dialog {

    @BindView(R.id.tv_post_func1)
    TextView mFunc1;
    @BindView(R.id.tv_post_func2)
    TextView mFunc2;
    @BindView(R.id.tv_post_func3)
    TextView mFunc3;
    @BindView(R.id.btn_post_cancel)
    TextView btnCancel;
    @BindView(R.id.layout_post_func)
    View mFuncBg;
    @BindView(R.id.line_post_user1)
    View line1;
    @BindView(R.id.line_post_user2)
    View line2;

    private Context mContext;
    /**
     * Read once in initView and reused by setFuncTitle, so a theme change after construction is
     * not picked up.
     */
    private boolean isNightMode;
    private FuncSelectedListener mListener;

    public PostFunctionDialog(Context context) {
        super(context);
        mContext = context;
        showDialog(R.layout.dialog_layout_thread_func);
    }

    private void showDialog(int layoutId) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        // Must come before initView, which sets colors and backgrounds on the fields filled here.
        ButterKnife.bind(this);
        initView();
        windowDeploy();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        isNightMode = AppContext.isNightThemeMode();

        int bgId = isNightMode
                ? R.drawable.selector_round_light_btn_night
                : R.drawable.selector_round_light_btn_day;
        mFuncBg.setBackgroundResource(bgId);

        // The cancel button gets the same day or night background choice as the function panel.
        bgId = (!isNightMode)
                ? R.drawable.selector_round_light_btn_day
                : R.drawable.selector_round_light_btn_night;
        btnCancel.setBackgroundResource(bgId);

        // One text color is shared by the three rows and the cancel button.
        int textColor = mContext.getResources().getColor(
                isNightMode ? R.color.color_btn_pressed : R.color.color_btn_normal);
        btnCancel.setTextColor(textColor);
        mFunc1.setTextColor(textColor);
        mFunc2.setTextColor(textColor);
        mFunc3.setTextColor(textColor);

        bgId = isNightMode ? R.color.night_line_color : R.color.day_line_color;
        line1.setBackgroundResource(bgId);
        line2.setBackgroundResource(bgId);
    }

    private void windowDeploy() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.anim_dialog_slide_from_bottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    public void setFuncTitle(String[] titles) {
        // A null or empty array leaves the rows as inflated and themed.
        if (titles == null || titles.length <= 0)
            return;

        int bgRes;
        // One title: only the first row shows, both dividers are hidden, and it takes the same
        // full background as the cancel button.
        if (titles.length == 1) {
            mFunc1.setText(titles[0]);
            mFunc2.setVisibility(View.GONE);
            mFunc3.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            // This method only hides views and never makes them visible again, so a later call
            // with more titles leaves rows hidden by an earlier call.
            bgRes = isNightMode ? R.drawable.selector_round_light_btn_night
                    : R.drawable.selector_round_light_btn_day;
            mFunc1.setBackgroundResource(bgRes);
        } else if (titles.length == 2) {
            mFunc1.setText(titles[0]);
            mFunc2.setText(titles[1]);
            mFunc3.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            bgRes = !isNightMode ? R.drawable.selector_item_up : R.drawable.selector_item_up_night;
            mFunc1.setBackgroundResource(bgRes);
            bgRes = !isNightMode ? R.drawable.selector_item_down : R.drawable.selector_item_down_night;
            mFunc2.setBackgroundResource(bgRes);
        } else {
            mFunc1.setText(titles[0]);
            mFunc2.setText(titles[1]);
            mFunc3.setText(titles[2]);
            bgRes = !isNightMode ? R.drawable.selector_item_up : R.drawable.selector_item_up_night;
            mFunc1.setBackgroundResource(bgRes);
            bgRes = isNightMode ? R.drawable.selector_bg_listitem_night
                    : R.drawable.selector_bg_listitem_day;
            mFunc2.setBackgroundResource(bgRes);
            bgRes = !isNightMode ? R.drawable.selector_item_down : R.drawable.selector_item_down_night;
            mFunc3.setBackgroundResource(bgRes);
        }
    }

    @OnClick({R.id.tv_post_func1, R.id.tv_post_func2, R.id.tv_post_func3, R.id.btn_post_cancel})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_post_func1:
                if (mListener != null) {
                    // The index follows row order, 0 to 2, and the text is read at tap time, so it
                    // reflects setFuncTitle.
                    mListener.funcSelected(0, mFunc1.getText().toString());
                }
                break;
            case R.id.tv_post_func2:
                if (mListener != null) {
                    mListener.funcSelected(1, mFunc2.getText().toString());
                }
                break;
            case R.id.tv_post_func3:
                if (mListener != null) {
                    mListener.funcSelected(2, mFunc3.getText().toString());
                }
                break;
        }

        // Cancel, or a row tapped with no listener set, only dismisses.
        dismiss();
    }

    public void setFuncSelectedListener(FuncSelectedListener listener) {
        mListener = listener;
    }

    public interface FuncSelectedListener {
        void funcSelected(int index, String text);
    }
}
