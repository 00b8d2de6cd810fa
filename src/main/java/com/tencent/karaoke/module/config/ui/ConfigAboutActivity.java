/*
 * About page activity that ARouter opens at /settingspage/about. onCreate hosts
 * ConfigAboutFragment and passes it the intent extras unchanged. fromTag is filled from the
 * push_update_version_tag extra by ConfigAboutActivity$$ARouter$$Autowired and stays empty
 * otherwise.
 */
package com.tencent.karaoke.module.config.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/settingspage/about")
public class ConfigAboutActivity extends KtvContainerActivity {

    @Autowired(name = "push_update_version_tag")
    public String fromTag = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[210] >> 7 & 1) > 0 && SwordProxy.proxyOneArg(savedInstanceState, this, 1688).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The fragment receives the same extras bundle, including push_update_version_tag when it
        // is present.
        startContainerFragment(ConfigAboutFragment.class, getIntent().getExtras());
    }
}
