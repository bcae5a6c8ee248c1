/*
 * A single-text-field screen with two modes, chosen by whether the Key_Required string extra is
 * present. Without the extra it is a plain feedback page: OK does nothing and back closes at once.
 * With the extra, the field is prefilled with its text, OK returns the edited text under the same
 * key with RESULT_CODE_CAR_REQUIRE, and back asks for confirmation before discarding the input.
 */
package com.melvovo.wcjs.view.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.utils.Constants;
import com.melvovo.wcjs.view.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    /**
     * Null means feedback mode. Any other value, even an empty string, means requirement-editing
     * mode.
     */
    private String carOtherRequires;

    @BindView(R.id.et_feedback_question)
    EditText etFeedbackQuestion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_feedback;
    }

    @Override
    public void setupView() {
        carOtherRequires = getIntent().getStringExtra("Key_Required");
        if (carOtherRequires == null) {
            setTitle(R.string.title_feedback);
        } else {
            setTitle(R.string.title_car_other);
            etFeedbackQuestion.setText(carOtherRequires);
            etFeedbackQuestion.setHint(R.string.msg_car_require_other);
        }
    }

    @OnClick(R.id.btn_ok)
    public void onBtnClick() {
        // In feedback mode the OK button has no effect.
        if (carOtherRequires != null) {
            Intent intent = new Intent();
            intent.putExtra("Key_Required", etFeedbackQuestion.getText().toString());
            setResult(Constants.RESULT_CODE_CAR_REQUIRE, intent);
            finish();
        }
    }

    @Override
    public void backFinish() {
        exit();
    }


    private void exit() {
        if (carOtherRequires != null) {
            // The cancel button has a null listener, so it only dismisses the dialog and the
            // screen stays open.
            new AlertDialog.Builder(this).setTitle(R.string.msg_dialog_title_prompt).setMessage(
                "确定放弃输入？").setPositiveButton(R.string.text_ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        finish();
                    }
                }).setNegativeButton(R.string.text_cancel, null).create().show();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the hardware back key also goes through the confirmation.
        exit();
    }
}
