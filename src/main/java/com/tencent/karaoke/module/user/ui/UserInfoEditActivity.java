/*
 * Opened by the "/page_userinfo/useredit" route, it starts UserInfoEditFragment in its container
 * with the injected "extra_bundle" or, failing that, the intent extras.
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/page_userinfo/useredit")
public class UserInfoEditActivity extends KtvContainerActivity {
    public static String TAG = "UserInfoEditActivity";
    @Autowired(name = "extra_bundle") public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[71] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 2971).isSupported) {
            return;
        }
        LogUtil.d(TAG, "on create");
        super.onCreate(savedInstanceState);
        if (bundle == null) {
            // Unlike the friends page, this fallback never yields null: an intent without extras
            // gives an empty Bundle, so startContainerFragment is never handed null here.
            bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        }
        startContainerFragment(UserInfoEditFragment.class, bundle);
    }
}
