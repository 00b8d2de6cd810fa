/*
 * Fills the routed fields of a NewUserPageActivity from its launching intent. action and tab are
 * read as strings from the extras bundle, and uid is read as a long extra. Each field keeps its
 * current value when the bundle or its key is absent.
 */
package com.tencent.karaoke.module.user.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class NewUserPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // When this switch bit is set and SwordProxy reports the call as handled, injection is skipped
    // and the target keeps its field defaults.
    byte[] switches = SwordSwitches.switches2;
    if (switches != null && ((switches[42] >> 5) & 1) > 0
        && SwordProxy.proxyOneArg(target, this, 2742).isSupported) {
      return;
    }
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The target must be a NewUserPageActivity, or this cast throws.
    NewUserPageActivity substitute = (NewUserPageActivity)target;
    substitute.action = substitute.getIntent().getExtras() == null ? substitute.action : substitute.getIntent().getExtras().getString("action", substitute.action);
    substitute.uid = substitute.getIntent().getLongExtra("uid", substitute.uid);
    substitute.tab = substitute.getIntent().getExtras() == null ? substitute.tab : substitute.getIntent().getExtras().getString("tab", substitute.tab);
  }
}
