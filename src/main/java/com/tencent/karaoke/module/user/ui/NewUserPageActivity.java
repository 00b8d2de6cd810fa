/*
 * Routed profile page activity that takes action, uid and tab as routed fields and reports a page
 * view on creation. It turns tab into a default_tab integer in the intent extras and hosts
 * NewUserPageFragment with those extras. Its busy state is decided by BusyAwarePageHelper.
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;

import page.BusyAwarePage;
import pagebusy.BusyAwarePageHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/page_userinfo/profile")
@MiniBarMarker
public class NewUserPageActivity extends KtvContainerActivity implements BusyAwarePage {
    @Override
    public int getCurrentPopupPageType() {
        return 12;
    }

    @Autowired
    public String action = "";

    @Autowired
    public long uid = 0L;

    @Autowired
    public String tab = "";

    @Override
    public boolean isPageBusy() {
        return BusyAwarePageHelper.isPageBusy(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches = SwordSwitches.switches2;
        // If the switch bit is set and the proxy handles the call, onCreate returns before
        // super.onCreate, so no fragment is started.
        if (switches != null && ((switches[42] >> 7) & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 2744).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        KaraokeProvider.getReporter().pageReporter.report(5499);

        // Without extras, the fragment is started with a null bundle and no default_tab.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String str = tab;

            // Maps tab to a tab index: "cover" gives 2 and "accompany" gives 1. Any other value,
            // including the default "", leaves default_tab unset.
            switch (str) {
                case "cover": {
                    bundle.putInt("default_tab", 2);
                    break;
                }
                case "accompany": {
                    bundle.putInt("default_tab", 1);
                    break;
                }
            }
        }

        startContainerFragment(NewUserPageFragment.class, bundle);
    }
}
