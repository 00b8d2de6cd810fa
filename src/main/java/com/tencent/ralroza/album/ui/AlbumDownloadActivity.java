/*
 * Hosts AlbumDownloadFragment as the container fragment. It gives the fragment the routed
 * "extra_bundle" Bundle or, if that is null, all extras of the launching Intent.
 */
package com.tencent.ralroza.album.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.tencent.wesing.album.ui.AlbumDownloadFragment;

/**
 * Container activity for the album download page.
 */
@Route(path = "/module_album/album_download")
public class AlbumDownloadActivity extends KtvContainerActivity {
    private static final String TAG = "KtvContainerActivity";

    @Autowired(name = "extra_bundle")
    public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        // A set bit with a supported proxy result skips the whole creation, including the log
        // line, super.onCreate and the fragment start.
        if (switches16 != null && (switches16[174] >> 5 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 37398).isSupported) {
            return;
        }
        LogUtil.d(TAG, "oncreate");
        super.onCreate(savedInstanceState);

        // The Intent's extras are the fallback arguments; when the Intent has none, null is passed
        // to startContainerFragment.
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }

        startContainerFragment(AlbumDownloadFragment.class, bundle);
    }
}
