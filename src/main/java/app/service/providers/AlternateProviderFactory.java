package app.service.providers;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.recommend.cache.SongStationListener;
import ixvilix.IxviLixService;
import services.BasePresenter;
import services.Service2;
import services.ServiceBuilder;
import services.ServiceManager2;

/**
 * Builds a IxviLixService whose adapter is an anonymous SongStationListener that overrides
 * nothing.
 */
public class AlternateProviderFactory implements ServiceBuilder {
    @Override
    public BasePresenter<? extends Service2> build(ServiceManager2 provider) {
        // Lets a loaded patch take over this call when its switch bit is set
        final byte[] switches6 = SwordSwitches.switches6;
        if (switches6 != null && (switches6[253] >> 0 & 1) > 0){
            final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(provider,this,14025);
            if (proxyResult.isSupported){
                // A patched result is returned as the whole presenter and skips adapter injection.
                return (BasePresenter)proxyResult.result;
            }
        }

        final BasePresenter<SongStationListener> ixviLixService = new IxviLixService();
        ixviLixService.injectAdapter(new SongStationListener() {
        });
        return ixviLixService;
    }
}
