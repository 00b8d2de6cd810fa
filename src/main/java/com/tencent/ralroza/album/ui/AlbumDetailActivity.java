/*
 * Hosts AlbumDetailFragment as the container fragment. It passes the fragment either the
 * "extra_bundle" Bundle routed in or, when that is null, the Intent's whole extras, and registers
 * itself with ActivityUtil first.
 */
package com.tencent.ralroza.album.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.module.minibar.MiniBarMarker;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;
import com.tencent.wesing.album.ui.AlbumDetailFragment;
import com.lordaren.base.util.ActivityUtil;

/**
 * Container activity for the album detail page.
 *
 * @see AlbumDetailFragment
 */
@MiniBarMarker
@Route(path = "/module_album/album_detail")
public class AlbumDetailActivity extends KtvContainerActivity {

    /**
     * The default "0" survives when the Intent has no extras or no albumid key.
     */
    @Autowired(name = "albumid")
    public String albumId = "0";

    @Autowired(name = "extra_bundle")
    public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[165] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 37323).isSupported) {
            // A set bit with a supported proxy result skips all of onCreate, including
            // super.onCreate and the fragment start.
            return;
        }
        super.onCreate(savedInstanceState);

        // Callers may wrap arguments in extra_bundle or put them straight on the Intent; if there
        // are no extras either, null is passed on.
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        // Registers this instance under its class before the fragment is started.
        ActivityUtil.register(AlbumDetailActivity.class, this);
        startContainerFragment(AlbumDetailFragment.class, bundle);
    }

}
