// Stand-in for the Hippy JS engine SDK: the answer a native method hands back to the script.
package com.tencent.mtt.hippy.modules;

import com.tencent.mtt.hippy.HippyEngine;

public interface Promise {
    void resolve(Object value);

    void reject(Object error);

    default void setTransferType(HippyEngine.BridgeTransferType type) {
    }

    default String getCallId() {
        return null;
    }

    default boolean isCallback() {
        return false;
    }
}
