/*
 * Copies the launch intent's extras into the public fields of the CommonListActivity passed to
 * inject, one extra key per field. Each field keeps its current value, normally its initialiser,
 * when its key is absent. String fields go through getExtras() behind a null check, while int and
 * boolean fields use getIntExtra and getBooleanExtra, which fall back to the supplied default
 * without that check.
 */
package com.tencent.wesing.vodpage.container.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import router.Router;

public class CommonListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // Any target that is not a CommonListActivity makes this cast throw ClassCastException.
    CommonListActivity substitute = (CommonListActivity)target;
    // Bundle.getString with a default also returns the default when the key maps to null, so a
    // non-null initialiser such as action's empty string stays non-null.
    substitute.action = substitute.getIntent().getExtras() == null ? substitute.action : substitute.getIntent().getExtras().getString("action", substitute.action);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    // Keys differ from field names, for example "tid" fills tId and "act_id" fills actId, and they
    // must match the @Autowired names on the activity.
    substitute.tId = substitute.getIntent().getIntExtra("tid", substitute.tId);
    substitute.actId = substitute.getIntent().getIntExtra("act_id", substitute.actId);
    substitute.actPic = substitute.getIntent().getExtras() == null ? substitute.actPic : substitute.getIntent().getExtras().getString("actPic", substitute.actPic);
    substitute.parentTid = substitute.getIntent().getIntExtra("parentTid", substitute.parentTid);
    substitute.searchId = substitute.getIntent().getExtras() == null ? substitute.searchId : substitute.getIntent().getExtras().getString("search_id", substitute.searchId);
    substitute.listType = substitute.getIntent().getExtras() == null ? substitute.listType : substitute.getIntent().getExtras().getString("list_type", substitute.listType);
    substitute.singerMid = substitute.getIntent().getExtras() == null ? substitute.singerMid : substitute.getIntent().getExtras().getString("singer_mid", substitute.singerMid);
    substitute.singerName = substitute.getIntent().getExtras() == null ? substitute.singerName : substitute.getIntent().getExtras().getString("singer_name", substitute.singerName);
    substitute.sourceSearchId = substitute.getIntent().getExtras() == null ? substitute.sourceSearchId : substitute.getIntent().getExtras().getString("source_search_id", substitute.sourceSearchId);
    substitute.actionBarWhiteColor = substitute.getIntent().getBooleanExtra("action_bar_white_color", substitute.actionBarWhiteColor);
    substitute.actionBarGradientColor = substitute.getIntent().getBooleanExtra("action_bar_gradient_color", substitute.actionBarGradientColor);
    substitute.fromFragment = substitute.getIntent().getExtras() == null ? substitute.fromFragment : substitute.getIntent().getExtras().getString("from_fragment", substitute.fromFragment);
    substitute.styleListItemId = substitute.getIntent().getIntExtra("style_list_item_id", substitute.styleListItemId);
  }
}
