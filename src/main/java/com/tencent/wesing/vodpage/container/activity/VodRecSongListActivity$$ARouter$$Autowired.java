/*
 * Fills a VodRecSongListActivity's schemaUrl and campaignName from the "_router_url_encode" and
 * "campaign" string extras. When getExtras() is null, or a key is missing or maps to null, that
 * field keeps its current value, the empty string by default.
 */
package com.tencent.wesing.vodpage.container.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class VodRecSongListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    VodRecSongListActivity substitute = (VodRecSongListActivity)target;
    substitute.schemaUrl = substitute.getIntent().getExtras() == null ? substitute.schemaUrl : substitute.getIntent().getExtras().getString("_router_url_encode", substitute.schemaUrl);
    substitute.campaignName = substitute.getIntent().getExtras() == null ? substitute.campaignName : substitute.getIntent().getExtras().getString("campaign", substitute.campaignName);
  }
}
