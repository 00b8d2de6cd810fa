/*
 * Builds the requested service by creating a new CacheServiceDispatcher and injecting an anonymous
 * VodCacheListener that adds no overrides. The switch check below can hand the call to SwordProxy
 * instead. The provider argument is used only in that proxy call.
 */
package app.service.providers;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.recommend.cache.VodCacheListener;
import ixvilix.CacheServiceDispatcher;
import services.BasePresenter;
import services.Service2;
import services.ServiceBuilder;
import services.ServiceManager2;

public class DefaultProviderFactory implements ServiceBuilder {
    @Override
    public BasePresenter<? extends Service2> build(ServiceManager2 provider) {
        // Lets a loaded patch take over this call when its switch bit is set
        final byte[] switches6 = SwordSwitches.switches6;
        // Tests bit 1 of byte 251; a null switch array skips the proxy entirely.
        if (switches6 != null && (switches6[251] >> 1 & 1) > 0){
            final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(provider,this,14010);
            if (proxyResult.isSupported){
                return (BasePresenter)proxyResult.result;
            }
        }
        final BasePresenter<VodCacheListener> cacheServiceDispatcher = new CacheServiceDispatcher();
        cacheServiceDispatcher.injectAdapter(new VodCacheListener() {
        });
        return cacheServiceDispatcher;
    }
}
