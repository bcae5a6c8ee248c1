/*
 * Shows and edits the signed-in user's profile. The avatar, nickname, sex and phone-binding state
 * are read once from the shared-preference user record in setupView, and pending review data, when
 * present, overrides the shown avatar and nickname. Clicks route through onBtnClick to
 * PersonalPresenter (save the nickname, upload the avatar) or to SettingPresenter (logout), and
 * results come back through the IPersonalView and ISettingView callbacks. The avatar picker
 * returns under PictureConfig.CHOOSE_REQUEST and phone binding under request code 12, both handled
 * in onActivityResult. mIsBindViewed is shared by setupView, the click handler and that result.
 */
package com.melvovo.wcjs.view.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvovo.common.libs.utils.LogUtil;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.CircleCategory;
import com.melvovo.wcjs.model.UsrModel;
import com.melvovo.wcjs.model.VersionModel;
import com.melvovo.wcjs.utils.CommonUtil;
import com.melvovo.wcjs.view.base.BaseActivity;
import com.melvovo.wcjs.view.me.presenter.PersonalPresenter;
import com.melvovo.wcjs.view.me.presenter.SettingPresenter;
import com.melvovo.wcjs.view.me.view.IPersonalView;
import com.melvovo.wcjs.view.me.view.ISettingView;
import com.melvovo.wcjs.view.user.BindInfoActivity;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

public class PersonalSettingActivity extends BaseActivity implements IPersonalView, ISettingView {
    @BindView(R.id.iv_personal_avatar)
    SimpleDraweeView ivAvatar;
    @BindView(R.id.et_personal_nickname)
    EditText etNickname;
    @BindView(R.id.tv_personal_sex)
    TextView tvSex;
    @BindView(R.id.tv_personal_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_btn_setting_quit)
    TextView tv_btn_setting_quit;
    @BindView(R.id.tv_remove_account)
    TextView tvRemoveAccount;
    @BindView(R.id.tv_examine1)
    TextView tvExamine1;
    @BindView(R.id.tv_examine2)
    TextView tvExamine2;

    private PersonalPresenter mPresenter;

    private SettingPresenter settingPresenter;
    /**
     * Indexed by the parsed sex field. Index 0 is also the fallback when parsing fails.
     */
    private static final String[] SEX_VALUES = {"未知", "男", "女"};
    /**
     * True once the account counts as phone-bound. It stops the bind screen from opening again and
     * is set after a successful bind result.
     */
    private boolean mIsBindViewed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ui_personal;
    }


    @Override
    public void setupView() {
        setTitle(R.string.text_btn_setting_personal);
        // Both presenters get this activity as context and as view, so their results arrive in the
        // callback methods below.
        settingPresenter = new SettingPresenter(this, this);
        mPresenter = new PersonalPresenter(this, this);
        UsrModel usrModel = getSharePreference().getUserInfo();
        ivAvatar.getHierarchy().setRoundingParams(RoundingParams.asCircle());
        ivAvatar.setImageURI(usrModel.avatar);

        // Falls back to the login name when no nickname is set. The value is appended to whatever
        // text the field already holds.
        etNickname.getText().append(TextUtils.isEmpty(usrModel.user_nicename)
                ? usrModel.user_login : usrModel.user_nicename);
        int sexIndex;
        try {
            // For example, "2" gives index 2. A null value or "abc" throws NumberFormatException
            // and is shown as index 0.
            sexIndex = Integer.parseInt(usrModel.sex);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            sexIndex = 0;
        }
        tvSex.setText(SEX_VALUES[sexIndex]);
        // Counts as bound when is_formal is 1 or the login is 11 digits: a 1, then 3, 4, 5, 7 or
        // 8, then nine more digits. For example, "13812345678" matches but "12812345678" does not.
        mIsBindViewed = usrModel.is_formal == 1 || usrModel.user_login.matches("^[1][34578][0-9]{9}$");
        tvMobile.setText(mIsBindViewed ? "已绑定" : "未绑定");
        if (!TextUtils.isEmpty(usrModel.examineDataAvatar) || !TextUtils.isEmpty(usrModel.examineDataNickname)) {
            // 如果有提交的审核数据，显示提交的审核数据
            tvExamine1.setVisibility(View.VISIBLE);
            tvExamine2.setVisibility(View.VISIBLE);
            // Each pending value replaces its default only when present, so a pending nickname
            // alone leaves the stored avatar showing. These steps must come after the defaults set
            // above.
            if (!TextUtils.isEmpty(usrModel.examineDataAvatar)) {
                ivAvatar.setImageURI(usrModel.examineDataAvatar);
            }
            if (!TextUtils.isEmpty(usrModel.examineDataNickname)) {
                Editable editable = etNickname.getText();
                // Clearing first makes the pending nickname replace the appended one rather than
                // follow it.
                editable.clear();
                editable.append(usrModel.examineDataNickname);
            }
        }
        // ORing keeps the existing paint flags and adds the underline. Anti-aliasing then smooths
        // the underlined text.
        tvRemoveAccount.getPaint().setFlags(tvRemoveAccount.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvRemoveAccount.getPaint().setAntiAlias(true);
    }


    /**
     * The sex row is routed here but matches no case and falls to default, so tapping it changes
     * nothing.
     */
    @OnClick({R.id.btn_save, R.id.iv_personal_avatar, R.id.layout_personal_mobile,
            R.id.layout_personal_sex, R.id.tv_btn_setting_quit})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Only the nickname is sent. The presenter reports back through
                // updateUserInformationFinished.
                Map<String, String> map = new HashMap<>();
                map.put("user_nicename", etNickname.getText().toString());
                mPresenter.updateUserInformation(map);
                break;
            case R.id.layout_personal_mobile:
                // Request code 12 is matched in onActivityResult, which marks the account bound.
                if (!mIsBindViewed)
                    CommonUtil.startNewActivity(this, BindInfoActivity.class, 12);
                break;
            case R.id.iv_personal_avatar:
                // Allows one image, returned under PictureConfig.CHOOSE_REQUEST.
                openImg(1);
                break;
            case R.id.tv_btn_setting_quit:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_remove_account})
    public void removeAccountClick() {
        // Opens ChatActivity. No account data is changed in this activity.
        Intent intent = new Intent(PersonalSettingActivity.this, ChatActivity.class);
        startActivity(intent);
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.msg_dialog_title_prompt);
        builder.setMessage(R.string.msg_dialog_logout);
        // Logout runs only on confirm. Completion comes back through logoutFinished.
        builder.setPositiveButton(R.string.text_ok, (dialogInterface, i) -> settingPresenter.logout());
        builder.setNegativeButton(R.string.text_cancel, null);
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results skip both branches but are still forwarded to UMShareAPI below.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 12) {
                mIsBindViewed = true;
                tvMobile.setText("已绑定");
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                if (CollectionUtils.isNotEmpty(images)) {
                    // Only the first image is used. Its compressed path is uploaded, which depends
                    // on compress(true) being set in openImg.
                    LocalMedia image = images.get(0);
                    LogUtil.i("上传头像", "开始做上传头像准备");
                    File file = new File(image.getCompressPath());
                    mPresenter.uploadAvatarFile(file);
                }
            }
        }

        // Forwarded for every request and result code so the share SDK can handle its own
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's handle for this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void versionChecked(VersionModel model, boolean hasNew20000Version) {

    }

    @Override
    public void avatarUploadFinished(String avatarUrl) {
        ivAvatar.setImageURI(avatarUrl);
    }

    @Override
    public void updateUserInformationFinished() {
        tvExamine1.setVisibility(View.VISIBLE);
        tvExamine2.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearCacheFinished() {

    }

    @Override
    public void calcCacheSizeFinished(String cacheSize) {

    }

    @Override
    public void getCircleSucceed(CircleCategory circleCategory) {

    }

    @Override
    public void logoutFinished() {
        // Posts an empty UsrModel on the event bus so subscribers learn of the logout before this
        // screen closes.
        EventBus.getDefault().post(new UsrModel());
        finish();
    }

    /**
     * maxNum caps the selection. With single selection mode, a 1:1 crop and compression enabled,
     * onActivityResult reads back one compressed square image.
     */
    private void openImg(int maxNum) {
        //图片选择
        PictureSelector.create(this).
                openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxNum)  // 可选择图片的数量
                .minSelectNum(1)//最小选择数量
                .imageSpanCount(4)   // 每行显示个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)   // 是否可预览图片
                .previewVideo(false)  // 是否可预览视频
                .enablePreviewAudio(false)
                .compressGrade(3) // 鲁班压缩档次
                .isCamera(true)              // 是否显示拍照按钮
                .enableCrop(true)            // 是否裁剪
                .compress(true)              // 是否压缩
                .compressMode(PictureConfig.LUBAN_COMPRESS_MODE)//系统/鲁班压缩
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)       // 裁剪比例
                .hideBottomControls(false)   // 是否显示
                .isGif(false)                // 是否显示gif图片
                .freeStyleCropEnabled(false) // 裁剪框是否可拖拽
                .circleDimmedLayer(false)    // 是否圆形裁剪
                .showCropFrame(true)         // 是否显示裁剪框
                .showCropGrid(true)          // 是否显示裁剪矩阵框
                .openClickSound(false)       // 是否开启点击声音
                .rotateEnabled(true)         // 裁剪是否可旋转
                .scaleEnabled(true)          // 裁剪是否可放大缩小图片
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
