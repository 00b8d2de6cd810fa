/*
 * Fills a VodHcActivity's tab field from the "tab" string extra. The field keeps its current
 * value, the empty string by default, when the intent has no extras, lacks the key, or maps it to
 * null.
 */
package com.tencent.wesing.vodpage.container.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class VodHcActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    VodHcActivity substitute = (VodHcActivity)target;
    substitute.tab = substitute.getIntent().getExtras() == null ? substitute.tab : substitute.getIntent().getExtras().getString("tab", substitute.tab);
  }
}
