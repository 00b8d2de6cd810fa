/*
 * Sets AlbumDownloadActivity.bundle from the launching Intent's "extra_bundle" parcelable extra,
 * leaving it null when that extra is missing.
 */
package com.tencent.ralroza.album.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;
import router.Router;

public class AlbumDownloadActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        byte[] switches16 = SwordSwitches.switches16;
        // When bit 2 of switches16[174] is set and the proxy reports isSupported, injection is
        // skipped entirely and bundle keeps its current value.
        if (switches16 != null && (switches16[174] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(obj, this, 37395).isSupported) {
            return;
        }
        serializationService = Router.getInstance().getService(SerializationService.class);

        AlbumDownloadActivity substitute = (AlbumDownloadActivity) obj;
        substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("extra_bundle");
    }
}
