/*
 * Hosts RenteTraManageFragment inside a container activity registered at route
 * "/vodpage/accompanymanager". The companion injector can set bundle from the "extra_bundle"
 * intent extra. If that leaves bundle null, onCreate uses the whole intent extras instead and
 * passes the result to the fragment. Both lifecycle methods first run a switch-and-proxy check
 * that can end them early.
 */
package com.tencent.ralroza.rentetra.pages;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/vodpage/accompanymanager")
@MiniBarMarker
public class RenteTraManageActivity extends KtvContainerActivity {
    public static String logTag = "RenteTraManageActivity";

    @Autowired(name = "extra_bundle")
    public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        // This return comes before super.onCreate, so when it fires, neither logging nor the
        // fragment start happens.
        if (switches14 != null && (switches14[258] >> 7 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 33272).isSupported) {
            return;
        }
        LogUtil.d(logTag, "oncreate");
        super.onCreate(savedInstanceState);

        // fall back to the intent extras when nothing was injected
        if (bundle == null) {
            // Example: launched without "extra_bundle" but with extras {id=5}, the fragment
            // receives those extras; with no extras at all, bundle stays null.
            bundle = getIntent().getExtras();
        }
        startContainerFragment(RenteTraManageFragment.class, bundle);
    }

    @Override
    public void onStart() {
        byte[] switches14 = SwordSwitches.switches14;
        // Same kind of check as in onCreate, with its own bit and proxy id; when it fires,
        // super.onStart is skipped.
        if (switches14 != null && (switches14[260] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(null, this, 33283).isSupported) {
            return;
        }
        super.onStart();
    }
}
