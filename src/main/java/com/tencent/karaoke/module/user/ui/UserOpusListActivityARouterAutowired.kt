/*
 * Sets UserOpusListActivity.bundle from the intent's "extra_bundle" parcelable extra when inject
 * runs; a target of any other type makes the cast throw ClassCastException.
 */
package com.tencent.karaoke.module.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `UserOpusListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = Router.getInstance().navigation(SerializationService::class.java)
    target as UserOpusListActivity
    target.bundle = target.intent.getParcelableExtra("extra_bundle")
  }
}
