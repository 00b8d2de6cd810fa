/*
 * Starts FamilyFragment inside a container activity, handing it the "family_bundle" Bundle or,
 * when that field is null, all of the Intent's extras.
 */
package com.tencent.karaoke.module.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

/**
 * 代表一个界面。
 */
public class FamilyActivity extends KtvContainerActivity {
    @Autowired(name = "family_bundle")
    public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        // This is the same early-return guard as in injection, but on bit 3 of entry 209, and it
        // skips super.onCreate and the fragment start.
        if (switches12 != null && (switches12[209] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 28076).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        // If nothing set the field, the whole extras Bundle is passed instead, and it may itself
        // be null.
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        startContainerFragment(FamilyFragment.class, bundle);
    }
}
