/*
 * Fills ConfigReserveContainerActivity's autowired fields from its launch intent after fetching
 * the router's SerializationService.
 */
package com.tencent.karaoke.module.config.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class ConfigReserveContainerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ConfigReserveContainerActivity substitute = (ConfigReserveContainerActivity)target;
    // scene keeps its current value when the intent has no extras or no setting_scene key; bundle
    // becomes null when extra_bundle is absent.
    substitute.scene = substitute.getIntent().getExtras() == null ? substitute.scene : substitute.getIntent().getExtras().getString("setting_scene", substitute.scene);
    substitute.bundle = (android.os.Bundle)substitute.getIntent().getParcelableExtra("extra_bundle");
  }
}
