/*
 * Injects the "extra_bundle" Parcelable from a RenteTraManageActivity's launching intent into that
 * activity's bundle field, as an ARouter ISyringe. It also fetches a SerializationService through
 * Router into its own field.
 */
package com.tencent.ralroza.rentetra.pages;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class RenteTraManageActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        byte[] switches14 = SwordSwitches.switches14;
        // When the switch array exists, the tested bit is set and the proxy reports the call as
        // supported, injection stops here and bundle keeps its previous value.
        if (switches14 != null && (switches14[258] >> 1 & 1) > 0 && SwordProxy.proxyOneArg(obj, this, 33266).isSupported) {
            return;
        }
        serializationService = Router.getInstance().navigation(SerializationService.class);
        // The cast fails if obj is not a RenteTraManageActivity; a missing extra makes bundle
        // null.
        RenteTraManageActivity targetParameter = (RenteTraManageActivity)obj;
        targetParameter.bundle = targetParameter.getIntent().getParcelableExtra("extra_bundle");
    }
}
