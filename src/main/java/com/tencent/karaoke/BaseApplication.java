/*
 * Lets the application substitute its own Resources and a theme built from them. getResources and
 * getTheme fall back to the platform values until setResources supplies an instance. The theme is
 * built lazily on the first getTheme call and cached until the resources change.
 */
package com.tencent.karaoke;

import android.app.Application;
import android.content.res.Resources;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class BaseApplication extends Application {
    public static final String TAG = "BaseApplication";
    public Resources customResources;
    public Resources.Theme customTheme;

    @Override
    public Resources getResources() {
        // When this switch bit is set and the proxy reports support, the proxy's result replaces
        // the normal lookup; the same gate pattern recurs in the methods below.
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[47] >> 7 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 384);
            if (swordProxyResult.isSupported) {
                return (Resources) swordProxyResult.result;
            }
        }
        Resources resources = this.customResources;
        return resources == null ? super.getResources() : resources;
    }

    @Override
    public Resources.Theme getTheme() {
        byte[] switches1 = SwordSwitches.switches1;
        if (switches1 != null && (switches1[49] >> 7 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, this, 400);
            if (swordProxyResult.isSupported) {
                return (Resources.Theme) swordProxyResult.result;
            }
        }
        Resources.Theme theme = this.customTheme;
        Resources resources = this.customResources;
        // A theme is built only when none is cached and custom resources exist; setTo copies the
        // platform theme's attributes so they carry over to the new theme.
        if (theme == null && resources != null) {
            theme = resources.newTheme();
            Resources.Theme resourceTheme = super.getTheme();
            if (resourceTheme != null) {
                theme.setTo(resourceTheme);
            }
            this.customTheme = theme;
        }
        return theme == null ? super.getTheme() : theme;
    }

    public void setResources(Resources resources) {
        // Clearing customTheme makes the next getTheme rebuild it from the new resources; passing
        // the same instance again keeps the cached theme.
        if (this.customResources != resources) {
            this.customResources = resources;
            this.customTheme = null;
        }
    }
}
