/*
 * Fills the two annotated fields of FollowFansActivity from the intent that started it.
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class FollowFansActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[42] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(target, this, 2739).isSupported) {
            return;
        }
        serializationService = Router.getInstance().navigation(SerializationService.class);
        FollowFansActivity substitute = (FollowFansActivity) target;
        // Without extras, or without an "action" key, the field keeps its default;
        // Bundle.getString with a default also returns that default when the value is null.
        substitute.action = substitute.getIntent().getExtras() == null ? substitute.action : substitute.getIntent().getExtras().getString("action", substitute.action);
        // This is null when the intent has no "extra_bundle" parcelable.
        substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("extra_bundle");
    }
}
