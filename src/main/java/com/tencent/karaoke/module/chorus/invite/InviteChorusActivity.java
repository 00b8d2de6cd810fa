/*
 * Hosts the invite-chorus screen. It hands a bundle to a container fragment, preferring the
 * injected "extra_bundle" and falling back to the intent's whole extras. It also makes the status
 * bar translucent. Each lifecycle override can be skipped when its switch bit is set and the proxy
 * reports the call as supported.
 */
package com.tencent.karaoke.module.chorus.invite;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/invitepage/invitechorus")
public class InviteChorusActivity extends KtvContainerActivity {
    public static String TAG = "InviteChorusActivity";

    /**
     * Filled by the injector before onCreate reads it; still null when the intent carried no such
     * extra.
     */
    @Autowired(name = "extra_bundle")
    public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[83] >> 0) & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 34265).isSupported) {
            return;
        }
        LogUtil.d(TAG, "oncreate");
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // OR-ing the flag turns on the translucent status bar while keeping the window's other
        // flags.
        lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (bundle == null) {
            // Falls back to all intent extras, which can themselves be null, so the fragment may
            // receive null.
            bundle = getIntent().getExtras();
        }
        startContainerFragment(InviteChorusFragment.class, bundle);
    }

    @Override
    public void onNewIntent(Intent intent) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[83] >> 6) & 1) > 0
                && SwordProxy.proxyOneArg(intent, this, 34271).isSupported) {
            return;
        }
        LogUtil.d(TAG, "on new intent");
        // Replacing the stored intent makes later getIntent calls see the new one. The bundle
        // field and the fragment already started are not refreshed here.
        setIntent(intent);
        super.onNewIntent(intent);
    }
}
