/*
 * Routed activity that hosts UserChrousAndUploadObbsFragment and passes the launching intent's
 * extras as the fragment's arguments. It keeps getIntent() current when a new intent reaches the
 * existing instance.
 */
package com.tencent.karaoke.module.user.ui;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/page_userinfo/upload_accompany")
@MiniBarMarker
public class UserChrousAndUploadObbsActivity extends KtvContainerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[63] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 2909).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // If the intent has no extras, the fragment is started with null arguments.
        startFragment(UserChrousAndUploadObbsFragment.class, getIntent().getExtras());
    }

    @Override
    public void onNewIntent(Intent intent) {
        byte[] switches = SwordSwitches.switches2;
        if (switches != null && ((switches[63] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(intent, this, 2912).isSupported) {
            return;
        }
        // setIntent runs before super.onNewIntent, so later getIntent() calls see the new intent's
        // extras rather than those of the first launch.
        setIntent(intent);
        super.onNewIntent(intent);
    }
}
