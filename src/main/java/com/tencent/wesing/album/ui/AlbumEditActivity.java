/*
 * Activity routed at "/module_album/albumedit" whose only job is to host AlbumEditFragment and
 * pass it a Bundle of arguments. The bundle field holds the autowired "crop_bundle" extra; if it
 * is still null in onCreate, all of the intent's extras are passed instead.
 */
package com.tencent.wesing.album.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/module_album/albumedit")
public class AlbumEditActivity extends KtvContainerActivity {

    /**
     * Set by AlbumEditActivity$$ARouter$$Autowired.inject.
     */
    @Autowired(name = "crop_bundle")
    public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[176] >> 4 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 37413).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        startContainerFragment(AlbumEditFragment.class, bundle);
    }
}
