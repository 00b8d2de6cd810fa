/*
 * Builds the "kboss.splashadpreload" request carrying the last login time and the cached
 * materials, which may be null.
 */
package app.splash;

import com.tencent.karaoke.common.network.karabusiness.RequestBase;

import java.util.ArrayList;

import privovan.SplashMaterial;
import privovan.WebAppAdSplashPreLoadReq;

public class SplashPreloadRequest extends RequestBase {
    public SplashPreloadRequest(long lastLoginTime, ArrayList<SplashMaterial> materials) {
        super("kboss.splashadpreload");
        // The cast keeps only the low 32 bits of the login time.
        req = new WebAppAdSplashPreLoadReq((int) lastLoginTime, materials);
    }
}
