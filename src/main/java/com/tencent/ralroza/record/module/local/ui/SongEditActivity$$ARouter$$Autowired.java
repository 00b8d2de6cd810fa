/*
 * Copies the "action", "local_id" and "opus_id" string extras from a SongEditActivity's intent
 * into its public fields of the same role. It runs after the usual SwordProxy early-return check.
 */
package com.tencent.ralroza.record.module.local.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class SongEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    byte[] switches9 = SwordSwitches.switches9;
    if (switches9 != null && (switches9[197] >> 6 & 1) > 0 && SwordProxy.proxyOneArg(object, this, 20783).isSupported) {
      return;
    } 
    serializationService = Router.instance().getService(SerializationService.class);
    SongEditActivity substitute = (SongEditActivity)object;
    // With no extras bundle, each field keeps its current value. A key missing from the bundle
    // also falls back to that value, so launching with only action "localmv" sets action and
    // leaves localId and opusId at "".
    substitute.action = substitute.getIntent().getExtras() == null ? substitute.action : substitute.getIntent().getExtras().getString("action", substitute.action);
    substitute.localId = substitute.getIntent().getExtras() == null ? substitute.localId : substitute.getIntent().getExtras().getString("local_id", substitute.localId);
    substitute.opusId = substitute.getIntent().getExtras() == null ? substitute.opusId : substitute.getIntent().getExtras().getString("opus_id", substitute.opusId);
  }
}
