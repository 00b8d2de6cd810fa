/*
 * Copies intent extras into the public fields of the target AlbumListActivity, using the keys
 * named in its @Autowired annotations. For ugc_id, uid and album_list_type, the field's current
 * value is kept when the key is missing. extra_bundle has no fallback and becomes null when
 * absent.
 */
package com.tencent.wesing.album.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class AlbumListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    byte[] switches16 = SwordSwitches.switches16;
    if (switches16 != null && (switches16[181] >> 2 & 1) > 0 && SwordProxy.proxyOneArg(target, this, 37451).isSupported) {
      return;
    }
    serializationService = Router.getInstance().navigation(SerializationService.class);
    AlbumListActivity substitute = (AlbumListActivity)target;
    // getExtras() is null when the intent carries no extras, so the read is skipped and ugcId
    // keeps its value.
    substitute.ugcId = substitute.getIntent().getExtras() == null ? substitute.ugcId : substitute.getIntent().getExtras().getString("ugc_id", substitute.ugcId);
    substitute.uid = substitute.getIntent().getLongExtra("uid", substitute.uid);
    substitute.type = substitute.getIntent().getIntExtra("album_list_type", substitute.type);
    substitute.bundle = substitute.getIntent().getParcelableExtra("extra_bundle");
  }
}
