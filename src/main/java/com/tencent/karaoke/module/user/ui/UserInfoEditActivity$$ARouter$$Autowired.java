/*
 * Copies the "extra_bundle" parcelable from a UserInfoEditActivity's launch intent into its bundle
 * field, after fetching the router's SerializationService.
 */
package com.tencent.karaoke.module.user.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class UserInfoEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    byte[] switches2 = SwordSwitches.switches2;
    if (switches2 != null && (switches2[70] >> 5 & 1) > 0 && SwordProxy.proxyOneArg(target, this, 2966).isSupported) {
      return;
    }

    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The target must be a UserInfoEditActivity or the cast throws; a missing extra leaves bundle
    // null, and onCreate fills it in.
    UserInfoEditActivity substitute = (UserInfoEditActivity)target;
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("extra_bundle");
  }
}
