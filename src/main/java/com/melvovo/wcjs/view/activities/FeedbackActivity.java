/*
 * Screen with one text box that runs in one of two modes, chosen by the "Key_Required" intent
 * extra. With the extra, it edits that text, returns it to the caller through the OK button and
 * asks before discarding. Without it, the screen is titled as a feedback form and closes directly.
 * onNavigationClick and onBackPressed both go through confirmDiscard.
 */
package com.melvovo.wcjs.view.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @Bind(R.id.et_feedback_question)
    EditText etFeedbackQuestion;
    @Bind(R.id.btn_ok)
    Button btnOk;

    /**
     * Non-null only when the extra was present; each later branch uses it to pick the mode.
     */
    private String requiredText;

    @Override
    public void initView(Bundle bundle) {
        setContentView(R.layout.activity_ui_feedback);
        ButterKnife.bind(this);
        loadRequiredText();
    }

    private void loadRequiredText() {
        requiredText = getIntent().getStringExtra("Key_Required");
        if (requiredText != null) {
            // 其他需求内容
            setTitle(R.string.title_car_other);
            etFeedbackQuestion.setText(requiredText);
            etFeedbackQuestion.setHint(R.string.msg_car_require_other);
        } else {
            // 普通 - 意见反馈
            setTitle(R.string.title_feedback);
        }
    }

    @Override
    public void onNavigationClick() {
        confirmDiscard();
    }

    @OnClick(R.id.btn_ok)
    public void onBtnClick() {
        if (requiredText != null) {
            Intent data = new Intent();
            data.putExtra("Key_Required", etFeedbackQuestion.getText().toString());
            // The edited text goes back under the same key with result code 10002, not RESULT_OK.
            setResult(10002, data);
            finish();
        }
    }

    private void confirmDiscard() {
        if (requiredText != null) {
            // The dialog's positive button finishes the screen; dismissing the dialog leaves the
            // user on it.
            ToastUtil.createDialog(this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }, getResources().getString(R.string.msg_dialog_title_prompt),
                    "确定放弃输入？",
                    android.R.string.ok).show();

        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        confirmDiscard();
    }
}
