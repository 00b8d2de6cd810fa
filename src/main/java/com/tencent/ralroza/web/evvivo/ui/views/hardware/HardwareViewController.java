/*
 * Provides a Hippy view group, registered as HardwareView, whose renderToHardwareTextureAndroid
 * prop switches the view's hardware layer on or off through ViewUtils. View creation and the prop
 * setter each test one bit of SwordSwitches.switches9. They defer to SwordProxy when it reports
 * support.
 */
package com.tencent.ralroza.web.evvivo.ui.views.hardware;

import android.content.Context;
import android.view.View;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.views.view.HippyViewGroup;
import com.tencent.mtt.hippy.views.view.HippyViewGroupController;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ViewUtils;

@HippyController(name = "HardwareView")
public class HardwareViewController extends HippyViewGroupController {

    @Override
    public View createViewImpl(Context context) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[23] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, this, 19389);
            if (result.isSupported) {
                return (View) result.result;
            }
        }
        // Returns a plain HippyViewGroup, the view type the setter below expects.
        return new HippyViewGroup(context);
    }

    @Override
    @HippyControllerProps(name = "renderToHardwareTextureAndroid", defaultType = "boolean", defaultBoolean = false)
    public void setRenderToHardwareTexture(HippyViewGroup view, boolean enabled) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[23] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, enabled}, this, 19392).isSupported) {
            return;
        }
        // true enables the hardware layer and false clears the layer type. Because the prop
        // defaults to false, an absent prop also clears any layer set earlier.
        if (enabled) {
            ViewUtils.enableHardwareLayer(view);
        } else {
            ViewUtils.clearLayerType(view);
        }
    }

}
