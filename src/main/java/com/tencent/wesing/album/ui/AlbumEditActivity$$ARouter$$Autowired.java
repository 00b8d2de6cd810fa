/*
 * ARouter injector for AlbumEditActivity: inject casts the target to that activity and fills its
 * bundle field from the intent extra named "crop_bundle".
 */
package com.tencent.wesing.album.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class AlbumEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    byte[] switches16 = SwordSwitches.switches16;
    if (switches16 != null && (switches16[176] >> 1 & 1) > 0
            && SwordProxy.proxyOneArg(target, this, 37410).isSupported) {
      return;
    }
    serializationService = Router.getInstance().getService(SerializationService.class);
    AlbumEditActivity substitute = (AlbumEditActivity) target;
    // getParcelableExtra yields null when the extra is missing, and AlbumEditActivity.onCreate
    // then falls back to the full extras.
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("crop_bundle");
  }
}
