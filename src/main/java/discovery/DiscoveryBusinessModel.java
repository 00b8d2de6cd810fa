/*
 * Process-wide singleton that sends the close-recommended-user request and routes the network
 * reply or error back to listeners held by weak references. getHotRecommendData sends a
 * CloseRecUserRequest with this model as its RequestListener2 when the network is up; otherwise it
 * reports a no-network string. onReply dispatches on the request type. A CloseRecUserRsp result
 * goes to closeRecUser, and a missing body or listener reference falls through to onError. onError
 * delivers the message to the request's error listener while that listener is still alive.
 */
package discovery;

import android.content.Context;

import base.ErrorListener;
import app.discovery.CloseRecUserRequest;
import app.discovery.ListenerRequest;
import discoverylistener.CloseRecUserListener;
import discoverylistener.RecUserListener;
import app.ralroza.switches.NetworkUtil;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import valnotix.CloseRecUserRsp;
import valnotix.GetSameUserListRsp;

public class DiscoveryBusinessModel implements RequestListener2 {
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile DiscoveryBusinessModel instance;
    /**
     * Guards creation only. Reads outside the block go through the volatile field.
     */
    public static final Object lock = new Object();

    public static DiscoveryBusinessModel getInstance() {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[236] >> 5 & 1) > 0) {
            SwordProxyResult proxyOneArg = SwordProxy.proxyOneArg(null, null, 52294);
            if (proxyOneArg.isSupported) {
                return (DiscoveryBusinessModel) proxyOneArg.result;
            }
        }
        LogUtil.d("DiscoveryBusinessModel", "get instance");
        if (instance == null) {
            synchronized (lock) {
                // The second check inside the lock stops two racing threads from each creating an
                // instance.
                if (instance == null) {
                    LogUtil.d("DiscoveryBusinessModel", "create new singleton");
                    instance = new DiscoveryBusinessModel();
                }
            }
        }
        return instance;
    }

    public void getHotRecommendData(Context context, WeakReference<CloseRecUserListener> weakReference, long j2) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[237] >> 7 & 1) > 0
                && SwordProxy.proxyMoreArgs(new Object[]{context, weakReference, Long.valueOf(j2)}, this, 52304).isSupported) {
            return;
        }
        LogUtil.d("DiscoveryBusinessModel", "getDiscoveryHotRecommendData() called ");
        // When the network is up, the method returns without touching the listener. The result
        // arrives later through onReply or onError, and j2 goes into the request as is.
        if (NetworkUtil.isNetworkAvailable()) {
            LogUtil.d("DiscoveryBusinessModel", "Network is available");
            KaraokeProvider.getNetworkSender().sendRequest(new CloseRecUserRequest(weakReference, j2), this);
            return;
        }
        // When offline, a null reference or a collected listener drops the message silently.
        // context must be non-null for getString.
        if (weakReference != null) {
            CloseRecUserListener closeRecUserListener = weakReference.get();
            if (closeRecUserListener != null) {
                LogUtil.d("DiscoveryBusinessModel", "No network");
                closeRecUserListener.sendErrorMessage(context.getString(R.string.app_no_network));
            }
        }
    }

    @Override
    public boolean onError(Request request, int i2, String str) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[237] >> 5 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(i2), str}, this, 52302);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        // Locale.US keeps the formatted error code in ASCII digits whatever the device locale is.
        LogUtil.e("DiscoveryBusinessModel", String.format(Locale.US, "Discovery request error, the error code is:[%d], error message is[%s]", Integer.valueOf(i2), str));
        WeakReference<ErrorListener> errorListener = request.getErrorListener();
        if (errorListener == null) {
            LogUtil.w("DiscoveryBusinessModel", "error listener weakReference is null");
            return false;
        }
        ErrorListener errorListener2 = errorListener.get();
        if (errorListener2 == null) {
            LogUtil.w("DiscoveryBusinessModel", "error listener is null");
            return false;
        }
        errorListener2.sendErrorMessage(str);
        return true;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[237] >> 1 & 1) > 0) {
            SwordProxyResult proxyMoreArgs = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 52298);
            if (proxyMoreArgs.isSupported) {
                return ((Boolean) proxyMoreArgs.result).booleanValue();
            }
        }
        LogUtil.d("DiscoveryBusinessModel", "onReplay");
        if (request instanceof ListenerRequest) {
            GetSameUserListRsp getSameUserListRsp = (GetSameUserListRsp) response.getBusiRsp();
            // On success, the ListenerRequest path only logs a line and hands no data to the
            // listener.
            if (getSameUserListRsp != null) {
                WeakReference<RecUserListener> weakReference = ((ListenerRequest) request).listener;
                if (weakReference != null) {
                    RecUserListener recUserListener = weakReference.get();
                    if (recUserListener != null) {
                        LogUtil.d("DiscoveryBusinessModel", "listener.setDiscoveryData");
                    }
                    return true;
                }
            }
            // Reached when the body is null, or when a body exists but the weak reference itself
            // is null. In both cases the server's result message goes to a live listener as an
            // error.
            WeakReference<RecUserListener> weakReference2 = ((ListenerRequest) request).listener;
            if (weakReference2 != null) {
                RecUserListener recUserListener2 = weakReference2.get();
                if (recUserListener2 != null) {
                    LogUtil.d("DiscoveryBusinessModel", response.getResultMsg());
                    recUserListener2.sendErrorMessage(response.getResultMsg());
                }
            }
            return true;
        } else if (request instanceof CloseRecUserRequest) {
            CloseRecUserRsp closeRecUserRsp = (CloseRecUserRsp) response.getBusiRsp();
            // A non-null body with a non-null reference returns here, calling closeRecUser only if
            // the listener is still alive. A null body or a null reference falls through to
            // onError.
            if (closeRecUserRsp != null) {
                WeakReference<CloseRecUserListener> weakReference3 = ((CloseRecUserRequest) request).listener;
                if (weakReference3 != null) {
                    CloseRecUserListener closeRecUserListener = weakReference3.get();
                    if (closeRecUserListener != null) {
                        LogUtil.d("DiscoveryBusinessModel", "listener.setDiscoveryData");
                        closeRecUserListener.closeRecUser(closeRecUserRsp.iResult);
                    }
                    return true;
                }
            }
            // Integer.MIN_VALUE is passed as the code, together with the server's result message.
            onError(request, Integer.MIN_VALUE, response.getResultMsg());
            return true;
        }
        // Any other request type is left unhandled and reported as false.
        return false;
    }
}
