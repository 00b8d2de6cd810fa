/*
 * Launches the system camera to take a photo into a given file path, from an Activity or a
 * Fragment. Both openCamera overloads check the camera permission and turn the path into a Uri
 * through generateUri. They set that Uri as the capture output and start the camera under
 * RequestCodePhoto; requestCode goes only to the permission check. Each method first tests a bit
 * of SwordSwitches.switches21 and returns early when SwordProxy handles the call.
 */
package com.tencent.karaoke.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.audio.GlobalRuntime;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.permission.RalroZaPermissionUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.io.File;

public class CameraUtil {
    public static String TAG = "RalrozaFileProvider";

    static public Uri generateUri(Context context, final File file) {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[69] >> 3 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{context, file}, null, 48556);
            if (result.isSupported) {
                    return (Uri)result.result;
            }
        }
        if (null == file) {
            return null;
        }

        // mkdir makes only the immediate parent, and its result is ignored, so a missing
        // grandparent leaves the parent absent.
        if(file.getParentFile() != null && !file.getParentFile().exists()){
            boolean b = file.getParentFile().mkdir();
        }

        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                uri = FileProvider.getUriForFile(context, GlobalRuntime.getPackageName2() + ".fileprovider.1000718", file);
            } catch (IllegalArgumentException e) {
                LogUtil.d(TAG, "generateUri -> " + e.getMessage());
                return null;
            }
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    static public void openCamera(Activity ctx, final String filePath, int requestCode, int RequestCodePhoto) throws ActivityNotFoundException{
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[74] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{ctx, filePath, requestCode, RequestCodePhoto}, null, 48593);
            if (result.isSupported) {

                return;

            }
        }
        // When the check returns false, nothing is launched.
        if(!RalroZaPermissionUtil.checkAndRequestPermission(ctx, Manifest.permission.CAMERA, requestCode)){
            LogUtil.d(TAG, "openCamera no permission!");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File tmpFile = new File(filePath);
        Uri uri = CameraUtil.generateUri(GlobalRuntime.getContext(), tmpFile);
        // Without EXTRA_OUTPUT the camera app returns only a small thumbnail in the result, and
        // nothing is written to filePath.
        if(uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // ActivityNotFoundException, raised when no app handles image capture, is passed on to the
        // caller.
        try {
            ctx.startActivityForResult(intent, RequestCodePhoto);
        } catch (ActivityNotFoundException ex) {
            throw ex;
        }

    }

    static public void openCamera(Fragment baseFragment, String filePath, int requestCode, int RequestCodePhoto) throws ActivityNotFoundException {
        if (SwordSwitches.switches21 != null && (SwordSwitches.switches21[71] >> 5 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{baseFragment, filePath, requestCode, RequestCodePhoto}, null, 48574);
            if (result.isSupported) {

                return;

            }
        }
        if (null == baseFragment) {
            LogUtil.d(TAG, "openCamera baseFragment is null!");
            return;
        }

        if(!RalroZaPermissionUtil.checkAndRequestFragmentPermission(baseFragment, Manifest.permission.CAMERA, requestCode)){
            LogUtil.d(TAG, "openCamera no permission!");
            return;
        }
        // Unlike the Activity overload, an empty path here returns without launching, after the
        // permission check.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File tmpFile = new File(filePath);
        Uri uri = CameraUtil.generateUri(GlobalRuntime.getContext(), tmpFile);
        if(uri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        try {
            baseFragment.startActivityForResult(intent, RequestCodePhoto);
        } catch (ActivityNotFoundException ex) {
            throw ex;
        }

    }
}
