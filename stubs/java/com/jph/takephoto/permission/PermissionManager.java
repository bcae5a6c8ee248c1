/*
 * Stand-in for TakePhoto's PermissionManager: a camera pick needs the CAMERA permission (asked
 * from the fragment when missing); a gallery pick needs none. The answer decides whether the held
 * pick runs or the listener hears that it failed.
 */
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PermissionManager {
    private static final int REQUEST_CODE = 2000;

    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED
    }

    private PermissionManager() {
    }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        // Only the camera permission is checked here; TakePhoto also checks storage permission,
        // for gallery picks as well as camera picks. So in this stub a gallery pick never waits,
        // and a camera pick never asks for storage.
        if (!"onPickFromCapture".equals(method.getName())) {
            return TPermissionType.NOT_NEED;
        }
        if (ContextCompat.checkSelfPermission(contextWrap.getFragment().requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            return TPermissionType.GRANTED;
        }
        contextWrap.getFragment().requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return TPermissionType.WAIT;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        return granted ? TPermissionType.GRANTED : TPermissionType.DENIED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        if (invokeParam == null) {
            return;
        }
        if (type == TPermissionType.DENIED) {
            listener.takeFail(TResult.of(null), "The camera permission was refused");
        } else if (type == TPermissionType.GRANTED) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getTarget(), invokeParam.getArgs());
            } catch (IllegalAccessException | InvocationTargetException e) {
                listener.takeFail(TResult.of(null), String.valueOf(e.getCause() != null ? e.getCause() : e));
            }
        }
    }
}
