// Stand-in for the Hippy JS engine SDK: the controller of the plain container view.
package com.tencent.mtt.hippy.views.view;

import android.content.Context;
import android.view.View;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.uimanager.HippyGroupController;

@HippyController(name = "View")
public class HippyViewGroupController extends HippyGroupController<HippyViewGroup> {
    @Override
    protected View createViewImpl(Context context) {
        return new HippyViewGroup(context);
    }

    /** A hardware layer while the prop is true, none otherwise. */
    @HippyControllerProps(name = "renderToHardwareTextureAndroid", defaultType = HippyControllerProps.BOOLEAN)
    public void setRenderToHardwareTexture(HippyViewGroup view, boolean enabled) {
        view.setLayerType(enabled ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
    }
}
