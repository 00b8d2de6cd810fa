package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

import com.lordaren.lib_webbridge.core.BridgeAction;
import com.lordaren.lib_webbridge.core.BridgeProxyBase;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

/**
 * The actions of this module that the page calls; the app registers its implementation.
 */
public interface StageSettingsApiProxy extends BridgeProxyBase {
    boolean doActionStageEffectSetSettings(BridgeAction<StageEffectSetSettingsReq, DefaultResponse> act);
}
