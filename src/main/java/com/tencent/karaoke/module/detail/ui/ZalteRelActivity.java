/*
 * Gift billboard screen that only hosts ZalteRelFragment. It passes the fragment the
 * "extra_bundle" Bundle when one was injected, and otherwise the Intent's whole extras.
 */
package com.tencent.karaoke.module.detail.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

/**
 * 送礼榜
 */
@Route(path = "/detailpage/gift_billboard")
public class ZalteRelActivity extends KtvContainerActivity {

    @Autowired(name = "extra_bundle")
    public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[247] >> 3 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 28380).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        LogUtil.d("ZalteRelActivity", "onCreate");
        // Example: launched with a ugc id extra but no extra_bundle, bundle is null here, so the
        // fragment receives the full extras including that id.
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        startContainerFragment(ZalteRelFragment.class, bundle);
    }
}
