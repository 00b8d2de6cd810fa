package com.lordaren.pigeon.api.ralroza.message;

import com.tencent.mtt.hippy.HippyEngineContext;
import com.tencent.mtt.hippy.annotation.HippyNativeModule;
import com.tencent.mtt.hippy.modules.nativemodules.HippyNativeModuleBase;

/**
 * The message module; its page has no calls of its own yet.
 */
@HippyNativeModule(name = "RalrozaMessage")
public class RalrozaMessage extends HippyNativeModuleBase {
    public int engineId = -1;

    public RalrozaMessage(HippyEngineContext context) {
        super(context);
        engineId = context.getEngineId();
    }
}
