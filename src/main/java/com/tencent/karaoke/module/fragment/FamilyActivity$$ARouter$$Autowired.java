/*
 * Fetches a SerializationService through the Router, then sets a FamilyActivity's bundle field
 * from the "family_bundle" parcelable extra of its Intent, unless a proxy check ends the call
 * first.
 */
package com.tencent.karaoke.module.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class FamilyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    byte[] switches12 = SwordSwitches.switches12;
    // When switches12 exists, bit 0 of entry 209 is set and the proxy reports the call supported,
    // nothing is injected.
    if (switches12 != null && (switches12[209] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(target, this, 28073).isSupported) {
      return;
    }
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a FamilyActivity.
    FamilyActivity substitute = (FamilyActivity)target;
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("family_bundle");
  }
}
