// Stand-in for the Hippy JS engine SDK: turns a view's touches into script events; without a JS
// engine it forwards none.
package com.tencent.mtt.hippy.uimanager;

import android.view.MotionEvent;
import android.view.View;

public class NativeGestureDispatcher {
    private final View target;

    public NativeGestureDispatcher(View target) {
        this.target = target;
    }

    public View getTarget() {
        return target;
    }

    public boolean handleTouchEvent(MotionEvent event) {
        return false;
    }
}
