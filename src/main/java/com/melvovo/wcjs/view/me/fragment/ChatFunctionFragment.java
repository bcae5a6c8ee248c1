/*
 * Turns an image picked from the gallery or shot with the camera into an image-typed
 * MessageInfo.DataBean and posts it on the default EventBus, using the TakePhoto library.
 * getTakePhoto lazily builds one TakePhoto object, and the lifecycle callbacks forward creation,
 * saved state and activity results to it. onClick starts a gallery pick or a capture, and the
 * library answers through takeSuccess, takeFail or takeCancel. Permission checks pass through
 * invoke, which keeps a waiting request in invokeParam until onRequestPermissionsResult hands it
 * to PermissionManager.
 */
package com.melvovo.wcjs.view.me.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import butterknife.OnClick;

import com.melvovo.wcjs.R;
import com.melvovo.wcjs.model.MessageInfo;
import com.melvovo.wcjs.utils.FileCache;
import com.melvovo.wcjs.view.base.BaseFragment;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.shuyu.waveview.LogUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ChatFunctionFragment extends BaseFragment implements
        TakePhoto.TakeResultListener, InvokeListener {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_function;
    }

    private View rootView;

    private static final int CROP_PHOTO = 2;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 6;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    private static final int REQUEST_CODE_PICK_IMAGE = 3;

    private Uri imageUri;
    private File output;
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The TakePhoto object is created here, before any click can arrive, so onClick may use
        // the takePhoto field directly without a null check.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to TakePhoto first; it picks out its own request codes and
        // reports through the result listener methods below.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    // call this method to get a takePhoto object
    public TakePhoto getTakePhoto(){
        // Lazy creation keeps one instance for the fragment's lifetime; the TakePhotoImpl is
        // wrapped by TakePhotoInvocationHandler with this fragment as InvokeListener, so calls on
        // it go through invoke for a permission check.
        if (takePhoto==null){
            takePhoto= (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        LogUtils.e("result："+result);
        LogUtils.e("takeSuccess："+result.getImage().getOriginalPath());
        // The original file path travels in the keyword field and msgtype marks it as an image, so
        // a subscriber can tell it apart from other message kinds.
        MessageInfo.DataBean model = new MessageInfo.DataBean();
        model.setKeyword(result.getImage().getOriginalPath());
        model.setMsgtype("image");
        EventBus.getDefault().post(model);

    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogUtils.e("takeFail:" + msg);
        showToastShort(msg);
    }

    @Override
    public void takeCancel() {
        LogUtils.e(getResources().getString(R.string.msg_operation_canceled));
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result is stored, because the request must be resumed once the user answers
        // the permission dialog; other results are returned at once.
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam=invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the invokeParam saved by invoke, so this relies on invoke having been called with a
        // WAIT result first.
        PermissionManager.handlePermissionsResult(getActivity(),type,invokeParam,this);
    }

    @OnClick({R.id.chat_function_photo, R.id.chat_function_photograph})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_function_photo:
                takePhoto.onPickFromGallery();
                break;
            case R.id.chat_function_photograph:
                takePhoto();
                break;
        }
    }

    /**
     * Prepares an empty target file for the camera, then starts capture with a file Uri pointing
     * at it.
     */
    private void takePhoto() {
        File directory = new File(new FileCache(getActivity()).getCacheDir(),"拍照");

        if (!directory.exists()) {
            // mkdir creates only this last folder level, so the cache directory from FileCache
            // must already exist.
            directory.mkdir();
        }
        // The name is the current time in milliseconds plus ".jpg", for example 1234567890123.jpg,
        // so repeated captures get separate files.
        output = new File(directory,System.currentTimeMillis()+".jpg");
        try {
            // Any leftover file with the same name is deleted and a new empty one is created, so
            // the capture always writes into a fresh file.
            if (output.exists()) {
                output.delete();
            }
            output.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageUri = Uri.fromFile(output);
        takePhoto.onPickFromCapture(imageUri);

        LogUtils.e(" Environment "+Environment.getExternalStorageDirectory());

    }

    private void choosePhoto() {

    }


}
