/*
 * Shows the signed-in user's avatar, nickname and mobile binding state, and lets the user change
 * each one. Row taps open a chooser dialog or another activity for result, and onActivityResult
 * dispatches on the request code. Picture results go through startCrop, the crop result is saved
 * and uploaded, and nickname and binding results update the view and the stored user. loadProfile
 * sets thumbDir and cameraFile, which those results need.
 */
package com.melvovo.wcjs.view.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvovo.wcjs.AppContext;
import com.melvovo.wcjs.R;
import com.melvovo.wcjs.api.AccountApi;
import com.melvovo.wcjs.entity.UsrEntity;
import com.melvovo.wcjs.util.ActivityNavigator;
import com.melvovo.wcjs.util.ImageLoader;
import com.melvovo.wcjs.util.Logger;
import com.melvovo.wcjs.util.ToastUtil;
import com.melvovo.wcjs.view.base.BaseActivity;

import java.io.File;

public class PersonalSettingActivity extends BaseActivity {

    @Bind(R.id.iv_personal_avatar)
    ImageView ivAvatar;
    @Bind(R.id.tv_personal_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_personal_mobile)
    TextView tvMobile;

    /**
     * While true, tapping the mobile row does nothing.
     */
    private boolean mobileBound;

    private File thumbDir;
    File cameraFile;

    @Override
    public void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ui_personal);
        ButterKnife.bind(this);
        loadProfile();
    }

    private void loadProfile() {
        UsrEntity user = UserSession.getUser();
        thumbDir = ImageLoader.getCacheDir(this, "/MelvovoNews/caches/thumbs/");
        cameraFile = ImageLoader.getCameraFile(PersonalSettingActivity.this);
        ImageLoader.displayImage(user.avatar, this.ivAvatar, 8);
        this.tvNickname.setText(TextUtils.isEmpty(user.user_nicename) ?
                user.user_login : user.user_nicename);
        String userLogin = user.user_login;
        // is_formal == 1 counts as bound. Otherwise the login must be 11 digits: a 1, then 3, 4,
        // 5, 7 or 8, then nine more. So "13000000000" matches, while "12000000000" or a 10-digit
        // login does not.
        this.mobileBound = (user.is_formal == 1) ||
                userLogin.matches("^[1][34578][0-9]{9}$");
        this.tvMobile.setText(mobileBound ? "已绑定" : "未绑定");
    }

    @OnClick({R.id.layout_personal_avatar, R.id.layout_personal_nickname,
            R.id.layout_personal_mobile})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.layout_personal_avatar:
                showAvatarChooser();
                break;
            case R.id.layout_personal_nickname:
                // Request 1000 sends the current nickname for editing; the edited value comes back
                // in the 1000 branch below.
                ActivityNavigator.startForResult(this, InfoEditActivity.class,
                        "Key_EditTitle", getString(R.string.text_nickname),
                        "Key_EditContent", tvNickname.getText().toString(), 1000);
                break;
            case R.id.layout_personal_mobile:
                if (mobileBound)
                    break;
                // Request 12: any OK result marks the mobile as bound without reading the returned
                // data.
                ActivityNavigator.startForResult(this, BindInfoActivity.class, 12);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 5:
                startCrop(Uri.fromFile(cameraFile));
                break;
            case 6:
                // Request 6 is the crop started by startCrop, which asks for return-data, so the
                // cropped bitmap is read from the "data" extra.
                Bundle extras = data.getExtras();
                if (extras != null) {
                    Bitmap bitmap = extras.getParcelable("data");
                    Logger.log("上传头像", "开始做上传头像准备");
                    // Each crop is written to the same file name in thumbDir, and that file is
                    // what gets uploaded.
                    File bmpFile = new File(thumbDir, "avatar_thumb.jpg");
                    ImageLoader.saveBitmap(bitmap, 100, bmpFile);
                    uploadAvatar(bmpFile);
                } else {
                    ToastUtil.show(this, "获得剪辑图片失败！");
                }
                break;
            case 7:
                Logger.log("相册选图", "回调");
                startCrop(data.getData());
                break;
            case 12:
                mobileBound = true;
                this.tvMobile.setText("已绑定");
                break;
            case 1000:
                Logger.log("昵称更新", "回调");
                UsrEntity entity = UserSession.getUser();
                // The new name is stored as both user_nicename and username, and userInfoChanged
                // is raised before the user is saved back to the session.
                entity.user_nicename = data.getStringExtra("Key_ModifyFlag");
                entity.username = entity.user_nicename;
                this.tvNickname.setText(entity.user_nicename);
                AppContext.userInfoChanged = true;
                UserSession.saveUser(entity);
                break;
        }
    }

    private void showAvatarChooser() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍照", "从相册选择"},
                        new AvatarSourceListener(this))
                .create().show();
    }

    /**
     * Requests a 1:1 crop scaled to 250 by 250 pixels, returned as data in JPEG format, and waits
     * for it under request 6.
     */
    public void startCrop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // crop为true是裁切
        intent.putExtra("crop", "true");
        // aspectX aspectY 裁切框的宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY是剪切的宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("return-data", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 6);
    }

    private void uploadAvatar(File file) {
        // A progress dialog is shown first, and AvatarUploadCallback receives the upload result.
        showProgressDialog("正在上传头像", true);
        AccountApi.uploadAvatar(this, file,
                new AvatarUploadCallback(this));
    }

    /**
     * Saves the uploaded image's remote path as the avatar; the callback is also given the path.
     */
    private void updateAvatarUrl(String remotePath) {
        AccountApi.updateAvatar(this, remotePath,
                new NicknameUpdateCallback(this, remotePath));
    }

}
