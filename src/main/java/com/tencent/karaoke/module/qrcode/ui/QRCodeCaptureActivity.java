/*
 * Hosts the QR-code capture screen. onCreate logs, asks for permission 2 through the shared
 * RalroZaPermissionUtilK when that permission is not granted and no permission dialog is showing,
 * then starts QRCodeCaptureFragment in the container. A false value passed to the permission
 * callback makes that shared dialog cancelable, and pressing back dismisses the dialog before the
 * activity finishes. Each method may first hand its call to SwordProxy when a switch bit is set.
 */
package com.tencent.karaoke.module.qrcode.ui;

import android.app.Dialog;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.permission.RalroZaPermissionUtilK;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/page_userinfo/qrcode_activity")
public class QRCodeCaptureActivity extends KtvContainerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches2;
        if (switches == null || ((switches[14] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(savedInstanceState, this, 2516).isSupported) {
            LogUtil.d("QRCodeCaptureActivity", "oncreate");
            super.onCreate(savedInstanceState);
            RalroZaPermissionUtilK ralroZaPermissionUtilK = RalroZaPermissionUtilK.INSTANCE;
            // Checking isDialogShowing keeps a second permission request from opening while one is
            // already on screen.
            if (!ralroZaPermissionUtilK.checkPermissionGranted(2) && !ralroZaPermissionUtilK.isDialogShowing()) {
                ralroZaPermissionUtilK.checkAndQuestPermission(2, this, enable -> setPermissionDialogCancelable(enable));
            }
            // The fragment starts without waiting for the result of the permission request.
            startContainerFragment(QRCodeCaptureFragment.class, savedInstanceState);
        }
    }

    public static void setPermissionDialogCancelable(boolean enable) {
        Dialog dialog;
        byte[] switches = SwordSwitches.switches2;
        // The dialog changes only when enable is false and a dialog exists; it then becomes
        // cancelable, and a true value leaves it unchanged.
        if ((switches == null || ((switches[15] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(Boolean.valueOf(enable), null, 2524).isSupported) && !enable && (dialog = RalroZaPermissionUtilK.INSTANCE.getDialog()) != null) {
            dialog.setCancelable(true);
        }
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        byte[] switches = SwordSwitches.switches2;
        if (switches == null || ((switches[15] >> 1) & 1) <= 0 || !SwordProxy.proxyOneArg(null, this, 2522).isSupported) {
            super.onBackPressed();
            // Dismissing here keeps the shared permission dialog from staying open after this
            // screen; finish() follows the default back handling.
            RalroZaPermissionUtilK.INSTANCE.dismissDialog();
            finish();
        }
    }
}
