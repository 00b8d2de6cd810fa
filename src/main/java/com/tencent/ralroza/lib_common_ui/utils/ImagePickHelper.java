/*
 * Launches the system image picker or camera from a Fragment or Activity, and builds a timestamped
 * jpg path under the "pic_cut" storage directory for captured photos. The camera launchers return
 * that path so the caller can read the file once the result comes back. A static flag records that
 * the app left the foreground to pick a photo, and it is read and cleared in one call. Every
 * method first checks a switch bit and, when the proxy reports support, returns the proxy's result
 * instead of running its own body.
 */
package com.tencent.ralroza.lib_common_ui.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.audio.GlobalRuntime;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.util.CameraUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.StorageUtils;
import com.lordaren.base.util.ToastUtils;
import com.belrinor.singpal.R;

public class ImagePickHelper {
    private static final String TAG = "ImagePickHelper";
    /**
     * Shared state: set by markEnterBackgroundByPickingPhoto and cleared by
     * readEnterBackgroundByPickingPhotoAndReset.
     */
    public static boolean enterBackgroundByPickingPhoto;

    public static String createCaptureImagePath() {
        byte[] switches21 = SwordSwitches.switches21;
        // When this bit is set and the proxy supports the call, its value replaces the path built
        // below.
        if (switches21 != null && (switches21[107] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(null, null, 48857);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        // The name is only unique to the millisecond, so two calls in the same millisecond give
        // the same path.
        return StorageUtils.getDirectory(GlobalRuntime.getAppContext(), "pic_cut", false) + "/avatar_temp_" + System.currentTimeMillis() + ".jpg";
    }

    public static void markEnterBackgroundByPickingPhoto() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[102] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(null, null, 48818).isSupported) {
            return;
        }
        LogUtil.d(TAG, "markEnterBackgroundByPickingPhoto");
        enterBackgroundByPickingPhoto = true;
    }

    public static boolean readEnterBackgroundByPickingPhotoAndReset() {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[103] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, null, 48825);
            if (proxyResult.isSupported) {
                return (Boolean) proxyResult.result;
            }
        }
        // Reading and clearing together means only the first read after a mark returns true, and
        // later reads return false until the flag is marked again.
        boolean result = enterBackgroundByPickingPhoto;
        enterBackgroundByPickingPhoto = false;
        LogUtil.d(TAG, "readEnterBackgroundByPickingPhotoAndReset, result=" + result);
        return result;
    }

    public static boolean startPickPhotoForResult(int reqCode, Fragment fragment) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[108] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{reqCode, fragment}, null, 48868);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
        }
        LogUtil.i(TAG, "startActivityForResultFromSystemPickPhoto");
        // A null fragment returns false without launching anything.
        if (fragment == null) {
            LogUtil.i(TAG, "fragment == null");
            return false;
        }

        try {
            // ACTION_GET_CONTENT limited to openable image content. Any exception while building
            // or starting it is caught, shown as a toast, and reported as false.
            Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
            //只查找可以打开的文档
            getAlbum.addCategory(Intent.CATEGORY_OPENABLE);
            //查找所有类型的文档，
            getAlbum.setType("image/*");
            // The chosen image comes back to the fragment's onActivityResult under reqCode.
            fragment.startActivityForResult(getAlbum, reqCode);
            // True means the picker was started, not that an image was chosen.
            return true;
        } catch (Exception e) {
            LogUtil.e(TAG, "无法启动系统相册 fail to pick photo", e);
            ToastUtils.showShortRes(R.string.no_available_album);
            return false;
        }
    }

    public static String startCaptureActivityForResult(int reqCode, Activity activity) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[105] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{reqCode, activity}, null, 48848);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        LogUtil.i(TAG, "startCaptureActivityForResult reqCode = " + reqCode);

        if (activity == null) {
            LogUtil.i(TAG, "activity == null");
            return null;
        }

        // The path is made before the camera starts so it can be handed to the camera and returned
        // to the caller. The result is null if the activity is null or no camera activity is
        // found.
        String imgPath = createCaptureImagePath();
        try {
            CameraUtil.openCamera(activity, imgPath, 1001, reqCode);
            return imgPath;
        } catch (android.content.ActivityNotFoundException e) {
            LogUtil.e(TAG, "无法启动系统拍照 fail to take photo");
            ToastUtils.showShortRes(R.string.cannot_open_system_camera);
            return null;
        }
    }

    public static String startCaptureFragmentForResult(int reqCode, Fragment fragment) {
        byte[] switches21 = SwordSwitches.switches21;
        if (switches21 != null && (switches21[104] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{reqCode, fragment}, null, 48834);
            if (result.isSupported) {
                return (String) result.result;
            }
        }
        LogUtil.i(TAG, "startCaptureActivityForResult reqCode = " + reqCode);

        if (fragment == null) {
            LogUtil.i(TAG, "fragment == null");
            return null;
        }

        // Same flow as the Activity variant, but the result is delivered to the fragment.
        String imgPath = createCaptureImagePath();
        try {
            CameraUtil.openCamera(fragment, imgPath, 1001, reqCode);
            return imgPath;
        } catch (android.content.ActivityNotFoundException e) {
            LogUtil.e(TAG, "无法启动系统拍照 fail to take photo");
            ToastUtils.showShortRes(R.string.cannot_open_system_camera);
            return null;
        }
    }

    /**
     * startCaptureFragmentForResult, under the name the web fragment calls: opens the camera and
     * returns the path the photo goes to.
     */
    public static String createCaptureImagePath(int reqCode, Fragment fragment) {
        return startCaptureFragmentForResult(reqCode, fragment);
    }
}
