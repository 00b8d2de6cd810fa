/*
 * Returns Glide's request manager for a View or a Context, or the Glide instance itself, through
 * static calls. Each method first tests one bit of SwordSwitches.switches23; when that bit is set
 * and SwordProxy reports the call as supported, the proxy's result is returned and Glide is not
 * called.
 */
package app.image2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public final class ImageLoaders {

    @NonNull
    public static ProxiedRequestManager getViewRequestManager(@NonNull View view) {
        byte[] switches = SwordSwitches.switches23;
        // Tests bit 3 of byte 298. A byte of 0x08 gives 8 >> 3 & 1 = 1, so the proxy is asked. A
        // null array skips the proxy. The instance argument is null because the method is static.
        if (switches != null && (switches[298] >> 3 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(view, null, 55188);
            if (proxyResult.isSupported) {
                return (ProxiedRequestManager) proxyResult.result;
            }
        }
        // The cast only succeeds when Glide hands back a ProxiedRequestManager. Any other
        // RequestManager type throws ClassCastException here.
        return (ProxiedRequestManager) Glide.with(view);
    }

    @NonNull
    public static ProxiedRequestManager getRequestManager(@NonNull Context context) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[292] >> 5 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, null, 55142);
            if (proxyResult.isSupported) {
                return (ProxiedRequestManager) proxyResult.result;
            }
        }
        return (ProxiedRequestManager) Glide.with(context);
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        byte[] switches = SwordSwitches.switches23;
        if (switches != null && (switches[288] >> 0 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(context, null, 55105);
            if (proxyResult.isSupported) {
                return (Glide) proxyResult.result;
            }
        }
        return Glide.get(context);
    }

}
