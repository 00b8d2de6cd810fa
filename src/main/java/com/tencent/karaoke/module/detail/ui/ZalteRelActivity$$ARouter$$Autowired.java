/*
 * Sets ZalteRelActivity.bundle to the Bundle found under the "extra_bundle" key of the launching
 * Intent, unless the proxy switch handles the call first.
 */
package com.tencent.karaoke.module.detail.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordSwitches;

import router.Router;

public class ZalteRelActivity$$ARouter$$Autowired implements ISyringe {

	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		byte[] switches12 = SwordSwitches.switches12;
		if (switches12 != null && (switches12[246] >> 2 & 1) > 0
				&& SwordProxy.proxyOneArg(target, this, 28371).isSupported) {
			return;
		}
		serializationService = Router.getInstance().navigation(SerializationService.class);
		ZalteRelActivity substitute = (ZalteRelActivity) target;
		// Assigns without a fallback, so a missing extra makes bundle null and the activity then
		// uses the Intent's full extras.
		substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("extra_bundle");

	}
}
