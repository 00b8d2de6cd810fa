/*
 * Hosts AlbumListFragment and builds its arguments from the injected intent fields. A nonempty
 * ugcId takes priority over uid, and uid is used only when it is positive. Otherwise the
 * activity's own extras are passed to the fragment unchanged.
 */
package com.tencent.wesing.album.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.karaoke.util.StringUtils;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.tencent.wesing.albumservice_interface.entity.album.args.AlbumListArgs;
import com.tencent.ralroza.uiframework.container.KtvContainerActivity;

@Route(path = "/module_album/album_list")
public class AlbumListActivity extends KtvContainerActivity {

    /**
     * These defaults hold when the matching extra is absent, because the injector writes each
     * field from the extra of the same name.
     */
    @Autowired(name = "ugc_id")
    public String ugcId = "";

    @Autowired(name = "uid")
    public long uid = 0;

    @Autowired(name = "album_list_type")
    public int type = 0;

    @Autowired(name = "extra_bundle")
    public Bundle bundle = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[182] >> 1 & 1) > 0
                && SwordProxy.proxyOneArg(savedInstanceState, this, 37458).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);

        // Without an extra_bundle extra, the whole set of intent extras becomes the fallback
        // arguments.
        if (this.bundle == null) {
            this.bundle = getIntent().getExtras();
        }

        AlbumListArgs.Builder albumListArgsBuilder = null;
        if (!StringUtils.isEmpty(this.ugcId)) {
            albumListArgsBuilder = new AlbumListArgs.Builder()
                    .setType(this.type)
                    .setUgcId(this.ugcId);
        } else if (this.uid > 0) {
            albumListArgsBuilder =  new AlbumListArgs.Builder()
                    .setType(this.type)
                    .setUid(this.uid);
        } else {
            // Example: ugcId "" and uid 0 skip both builders, so the fragment receives this bundle
            // and looks for its "AlbumListArgs" entry there.
            startContainerFragment(AlbumListFragment.class, this.bundle);
            return;
        }
        startContainerFragment(AlbumListFragment.class, albumListArgsBuilder.build().toBundle());
    }
}
