/*
 * Copies the "type" extra into a MailListActivity's field, unless a set runtime switch bit lets a
 * proxy handle the call first.
 */
package com.tencent.karaoke.module.mail.ui.maillist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class MailListActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        byte[] switches12 = SwordSwitches.switches12;
        if (switches12 != null && (switches12[18] >> 2 & 1) > 0
                && SwordProxy.proxyOneArg(target, this, 26547).isSupported) {
            return;
        }
        serializationService = Router.getInstance().getService(SerializationService.class);
        MailListActivity substitute =
                (MailListActivity) target;
        // With no extras at all, or no "type" key, type keeps its current value, which the
        // activity's constructor sets to an empty string.
        substitute.type = (substitute.getIntent().getExtras() == null ? substitute.type :
                substitute.getIntent().getExtras().getString("type", substitute.type));
    }
}
