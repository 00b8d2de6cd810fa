/*
 * Copies intent extras into the matching fields of the BillboardSingleActivity passed to inject.
 * String fields are read through getExtras() behind a null check, and int fields through
 * getIntExtra. In both cases the field's current value is the fallback, so an absent key leaves
 * the declared default in place.
 */
package com.tencent.ralroza.billboard.container;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class BillboardSingleActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // When the switch bit is set and the proxy reports the call as supported, injection is
        // skipped entirely and every field keeps its declared default.
        byte[] switches14 = SwordSwitches.switches14;
        if (switches14 != null && (switches14[239] >> 6 & 1) > 0
                && SwordProxy.proxyOneArg(target, this, 33119).isSupported) {
            return;
        }

        serializationService = Router.getInstance().navigation(SerializationService.class);
        BillboardSingleActivity substitute = (BillboardSingleActivity) target;
        // Passing the field itself as the default means a missing "kge_mid" key or a null extras
        // bundle leaves songId at its initial "".
        substitute.songId = substitute.getIntent().getExtras() == null ? substitute.songId : substitute.getIntent().getExtras().getString("kge_mid", substitute.songId);
        substitute.fromReport = substitute.getIntent().getIntExtra("fromreport", substitute.fromReport);
        substitute.rank = substitute.getIntent().getExtras() == null ? substitute.rank : substitute.getIntent().getExtras().getString("rank", substitute.rank);
        substitute.coverUrl = substitute.getIntent().getExtras() == null ? substitute.coverUrl : substitute.getIntent().getExtras().getString("song_cover", substitute.coverUrl);
        substitute.searchId = substitute.getIntent().getExtras() == null ? substitute.searchId : substitute.getIntent().getExtras().getString("searchId", substitute.searchId);
        substitute.fromPage = substitute.getIntent().getIntExtra("fromPage", substitute.fromPage);
        substitute.routerFromType = substitute.getIntent().getExtras() == null ? substitute.routerFromType : substitute.getIntent().getExtras().getString("_router_from", substitute.routerFromType);
        // Unlike the other fields, bundle has no fallback: it is assigned on every call and
        // becomes null when "extra_bundle" is absent, a case the activity's onCreate handles.
        substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("extra_bundle");
    }
}
