/*
 * Opened by the "/page_userinfo/user_friends" route, onCreate picks a bundle and hands it to
 * startContainerFragment, preferring the injected "extra_bundle".
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

/**
 * Route target that hosts UserCysaTiaFragment and passes it the router bundle.
 */
@Route(path = "/page_userinfo/user_friends")
public class UserFriendsActivity extends KtvContainerActivity {

    public static String TAG = "UserFriendsActivity";
    @Autowired(name = "extra_bundle") public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[70] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 2967).isSupported) {
            return;
        }

        LogUtil.d(TAG, "on create");
        super.onCreate(savedInstanceState);
        // Without an "extra_bundle" the full intent extras are used; if the intent has none
        // either, null is passed on to startContainerFragment.
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        startContainerFragment(UserCysaTiaFragment.class, bundle);
    }
}
