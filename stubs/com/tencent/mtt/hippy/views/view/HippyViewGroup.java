// Stand-in for the Hippy JS engine SDK: the plain container view ("View" in a script).
package com.tencent.mtt.hippy.views.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.mtt.hippy.uimanager.HippyViewBase;
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;

public class HippyViewGroup extends FrameLayout implements HippyViewBase {
    private NativeGestureDispatcher gestureDispatcher;

    public HippyViewGroup(Context context) {
        super(context);
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return gestureDispatcher;
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher dispatcher) {
        gestureDispatcher = dispatcher;
    }
}
