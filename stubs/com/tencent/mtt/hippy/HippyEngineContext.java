// Stand-in for the Hippy JS engine SDK: the context an engine hands its native modules.
package com.tencent.mtt.hippy;

public interface HippyEngineContext {
    int getEngineId();
}
