/*
 * Fills a VodRankActivity from its launch intent: chartId from the int extra "chartID" through
 * getIntExtra, and schemaUrl and campaignName from the "_router_url_encode" and "campaign" strings
 * behind a null check on getExtras(). A missing key leaves the initialiser in place, so chartId
 * then stays -1.
 */
package com.tencent.wesing.vodpage.container.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class VodRankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    VodRankActivity substitute = (VodRankActivity)target;
    substitute.chartId = substitute.getIntent().getIntExtra("chartID", substitute.chartId);
    substitute.schemaUrl = substitute.getIntent().getExtras() == null ? substitute.schemaUrl : substitute.getIntent().getExtras().getString("_router_url_encode", substitute.schemaUrl);
    substitute.campaignName = substitute.getIntent().getExtras() == null ? substitute.campaignName : substitute.getIntent().getExtras().getString("campaign", substitute.campaignName);
  }
}
