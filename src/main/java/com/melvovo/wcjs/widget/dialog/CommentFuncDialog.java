/*
 * Shows a bottom-anchored dialog with reply, like and cancel actions for a comment, and forwards
 * reply and like to the caller's listener. The constructor does all the setup at once. It removes
 * the title bar, sets the layout and binds the click handler through ButterKnife. It then sizes
 * the window to full width at the bottom, with a slide animation. Any of the three buttons
 * dismisses the dialog after its callback, if it has one, runs.
 */
package com.melvovo.wcjs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;

public class CommentFuncDialog extends Dialog {

    private Context mContext;
    private MyOnClickListener mClickListener;

    public CommentFuncDialog(Context context, MyOnClickListener clickListener) {
        super(context);
        mContext = context;
        mClickListener = clickListener;
        showDialog(R.layout.dialog_comment_func);
    }

    private void showDialog(int layoutId) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        // Must follow setContentView, because binding looks up the buttons inside the content that
        // was just set.
        ButterKnife.bind(this);
        windowDeploy();
        setCanceledOnTouchOutside(true);
    }

    public void windowDeploy() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.anim_dialog_slide_from_bottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.tv_cmt_dialog_reply, R.id.tv_cmt_dialog_like, R.id.btn_cmt_dialog_cancel})
    public void onBtnClick(View view){
        switch (view.getId()) {
            case R.id.tv_cmt_dialog_reply:
                // Called with no null check, so tapping reply or like needs a non-null listener
                // passed to the constructor.
                mClickListener.doReply();
                break;
            case R.id.tv_cmt_dialog_like:
                mClickListener.doLike();
                break;
        }

        // Cancel has no case above and only reaches this dismiss.
        dismiss();
    }

    public interface MyOnClickListener{
        public void doReply();
        public void doLike();
    }
}
