/*
 * Collects a partnership request form and submits it through CooperationModel, which reports back
 * through addCooper. The type field is filled from a picker with three fixed choices. The submit
 * button checks the phone and dealer fields before it sends the type, dealer text, phone and
 * description. A reply whose status is 1 closes the screen; any other status shows a failure
 * toast.
 */
package com.melvovo.wcjs.view.me;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.melvovo.common.libs.utils.DialogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.me.model.CooperationModel;
import com.melvovo.wcjs.view.me.view.ICooperView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述 合作联系.
 */
public class CooperationActivity extends BaseActivity implements ICooperView{
    @BindView(R.id.tv_sells)
    EditText tv_sells;
    @BindView(R.id.tv_phone)
    EditText tv_phone;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.vMasker)
    View vMasker;

    private CooperationModel cooperationModel = new CooperationModel(this,this);
    /**
     * Picker choices; the selected index is read back from this list, so the order here is the
     * order shown.
     */
    private ArrayList<String> options1Items=new ArrayList<>();
    
    @Override
    public void onError(String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooperation;
    }

    @Override
    public void setupView() {
        setTitle("合作联系");

        options1Items.add("经销商进驻申请");
        options1Items.add("广告合作");
        options1Items.add("其他合作");
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowPickerView();
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone=tv_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)){
                    showToastShort("请输入手机号码!");
                }else {
                    String content=tv_sells.getText().toString().trim();//经销商内容
                    String desc=et_content.getText().toString().trim();//描述
                    // Whatever tv_type shows is sent, so a submit made without the picker sends
                    // the field's initial text.
                    String type=tv_type.getText().toString().trim();
                    // Runs before the dealer check, so a bad phone number with an empty dealer
                    // field shows both the phone toast and the dealer toast.
                    String correctPhone=getCorrectAttrs(phone, "^[1][34578][0-9]{9}$","请输入正确的手机号码");
                    if (TextUtils.isEmpty(content)){
                        showToastShort("请输入经销商");
                        return;
                    }
                    // 手机号格式不正确时不提交
                    if (correctPhone == null){
                        return;
                    }
                    // desc may be empty; only the phone and dealer fields are required.
                    cooperationModel.addCooperation(type,content,correctPhone,desc);
                }
            }
        });
    }

    private void ShowPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                tv_type.setText(tx);
                // Hides the masking view once a choice is made.
                vMasker.setVisibility(View.GONE);

            }
        })
                .setTitleText("合作类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    @Override
    public void addCooper(String result) {
        try {
            JSONObject  jsonObject=new JSONObject(result);
            // getString also returns a numeric status as text, so both 1 and "1" pass the check
            // below.
            String status=jsonObject.getString("status");
            if (status.equals("1")){
                showToastShort("提交成功");
                finish();
            }else showToastShort("提交失败");
        } catch (JSONException e) {
            // A reply that is not valid JSON or lacks a status is only logged: no toast is shown
            // and the screen stays open.
            e.printStackTrace();
        }
    }

    /**
     * Returns attr when the whole string matches the pattern; otherwise it toasts msg and returns
     * null. With the phone pattern, an 11-digit number starting 13 passes, while one starting 12
     * or one with 10 digits returns null.
     */
    protected String getCorrectAttrs(String attr, String pattern,
                                     String msg) {
        String result = null;

        if (!attr.matches(pattern)) {
            DialogUtil.showShortToast(this, msg);
        } else {
            result = attr;
        }

        return result;
    }
}
