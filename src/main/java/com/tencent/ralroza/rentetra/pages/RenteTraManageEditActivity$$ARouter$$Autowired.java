/*
 * Injects the "extra_bundle" Parcelable from a RenteTraManageEditActivity's launching intent into
 * its bundle field, as an ARouter ISyringe. Before that, it stores a SerializationService obtained
 * from Router.
 */
package com.tencent.ralroza.rentetra.pages;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class RenteTraManageEditActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object obj) {
        byte[] switches14 = SwordSwitches.switches14;
        // When the switch array exists, this bit is set and the proxy reports the call as
        // supported, nothing is injected.
        if (switches14 != null && (switches14[260] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(obj, this, 33286).isSupported) {
            return;
        }
        serializationService = Router.getInstance().navigation(SerializationService.class);
        RenteTraManageEditActivity targetParameter = (RenteTraManageEditActivity)obj;
        targetParameter.bundle = targetParameter.getIntent().getParcelableExtra("extra_bundle");
    }
}
