/*
 * Fills InvitingActivity's bundle field from the intent's parcelable extra "inviting_bundle" when
 * ARouter injects the target, after looking up the serialization service. A proxied call skips
 * both steps.
 */
package com.tencent.karaoke.module.inviting.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class InvitingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    byte[] bArr = SwordSwitches.switches15;
    if (bArr == null || ((bArr[83] >> 3) & 1) <= 0 || !SwordProxy.proxyOneArg(target, this, 34268).isSupported) {
      serializationService = Router.getInstance().navigation(SerializationService.class);
      // The target must be an InvitingActivity; any other object makes this cast throw.
      InvitingActivity substitute = (InvitingActivity)target;
      substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("inviting_bundle");
    }
  }
}
