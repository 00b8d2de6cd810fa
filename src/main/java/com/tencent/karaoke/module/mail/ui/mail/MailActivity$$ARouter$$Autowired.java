/*
 * Copies the "uid" and "extra_bundle" intent extras into a MailActivity's fields, unless a set
 * runtime switch bit lets a proxy handle the call first.
 */
package com.tencent.karaoke.module.mail.ui.mail;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class MailActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[4] >> 0 & 1) > 0
                && SwordProxy.proxyOneArg(target, this, 26433).isSupported) {
            return;
        }
        serializationService = Router.getInstance().getService(SerializationService.class);
        MailActivity substitute =
                (MailActivity) target;
        // If "uid" is absent the field keeps its current value, which is the constructor's 0 by
        // default.
        substitute.uid = substitute.getIntent().getLongExtra("uid", substitute.uid);
        // There is no fallback here, so a missing "extra_bundle" leaves bundle null.
        substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("extra_bundle");
    }
}
