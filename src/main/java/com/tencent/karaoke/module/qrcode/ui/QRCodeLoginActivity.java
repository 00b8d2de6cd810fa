/*
 * Hosts the QR login screen as a container activity; onCreate only logs before passing the saved
 * state to the base class.
 */
package com.tencent.karaoke.module.qrcode.ui;

import android.os.Bundle;

import com.tencent.component.utils.LogUtil;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

public class QRCodeLoginActivity extends KtvContainerActivity {
    @Override
    public void onCreate(Bundle bundle) {
        LogUtil.d("QRCodeLoginActivity", "oncreate");
        super.onCreate(bundle);
    }

}
