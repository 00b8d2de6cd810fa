/*
 * Fills AlbumDetailActivity's routed fields from its launching Intent. albumId comes from the
 * "albumid" string extra, and keeps its current value ("0" by default) when there are no extras or
 * the key is absent; bundle comes from the "extra_bundle" parcelable extra.
 */
package com.tencent.ralroza.album.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import router.Router;

public class AlbumDetailActivity$$ARouter$$Autowired
        implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        byte[] switches16 = SwordSwitches.switches16;
        if (switches16 != null && (switches16[163] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(obj, this, 37311).isSupported) {
            return;
        }
        serializationService = Router.getInstance().getService(SerializationService.class);

        AlbumDetailActivity substitute = (AlbumDetailActivity) obj;
        substitute.albumId = substitute.getIntent().getExtras() == null ? substitute.albumId
                : substitute
                        .getIntent().getExtras().getString("albumid", substitute.albumId);
        // Assigned unconditionally, so a missing extra leaves bundle null and onCreate then falls
        // back to all Intent extras.
        substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("extra_bundle");
    }
}
