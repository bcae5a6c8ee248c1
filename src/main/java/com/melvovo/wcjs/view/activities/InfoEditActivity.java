/*
 * Edits one profile value. The intent supplies a title and starting text, and the submit menu item
 * sends the entered text to the server as the new nickname.
 */
package com.melvovo.wcjs.view.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.net.AccountApi;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.base.BaseActivity;

/**
 * 个人信息编辑页面
 */
public class InfoEditActivity extends BaseActivity {

    @Bind(R.id.et_info_edit) EditText etInfoEdit;

    private String title;

    @Override
    public void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ui_info_edit);
        ButterKnife.bind(this);
        readIntentData();
    }

    private void readIntentData() {
        title = getIntent().getStringExtra("Key_EditTitle");
        // The same title labels the screen after 更改 and also serves as the field's hint.
        setTitle("更改" + title);
        etInfoEdit.setHint(title);
        String content = getIntent().getStringExtra("Key_EditContent");
        etInfoEdit.setText(content);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean processed = true;
        if (item.getItemId() == R.id.action_submit) {
            submitInfo();
        } else {
            // Other menu items fall through to the base class, and its result is returned.
            processed = super.onOptionsItemSelected(item);
        }
        return processed;
    }

    private void submitInfo() {
        String info = etInfoEdit.getText().toString();
        // Empty input is rejected with a toast asking for a nickname, and nothing is sent.
        if (TextUtils.isEmpty(info)) {
            ToastUtil.show(this, "请填写您的昵称");
        } else {
            // The handler receives the entered text along with this activity, for use when the
            // reply arrives.
            AccountApi.updateNickname(this, info, new NicknameUpdateHandler(this, info));
        }
    }
}
