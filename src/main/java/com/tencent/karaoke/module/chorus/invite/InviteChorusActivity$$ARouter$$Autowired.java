/*
 * Injector that fills an InviteChorusActivity's bundle field from its launching intent. The cast
 * assumes the target is that activity, so any other object fails with ClassCastException. When the
 * switch bit is set and the proxy reports support, nothing is injected.
 */
package com.tencent.karaoke.module.chorus.invite;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class InviteChorusActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && ((switches15[82] >> 4) & 1) > 0
                && SwordProxy.proxyOneArg(target, this, 34261).isSupported) {
            return;
        }

        serializationService = Router.getInstance().navigation(SerializationService.class);
        InviteChorusActivity substitute = (InviteChorusActivity) target;
        // getParcelableExtra returns null when the intent has no "extra_bundle", which leaves the
        // field null.
        substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("extra_bundle");
    }
}
