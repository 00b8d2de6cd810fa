package com.tencent.wesing.web.hippy.ui.views.scroll;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.uimanager.HippyGroupController;

/**
 * Controller of the script's vertical "ScrollView": a ScrollView that holds the script's children.
 */
@HippyController(name = "ScrollView")
public class HippyVerticalScrollViewController extends HippyGroupController<ScrollView> {
    @Override
    protected View createViewImpl(Context context) {
        ScrollView view = new ScrollView(context);
        view.setFillViewport(true);
        return view;
    }
}
