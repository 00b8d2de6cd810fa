// Stand-in for the Hippy JS engine SDK: a native view that Hippy drives, with its touch dispatcher.
package com.tencent.mtt.hippy.uimanager;

public interface HippyViewBase {
    NativeGestureDispatcher getGestureDispatcher();

    void setGestureDispatcher(NativeGestureDispatcher dispatcher);
}
