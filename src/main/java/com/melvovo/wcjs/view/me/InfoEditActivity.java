/*
 * Edits one text field of the user's profile. The field name and its current value come from the
 * intent. The submit menu item asks the presenter to send the text. When the presenter finishes,
 * the activity returns RESULT_OK with the changed type under Key_ModifyFlag and closes.
 */
package com.melvovo.wcjs.view.me;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.me.presenter.InfoEditPresenter;
import com.melvovo.wcjs.view.me.view.IInfoEditView;

public class InfoEditActivity extends BaseActivity implements IInfoEditView {

    @BindView(R.id.et_info_edit) EditText etInfoEdit;
    private InfoEditPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_info_edit;
    }

    @Override
    protected int getMenuResId() {
        return R.menu.menu_submit;
    }

    @Override
    public void setupView() {
        mPresenter = new InfoEditPresenter(this, this);
        String editTitle = getIntent().getStringExtra("Key_EditTitle");
        // The field name is used twice: as the title suffix after 更改 and as the input hint.
        setTitle("更改" + editTitle);
        etInfoEdit.setHint(editTitle);

        String editCnt = getIntent().getStringExtra("Key_EditContent");
        etInfoEdit.setText(editCnt);
    }

    @Override
    protected boolean menuItemClicked(MenuItem item) {
        if(item.getItemId() == R.id.action_submit) {
            // Returning true marks the submit item as handled; other items fall through to the
            // base class.
            mPresenter.infoSubmit();
            return true;
        }
        return super.menuItemClicked(item);
    }

    @Override
    public String getNickName() {
        // Whatever field is being edited, the presenter reads the typed text through this
        // accessor.
        return etInfoEdit.getText().toString();
    }

    @Override
    public void infoSubmitFinished(String type) {
        Intent data = new Intent();
        // The caller learns which field changed from the Key_ModifyFlag extra.
        data.putExtra("Key_ModifyFlag", type);
        setResult(RESULT_OK, data);
        finish();
    }
}
