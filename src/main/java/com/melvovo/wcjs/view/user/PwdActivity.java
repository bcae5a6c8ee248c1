/*
 * Screen built from layout activity_pwd whose account, login button, phone, code and get-code
 * views are injected by PwdActivity_ViewBinding. Clicks on btn_login reach onBtnCLick, which
 * dispatches on the clicked view's id.
 */
package com.melvovo.wcjs.view.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseActivity;

public class PwdActivity extends BaseActivity{
    /**
     * Fields are package-private so the generated binding in the same package can assign them
     * directly.
     */
    @BindView(R.id.et_login_account)
    EditText et_login_account;

    @BindView(R.id.btn_login)
    Button btn_login;

    @BindView(R.id.et_phone)
    EditText et_phone;

    @BindView(R.id.et_code)
    EditText et_code;

    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    @Override
    public void setupView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd;
    }

    /**
     * The annotation lists only btn_login, so that is the only id that can reach this switch.
     */
    @OnClick({R.id.btn_login})
    public void onBtnCLick(View view){
        switch (view.getId()){
            case R.id.btn_login:

                break;
        }
    }
}
