/*
 * Shows a bottom-anchored dialog with up to three selectable text rows and a cancel button, styled
 * for day or night. The constructor inflates, binds, themes and sizes the window in a fixed order.
 * Callers then fill the rows with setFuncTexts and register an OnFuncSelectListener. A row tap
 * reports the row's 0-based index and current text, and every tap, cancel included, closes the
 * dialog. The nightMode flag read during construction is reused by setFuncTexts to pick row
 * backgrounds.
 */
package com.melvovo.wcjs.view.misc;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;

public class PostFunctionDialog extends Dialog {
    private Context context;

    @Bind(R.id.line_post_user1)
    View line1;
    @Bind(R.id.line_post_user2)
    View line2;
    @Bind(R.id.layout_post_func)
    View mFuncBg;
    @Bind(R.id.tv_post_func1)
    TextView mFunc1;
    @Bind(R.id.tv_post_func2)
    TextView mFunc2;
    @Bind(R.id.tv_post_func3)
    TextView mFunc3;
    @Bind(R.id.btn_post_cancel)
    TextView btnCancel;

    private OnFuncSelectListener listener;
    /**
     * Read once in applyTheme, so a theme switch after construction does not reach this dialog.
     */
    private boolean nightMode;

    public PostFunctionDialog(Context context) {
        super(context);
        this.context = context;
        initLayout(R.layout.dialog_layout_thread_func);
    }

    /**
     * The no-title feature must be requested before setContentView or Android throws, binding
     * needs the inflated views, and applyTheme dereferences the bound fields so it must come after
     * ButterKnife.bind.
     */
    private void initLayout(int layoutId) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        ButterKnife.bind(this);
        applyTheme();
        configureWindow();
        setCanceledOnTouchOutside(true);
    }

    private void applyTheme() {
        nightMode = AppContext.isNightMode();
        mFuncBg.setBackgroundResource(nightMode ? R.drawable.selector_round_light_btn_night
                : R.drawable.selector_round_light_btn_day);
        btnCancel.setBackgroundResource(nightMode ? R.drawable.selector_round_light_btn_night
                : R.drawable.selector_round_light_btn_day);
        // All four labels share one colour, the pressed colour at night and the normal colour by
        // day.
        int mFuncColor = context.getResources().getColor(nightMode
                ? R.color.color_btn_pressed
                : R.color.color_btn_normal);
        btnCancel.setTextColor(mFuncColor);
        mFunc1.setTextColor(mFuncColor);
        mFunc2.setTextColor(mFuncColor);
        mFunc3.setTextColor(mFuncColor);

        int lineColor = nightMode ? R.color.night_line_color : R.color.day_line_color;
        line1.setBackgroundResource(lineColor);
        line2.setBackgroundResource(lineColor);
    }

    private void configureWindow() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.anim_dialog_slide_from_bottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width, content height and bottom gravity make the dialog a sheet along the lower
        // edge that uses the slide animation set above.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.btn_post_cancel, R.id.tv_post_func1, R.id.tv_post_func2, R.id.tv_post_func3})
    public void onBtnClick(View view) {
        // Cancel matches no case and only reaches the dismiss below; with no listener set, a row
        // tap also just dismisses.
        switch (view.getId()) {
            case R.id.tv_post_func1:
                if (null != listener) {
                    listener.onFuncSelected(0, mFunc1.getText().toString());
                }
                break;
            case R.id.tv_post_func2:
                if (null != listener) {
                    listener.onFuncSelected(1, mFunc2.getText().toString());
                }
                break;
            case R.id.tv_post_func3:
                if (null != listener) {
                    listener.onFuncSelected(2, mFunc3.getText().toString());
                }
                break;
            default:
                break;
        }
        this.dismiss();
    }

    public void setFuncTexts(String[] texts) {
        // Null or empty input returns at once, leaving the texts and visibility the layout
        // declares.
        if (null == texts || texts.length <= 0) return;

        // Views are only ever hidden here, never shown again, so a later call with more texts
        // keeps earlier-hidden rows gone. One text gives a single fully rounded row with both
        // separators hidden; two give a top and a bottom rounded row and hide row three and the
        // second separator.
        if (texts.length == 1) {
            mFunc1.setText(texts[0]);
            mFunc2.setVisibility(View.GONE);
            mFunc3.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);

            mFunc1.setBackgroundResource(nightMode
                    ? R.drawable.selector_round_light_btn_night
                    : R.drawable.selector_round_light_btn_day);
        } else if (texts.length == 2){
            mFunc1.setText(texts[0]);
            mFunc2.setText(texts[1]);
            mFunc3.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);

            mFunc1.setBackgroundResource(nightMode ? R.drawable.selector_item_up_night
                    : R.drawable.selector_item_up);
            mFunc2.setBackgroundResource(nightMode ? R.drawable.selector_item_down_night
                    : R.drawable.selector_item_down);
        } else {
            mFunc1.setText(texts[0]);
            mFunc2.setText(texts[1]);
            mFunc3.setText(texts[2]);

            mFunc1.setBackgroundResource(nightMode ? R.drawable.selector_item_up_night
                    : R.drawable.selector_item_up);
            mFunc2.setBackgroundResource(nightMode ? R.drawable.selector_bg_listitem_night
                    : R.drawable.selector_bg_listitem_day);
            mFunc3.setBackgroundResource(nightMode ? R.drawable.selector_item_down_night
                    : R.drawable.selector_item_down);
        }
    }

    public void setOnFuncSelectListener(OnFuncSelectListener listener) {
        this.listener = listener;
    }

    /**
     * num is the row position, 0 to 2, in setFuncTexts order, and text is that row's label when
     * tapped.
     */
    public interface OnFuncSelectListener {
        void onFuncSelected(int num, String text);
    }
}
