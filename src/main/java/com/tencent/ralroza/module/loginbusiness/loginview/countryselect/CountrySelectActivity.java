/*
 * Hosts the country selection screen by handing its launch intent extras to CountrySelectFragment,
 * which draws the list.
 */
package com.tencent.ralroza.module.loginbusiness.loginview.countryselect;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/module_login/country_select")
public class CountrySelectActivity extends KtvContainerActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches14 = SwordSwitches.switches14;
        // When this switch bit is set and the proxy reports the call as supported, the whole body
        // is skipped, including super.onCreate.
        if (switches14 != null && (switches14[147] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 32382).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        startContainerFragment(CountrySelectFragment.class, getIntent().getExtras());
    }
}
