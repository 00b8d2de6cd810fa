/*
 * Exposes a GlideImageView2 to Hippy layouts as GaussianBlurView and passes its image and
 * blurRadius props straight to the view. View creation and both prop setters first test one bit of
 * SwordSwitches.switches9. When that bit is set and SwordProxy reports support, the proxy's
 * outcome replaces the default path.
 */
package com.tencent.ralroza.web.evvivo.ui.views.gaussian;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import evvivo.glide.GlideImageView2;

@HippyController(name = "GaussianBlurView")
public class GaussianBlurController extends HippyViewController<GlideImageView2> {

    public static final String PROP_IMAGE_URL = "image";
    public static final String PROP_BLUR_RADIUS = "blurRadius";

    @Override
    public GlideImageView2 createViewImpl(Context context) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[22] >> 1 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, this, 19378);
            if (result.isSupported) {
                // The proxy's result object is cast to GlideImageView2, so it must be of that type
                // or the cast throws ClassCastException.
                return (GlideImageView2) result.result;
            }
        }
        return new GlideImageView2(context);
    }

    @HippyControllerProps(name = PROP_BLUR_RADIUS)
    public void setBlurRadius(GlideImageView2 view, int blurRadius) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[22] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, blurRadius}, this, 19383).isSupported) {
            return;
        }
        view.setRadius(blurRadius);
    }

    @HippyControllerProps(name = PROP_IMAGE_URL)
    public void setColors(GlideImageView2 view, String colors) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[22] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{view, colors}, this, 19381).isSupported) {
            return;
        }
        // The string received for the image prop goes to setImageUrl unchanged.
        view.setImageUrl(colors);
    }

}
