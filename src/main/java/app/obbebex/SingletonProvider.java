/*
 * Hands out the shared UploadManager2. getInstance first tests a switch bit and returns the
 * SwordProxy result when the proxy reports support. Otherwise it passes the application context to
 * the static LazyValue factory. The factory's create method applies the same kind of check before
 * it builds a new UploadManager2 from that context.
 */
package app.obbebex;

import android.content.Context;

import app.config2.UploadManager2;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.LazyValue;

import app.audio.GlobalRuntime;

public class SingletonProvider {

    public static LazyValue<UploadManager2, Context> factory = new LazyValue<UploadManager2, Context>() {
        @Override
        public UploadManager2 create(Context context) {
            byte[] switches22 = SwordSwitches.switches22;
            // This tests bit 2 of byte 51. The proxy result replaces the newly built manager only
            // when isSupported is true; if not, construction goes ahead.
            if (switches22 != null && ((switches22[51] >> 2) & 1) > 0) {
                SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(context, this, 50811);
                if (proxyOneArg.isSupported) {
                    return (UploadManager2) proxyOneArg.result;
                }
            }
            return new UploadManager2(context);
        }
    };

    public static UploadManager2 getInstance() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && ((switches22[52] >> 3) & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 50820);
            if (proxyOneArg.isSupported) {
                return (UploadManager2) proxyOneArg.result;
            }
        }
        return factory.get(GlobalRuntime.getAppContext());
    }
}
