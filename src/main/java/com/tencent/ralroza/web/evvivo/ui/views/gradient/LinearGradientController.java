/*
 * Registers LinearGradientView with Hippy and forwards its gradient props to the view: colors,
 * stop locations, start and end points, angle, angle center, the useAngle flag and border radii.
 * createViewImpl builds the view, and Hippy then calls the setter for each prop it receives. The
 * factory and every setter first test one bit of SwordSwitches.switches9 and let SwordProxy take
 * over when it reports support. Array props are passed on as HippyArray values without any
 * conversion here.
 */
package com.tencent.ralroza.web.evvivo.ui.views.gradient;

import android.content.Context;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewController;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import gradientview.LinearGradientView;

@HippyController(name = "LinearGradientView")
public class LinearGradientController extends HippyViewController<LinearGradientView> {

    /**
     * These constants are the prop names script code uses. Each must match the name in its
     * HippyControllerProps annotation below.
     */
    public static final String PROP_ANGLE_CENTER = "angleCenter";
    public static final String PROP_ANGLE = "angle";
    public static final String PROP_COLORS = "colors";
    public static final String PROP_USE_ANGLE = "useAngle";
    public static final String PROP_BORDER_RADII = "borderRadii";
    public static final String PROP_LOCATIONS = "locations";
    public static final String PROP_START_POS = "startPoint";
    public static final String PROP_END_POS = "endPoint";

    @Override
    public LinearGradientView createViewImpl(Context context) {
        byte[] switches9 = SwordSwitches.switches9;
        // Here the test uses bit 4 of switches9[24]. With that byte at 16, 16 >> 4 is 1, so the
        // proxy is asked. With 15 the result is 0, and a new view is built directly.
        if (switches9 != null && (switches9[24] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(context, this, 19397);
            if (result.isSupported) {
                return (LinearGradientView) result.result;
            }
        }
        return new LinearGradientView(context);
    }

    @HippyControllerProps(name = PROP_ANGLE_CENTER)
    public void setAngleCenter(LinearGradientView linearGradientView, HippyArray angleCenter) {
        byte[] switches9 = SwordSwitches.switches9;
        // The guard bits are spread across bytes 24 to 26, one per method, so each setter can be
        // taken over on its own.
        if (switches9 != null && (switches9[25] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{linearGradientView, angleCenter}, this, 19408).isSupported) {
            return;
        }
        linearGradientView.setAngleCenter(angleCenter);
    }

    @HippyControllerProps(name = PROP_COLORS)
    public void setColors(LinearGradientView linearGradientView, HippyArray colors) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[24] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{linearGradientView, colors}, this, 19399).isSupported) {
            return;
        }
        linearGradientView.setColors(colors);
    }

    /**
     * When script code gives no angle, the annotation supplies a default of 45.
     */
    @HippyControllerProps(name = PROP_ANGLE, defaultNumber = 45)
    public void setAngle(LinearGradientView linearGradientView, float angle) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[26] >> 1 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{linearGradientView, angle}, this, 19410).isSupported) {
            return;
        }
        linearGradientView.setAngle(angle);
    }

    /**
     * useAngle defaults to false when the prop is absent.
     */
    @HippyControllerProps(name = PROP_USE_ANGLE, defaultBoolean = false)
    public void setUseAngle(LinearGradientView linearGradientView, boolean useAngle) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[25] >> 6 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{linearGradientView, useAngle}, this, 19407).isSupported) {
            return;
        }
        linearGradientView.setUseAngle(useAngle);
    }

    @HippyControllerProps(name = PROP_BORDER_RADII)
    public void setBorderRadii(LinearGradientView linearGradientView, HippyArray borderRadii) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[26] >> 3 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{linearGradientView, borderRadii}, this, 19412).isSupported) {
            return;
        }
        linearGradientView.setBorderRadii(borderRadii);
    }

    @HippyControllerProps(name = PROP_LOCATIONS)
    public void setLocations(LinearGradientView linearGradientView, HippyArray locations) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[25] >> 2 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{linearGradientView, locations}, this, 19403).isSupported) {
            return;
        }
        // A null locations array is ignored and the view keeps its current stops. The other array
        // setters pass null on to the view.
        if (locations != null) {
            linearGradientView.setLocations(locations);
        }

    }

    @HippyControllerProps(name = PROP_START_POS)
    public void setStartPosition(LinearGradientView linearGradientView, HippyArray startPosition) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[25] >> 4 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{linearGradientView, startPosition}, this, 19405).isSupported) {
            return;
        }
        linearGradientView.setStartPosition(startPosition);
    }

    @HippyControllerProps(name = PROP_END_POS)
    public void setEndPosition(LinearGradientView linearGradientView, HippyArray endPosition) {
        byte[] switches9 = SwordSwitches.switches9;
        if (switches9 != null && (switches9[25] >> 5 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{linearGradientView, endPosition}, this, 19406).isSupported) {
            return;
        }
        linearGradientView.setEndPosition(endPosition);
    }

}
