/*
 * Copies the launching intent's "crop_bundle" parcelable extra into the bundle field of the
 * CropActivity passed to inject, after fetching a SerializationService from Router.
 */
package com.tencent.ralroza.pickphoto;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class CropActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    byte[] switches16 = SwordSwitches.switches16;
    if (switches16 != null && (switches16[138] >> 4 & 1) > 0 && SwordProxy.proxyOneArg(target, this, 37109).isSupported) {
      return;
    }
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // The target must be a CropActivity; any other object makes this cast throw
    // ClassCastException.
    CropActivity substitute = (CropActivity)target;
    // Bundle substitute parameters by @Autowired
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("crop_bundle"); 
  }
}
