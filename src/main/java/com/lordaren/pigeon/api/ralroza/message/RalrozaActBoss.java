package com.lordaren.pigeon.api.ralroza.message;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * The activity-boss message module; its page has no calls of its own yet.
 */
@HippyNativeModule(name = "RalrozaActBoss")
public class RalrozaActBoss extends HippyNativeModuleBase {
    public int engineId = -1;

    public RalrozaActBoss(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }
}
