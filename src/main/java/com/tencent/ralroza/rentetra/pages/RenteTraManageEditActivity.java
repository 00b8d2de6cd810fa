/*
 * Hosts RenteTraManageEditFragment in a container activity registered at route
 * "/vodpage/accompanymanageredit". On creation it logs, calls super.onCreate and picks the
 * fragment's arguments. It uses the injected "extra_bundle" value when present, otherwise the full
 * intent extras. A switch-and-proxy check at the start can skip all of this.
 */
package com.tencent.ralroza.rentetra.pages;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/vodpage/accompanymanageredit")
public class RenteTraManageEditActivity extends KtvContainerActivity {
    public static String logTag = "RenteTraManageEditActivity";

    @Autowired(name = "extra_bundle")
    public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        // When this check fires, the method returns before super.onCreate and before the fragment
        // is started.
        if (switches14 != null && (switches14[261] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 33290).isSupported) {
            return;
        }

        LogUtil.d(logTag, "oncreate");
        super.onCreate(savedInstanceState);

        // fall back to the intent extras when nothing was injected
        if (bundle == null) {
            // Yields null when the intent carries no extras, so the fragment can be started with
            // null arguments.
            bundle = getIntent().getExtras();
        }
        startContainerFragment(RenteTraManageEditFragment.class, bundle);
    }
}
