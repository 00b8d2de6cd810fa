/*
 * Activity that prepares a native library directory for TXLiveBase and reports the outcome of
 * runtime permission requests. onCreate runs the parent setup, creates or repairs the
 * dynamic_native/trtc directory under the app's files dir, hands its path to
 * TXLiveBase.setLibraryPath and then sets the status bar color. onRequestPermissionsResult logs
 * the permissions and results. For request codes 12, 11 and 1 it then sends PermissionReporter
 * events, chosen by whether each leading grant result is PERMISSION_GRANTED. A set switch bit with
 * a supported SwordProxy result can take over any of the three methods.
 */
package com.tencent.karaoke.module.live.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.account.module.report.PermissionReporter;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.lordaren.base.extension.FragmentViewKt;

import java.io.File;

public class LiveStartActivity extends KtvContainerActivity {
    public static final String TAG = "LiveStartActivity";

    /**
     * Builds <filesDir>/dynamic_native/<dirName>, so dirName "trtc" gives .../dynamic_native/trtc.
     * It returns null only when getFilesDir() gives null. Otherwise the File is returned even if
     * delete or mkdirs failed, which is only logged, so callers cannot assume the directory
     * exists.
     */
    public File createNativePath(String dirName) {

        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[191] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(dirName, this, 18336);
            if (proxyResult.isSupported) {
                return (File) proxyResult.result;
            }
        }
        File fileDir = getFilesDir();
        if (fileDir == null) return null;
        String dir = fileDir.getAbsolutePath() + File.separator + "dynamic_native" + File.separator + dirName;
        File file = new File(dir);
        // A regular file left at this path would block mkdirs, so it is removed first.
        if (file.isFile()) {
            LogUtil.i(TAG, dir + " is file, delete it");
            if (!file.delete()) {
                LogUtil.w(TAG, "cannot delete file: " + dir);
            }
        }
        // mkdirs also creates a missing dynamic_native parent; an existing directory is left as it
        // is.
        if (!file.exists()) {
            if (!file.mkdirs()) {
                LogUtil.w(TAG, "cannot mkdirs for path: " + dir);
            }
        }
        return file;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[190] >> 7) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(savedInstanceState, this, 18328);
            if (proxyResult.isSupported) {
                return;
            }
        }
        super.onCreate(savedInstanceState);
        File nativePath = createNativePath("trtc");
        // setLibraryPath is skipped when createNativePath returns null, which happens only if
        // getFilesDir() gives null.
        if (nativePath != null) {
            TXLiveBase.setLibraryPath(nativePath.getAbsolutePath());
        }

        FragmentViewKt.initStatusBarColor(this, 0, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        byte[] bytes = SwordSwitches.switches8;
        if (bytes != null && ((bytes[193] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{requestCode, permissions, grantResults}, this, 18346);
            if (proxyResult.isSupported) {
                return;
            }
        }
        // The parent is notified before any logging or reporting here, including for unknown
        // request codes, which end after the log line.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.i(TAG, "onRequestPermissionsResult: requestCode=" + requestCode);
        // The arrays are annotated @NonNull but are still guarded; either being null ends handling
        // after the parent call.
        if (permissions == null || grantResults == null) {
            return;
        }

        // Code 12 reports the first two results: index 0 as getPermissionReport248072001 when
        // granted or ...002 when not, and index 1 as ...003 or ...004.
        if (requestCode == 12) {
            for (int i = 0; i < permissions.length; ++i) {
                LogUtil.i(TAG, "onRequestPermissionsResult: permission[i]=" + permissions[i]);
            }
            for (int i = 0; i < grantResults.length; ++i) {
                LogUtil.i(TAG, "onRequestPermissionsResult: grantResult[i]=" + grantResults[i]);
            }
            // Both arrays must be non-empty and the same length; for example, two permissions with
            // one grant result skip every report.
            if (permissions.length <= 0 || grantResults.length <= 0 || permissions.length != grantResults.length) {
                return;
            }

            if (grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    PermissionReporter.Companion.getInstance().report(PermissionReporter.Companion.getPermissionReport248072002());
                } else {
                    PermissionReporter.Companion.getInstance().report(PermissionReporter.Companion.getPermissionReport248072001());
                }
            }
            if (grantResults.length > 1) {
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    PermissionReporter.Companion.getInstance().report(PermissionReporter.Companion.getPermissionReport248072004());
                } else {
                    PermissionReporter.Companion.getInstance().report(PermissionReporter.Companion.getPermissionReport248072003());
                }
            }
        } else if (requestCode == 11) {
            // Code 11 reports the first two results exactly like code 12 and adds a third report
            // from index 2.
            for (int i = 0; i < permissions.length; ++i) {
                LogUtil.i(TAG, "onRequestPermissionsResult: permission[i]=" + permissions[i]);
            }
            for (int i = 0; i < grantResults.length; ++i) {
                LogUtil.i(TAG, "onRequestPermissionsResult: grantResult[i]=" + grantResults[i]);
            }
            if (permissions.length <= 0 || grantResults.length <= 0 || permissions.length != grantResults.length) {
                return;
            }

            if (grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    PermissionReporter.Companion.getInstance().report(PermissionReporter.Companion.getPermissionReport248072002());
                } else {
                    PermissionReporter.Companion.getInstance().report(PermissionReporter.Companion.getPermissionReport248072001());
                }
            }
            if (grantResults.length > 1) {
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    PermissionReporter.Companion.getInstance().report(PermissionReporter.Companion.getPermissionReport248072004());
                } else {
                    PermissionReporter.Companion.getInstance().report(PermissionReporter.Companion.getPermissionReport248072003());
                }
            }
            if (grantResults.length > 2) {
                // Here the test is written as == GRANTED, so granted maps to ...005 and denied to
                // ...006. Example: grants [GRANTED, DENIED, GRANTED] report ...001, ...004 and
                // ...005.
                if (grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    PermissionReporter.Companion.getInstance().report(PermissionReporter.Companion.getPermissionReport248072005());
                } else {
                    PermissionReporter.Companion.getInstance().report(PermissionReporter.Companion.getPermissionReport248072006());
                }
            }
        } else if (requestCode == 1) {
            // Code 1 reads only the first result and does not require the two arrays to match in
            // length; it reuses the ...005/...006 reports that code 11 sends for index 2.
            LogUtil.i(TAG, "onRequestPermissionsResult: ");

            if (grantResults.length <= 0) {
                return;
            }
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtil.i(TAG, "onRequestPermissionsResult: success");

                PermissionReporter.Companion.getInstance().report(PermissionReporter.Companion.getPermissionReport248072005());
            } else {
                LogUtil.i(TAG, "onRequestPermissionsResult: false");

                PermissionReporter.Companion.getInstance().report(PermissionReporter.Companion.getPermissionReport248072006());
            }
        }
    }
}
