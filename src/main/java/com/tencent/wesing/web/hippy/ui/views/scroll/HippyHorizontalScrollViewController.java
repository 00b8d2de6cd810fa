/*
 * Registers, under the name "HorizontalScrollView", the native view behind the script's horizontal
 * scroll container; createViewImpl builds each instance.
 */
package com.tencent.wesing.web.hippy.ui.views.scroll;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.uimanager.HippyGroupController;

/**
 * Controller of the script's horizontal "ScrollView": a HorizontalScrollView that holds the
 * script's children.
 */
@HippyController(name = "HorizontalScrollView")
public class HippyHorizontalScrollViewController extends HippyGroupController<HorizontalScrollView> {
    @Override
    protected View createViewImpl(Context context) {
        HorizontalScrollView view = new HorizontalScrollView(context);
        // Stretches a child narrower than the view to its full width instead of leaving it at its
        // own size.
        view.setFillViewport(true);
        return view;
    }
}
