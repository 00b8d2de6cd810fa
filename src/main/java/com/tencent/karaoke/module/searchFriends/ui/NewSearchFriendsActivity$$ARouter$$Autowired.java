/*
 * Injects routed extras into NewSearchFriendsActivity. Unless the switch-and-proxy guard handles
 * the call, it looks up the router's SerializationService and copies the Parcelable stored under
 * "extra_bundle" in the activity's intent into the activity's bundle field.
 */
package com.tencent.karaoke.module.searchFriends.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class NewSearchFriendsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    byte[] switches16 = SwordSwitches.switches16;
    if (switches16 != null && ((switches16[81] >> 4) & 1) > 0
        && SwordProxy.proxyOneArg(target, this, 36653).isSupported) {
      return;
    }
    serializationService = Router.getInstance().navigation(SerializationService.class);
    NewSearchFriendsActivity substitute = (NewSearchFriendsActivity)target;
    // The extra may be absent, which leaves bundle null; onCreate then falls back to the intent's
    // whole extras.
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("extra_bundle");
  }
}
