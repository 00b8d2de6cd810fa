/*
 * Injects routing extras into a MainTabActivity. The code looks up the intent's extras bundle for
 * each of the four fields: action, tab, schemaUrl and campaignName. A field is changed only when
 * extras exist and contain its key. In every other case the value the activity already holds is
 * kept, because that value is passed back as the getString default. A SwordProxy switch can skip
 * the whole injection.
 */
package com.tencent.karaoke.module.main.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class MainTabActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        if (SwordSwitches.switches1 != null && (SwordSwitches.switches1[67] >> 5 & 1) > 0) {
            if (SwordProxy.proxyOneArg(target, this, 542).isSupported) {
                return;
            }
        }
        serializationService = Router.getInstance().getService(SerializationService.class);

        // The target is cast without a check, so this only works for MainTabActivity instances.
        MainTabActivity substitute = (MainTabActivity)target;
        // getString falls back to the current value when the key is absent, and a null bundle is
        // skipped entirely, so a preset value survives either case.
        substitute.action = substitute.getIntent().getExtras() == null ? substitute.action : substitute.getIntent().getExtras().getString("action", substitute.action);
        substitute.tab = substitute.getIntent().getExtras() == null ? substitute.tab : substitute.getIntent().getExtras().getString("tab", substitute.tab);
        // schemaUrl is read from the "_router_url_encode" key rather than a key matching its name.
        substitute.schemaUrl = substitute.getIntent().getExtras() == null ? substitute.schemaUrl : substitute.getIntent().getExtras().getString("_router_url_encode", substitute.schemaUrl);
        substitute.campaignName = substitute.getIntent().getExtras() == null ? substitute.campaignName : substitute.getIntent().getExtras().getString("campaign", substitute.campaignName);

    }
}
