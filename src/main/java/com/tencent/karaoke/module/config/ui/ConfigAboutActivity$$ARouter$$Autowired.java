/*
 * ARouter injector for ConfigAboutActivity: inject looks up the SerializationService, casts the
 * target to ConfigAboutActivity and copies the push_update_version_tag extra into fromTag.
 */
package com.tencent.karaoke.module.config.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class ConfigAboutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    byte[] switches1 = SwordSwitches.switches1;
    if (switches1 != null && (switches1[209] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(target, this, 1673).isSupported) {
      return;
    }
    serializationService = Router.getInstance().getService(SerializationService.class);
    // A target of any other class throws ClassCastException.
    ConfigAboutActivity substitute = (ConfigAboutActivity)target;
    // The current fromTag, empty by default, is kept when the intent has no extras or the key is
    // absent.
    substitute.fromTag = substitute.getIntent().getExtras() == null ? substitute.fromTag : substitute.getIntent().getExtras().getString("push_update_version_tag", substitute.fromTag);
  }
}
