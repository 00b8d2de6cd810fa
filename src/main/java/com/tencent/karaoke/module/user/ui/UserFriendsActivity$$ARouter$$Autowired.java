/*
 * Copies the "extra_bundle" parcelable from a UserFriendsActivity's launch intent into its bundle
 * field, after fetching the router's SerializationService.
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class UserFriendsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    byte[] switches2 = SwordSwitches.switches2;
    if (switches2 != null && (switches2[70] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(target, this, 2963).isSupported) {
      return;
    }

    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The target must be a UserFriendsActivity or the cast throws; a missing extra leaves bundle
    // null, which onCreate then replaces.
    UserFriendsActivity substitute = (UserFriendsActivity)target;
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("extra_bundle");
  }
}
