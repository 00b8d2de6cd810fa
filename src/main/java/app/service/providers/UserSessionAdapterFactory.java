/*
 * Builds an UploadServiceAdapter and injects an anonymous OpusUploadModel whose methods each
 * forward to another service looked up from the ServiceManager2 given to build.
 * FragmentResultHandler answers login state and cover paths, OpusExporter answers local opus
 * lookups and status, RecordService2 checks media files, UserPageView supplies key, signature and
 * login signature and dismisses loading, and LoginApi handles the upload-signature request. The
 * anonymous class keeps the provider reference for as long as the adapter lives, and it fetches
 * each service again on every call rather than caching it. build and every method first test their
 * own switch bit and return SwordProxy's result when the proxy reports support.
 */
package app.service.providers;

import androidx.annotation.Nullable;

import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData;
import com.tencent.karaoke.common.network.login.LoginUserSig;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.login.LoginApi;
import app.login5.LoginResultCallback;
import app.mail5.FragmentResultHandler;
import app.model.OpusUploadModel;
import app.recording.bridge.RecordService2;
import app.upload.adapter.UploadServiceAdapter;
import opus.export.OpusExporter;
import services.BasePresenter;
import services.Service2;
import services.ServiceBuilder;
import services.ServiceManager2;
import user.page.UserPageView;

public class UserSessionAdapterFactory implements ServiceBuilder {

    @Override
    public BasePresenter<? extends Service2> build(ServiceManager2 provider) {
        // Lets a loaded patch take over this call when its switch bit is set
        final byte[] switches6 = SwordSwitches.switches6;
        // Bit 0 of byte 252 gates build; when isSupported is false, the normal construction below
        // still runs.
        if (switches6 != null && (switches6[252] >> 0 & 1) > 0){
            final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(provider,this,14017);
            if (proxyResult.isSupported){
                return (BasePresenter)proxyResult.result;
            }
        }
        final BasePresenter<OpusUploadModel> uploadServiceAdapter = new UploadServiceAdapter();
        // Each build call creates a fresh anonymous model bound to this call's provider.
        uploadServiceAdapter.injectAdapter(new OpusUploadModel() {
            // A proxied result is cast and unboxed, so it must be a non-null Boolean; otherwise
            // login state comes from FragmentResultHandler.
            @Override
            public boolean isLoggedIn() {
                final byte[] switches = SwordSwitches.switches6;
                if (switches != null && (switches[255] >> 5 & 1) > 0){
                    final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null,this,14046);
                    if (proxyResult.isSupported){
                        return (boolean) proxyResult.result;
                    }
                }
                return provider.getService(FragmentResultHandler.class).isLoggedIn();
            }

            // Hands str to FragmentResultHandler and returns its path unchanged.
            @Override
            public String buildCoverPath(String str) {
                final byte[] switches = SwordSwitches.switches6;
                if (switches != null && (switches[256] >> 2 & 1) > 0){
                    final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(str,this,14051);
                    if (proxyResult.isSupported){
                        return (String) proxyResult.result;
                    }
                }
                return provider.getService(FragmentResultHandler.class).buildCoverPath(str);
            }

            // Returns whatever OpusExporter.findLocalOpus gives for the key, including null, with
            // no check here.
            @Override
            public LocalOpusInfoCacheData getOpusInfoCache(String str) {
                final byte[] switches = SwordSwitches.switches6;
                if (switches != null && (switches[257] >> 2 & 1) > 0){
                    final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(str,this,14059);
                    if (proxyResult.isSupported){
                        return (LocalOpusInfoCacheData) proxyResult.result;
                    }
                }
                return provider.getService(OpusExporter.class).findLocalOpus(str);
            }

            // Takes a string key and asks OpusExporter.getOpusStatus, unlike getUploadStatus
            // below, which takes a cache record and asks getOpusIndex.
            @Override
            public int getUploadState(String str) {
                final byte[] switches = SwordSwitches.switches6;
                if (switches != null && (switches[257] >> 3 & 1) > 0){
                    final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(str,this,14060);
                    if (proxyResult.isSupported){
                        return (int) proxyResult.result;
                    }
                }
                return provider.getService(OpusExporter.class).getOpusStatus(str);
            }

            // str may be null and is forwarded as is, so RecordService2 decides how a null path is
            // treated.
            @Override
            public boolean checkMultiMediaFileValid(@Nullable String str) {
                final byte[] switches = SwordSwitches.switches6;
                if (switches != null && (switches[258] >> 1 & 1) > 0){
                    final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(str,this,14066);
                    if (proxyResult.isSupported){
                        return (boolean) proxyResult.result;
                    }
                }
                return provider.getService(RecordService2.class).checkMultiMediaFileValid(str);
            }

            // Key bytes come from UserPageView on each call; this code neither checks nor copies
            // the array.
            @Override
            public byte[] getEncryptKey() {
                final byte[] switches = SwordSwitches.switches6;
                if (switches != null && (switches[256] >> 7 & 1) > 0){
                    final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null,this,14056);
                    if (proxyResult.isSupported){
                        return (byte[]) proxyResult.result;
                    }
                }
                return provider.getService(UserPageView.class).getEncryptKey();
            }

            // Like getEncryptKey, but switch bit 6 of byte 256 and the signature accessor.
            @Override
            public byte[] getSignature() {
                final byte[] switches = SwordSwitches.switches6;
                if (switches != null && (switches[256] >> 6 & 1) > 0){
                    final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null,this,14055);
                    if (proxyResult.isSupported){
                        return (byte[]) proxyResult.result;
                    }
                }
                return provider.getService(UserPageView.class).getSignature();
            }

            // Returns the LoginUserSig that UserPageView gives for str.
            @Override
            public LoginUserSig getLoginUserSig(String str) {
                final byte[] switches = SwordSwitches.switches6;
                if (switches != null && (switches[256] >> 4 & 1) > 0){
                    final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(str,this,14053);
                    if (proxyResult.isSupported){
                        return (LoginUserSig) proxyResult.result;
                    }
                }
                return provider.getService(UserPageView.class).getLoginUserSig(str);
            }

            // Holds nothing of its own to free; its only effect is asking UserPageView to
            // dismissLoading.
            @Override
            public void release() {
                final byte[] switches = SwordSwitches.switches6;
                if (switches != null && (switches[255] >> 3 & 1) > 0){
                    final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null,this,14044);
                    if (proxyResult.isSupported){
                        return;
                    }
                }
                provider.getService(UserPageView.class).dismissLoading();
            }

            // Two arguments are involved, so the proxy call packs them into an Object array in
            // parameter order through proxyMoreArgs.
            @Override
            public void requestUploadSig(String str, LoginResultCallback loginResultCallback) {
                final byte[] switches = SwordSwitches.switches6;
                if (switches != null && (switches[257] >> 7 & 1) > 0){
                    final SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{str,loginResultCallback},this,14064);
                    if (proxyResult.isSupported){
                        return;
                    }
                }
                // Forwards str and the callback to LoginApi's token-expire dialog, always with
                // null for the last two arguments.
                provider.getService(LoginApi.class).showLoginTokenExpireDialog(str,loginResultCallback,null,null);
            }

            // A proxied result must be a non-null Integer because of the unboxing cast.
            @Override
            public int getUploadStatus(LocalOpusInfoCacheData localOpusInfoCacheData) {
                final byte[] switches = SwordSwitches.switches6;
                if (switches != null && (switches[257] >> 5 & 1) > 0){
                    final SwordProxyResult proxyResult = SwordProxy.proxyOneArg(localOpusInfoCacheData,this,14062);
                    if (proxyResult.isSupported){
                        return (int) proxyResult.result;
                    }
                }
                return provider.getService(OpusExporter.class).getOpusIndex(localOpusInfoCacheData);
            }
        });
        return uploadServiceAdapter;
    }
}
