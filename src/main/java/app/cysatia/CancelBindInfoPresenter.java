/*
 * Sends a cancel-bind request to the RoomView service and delivers the resulting code to a
 * ResultCallback on the main thread. requestCancelBind passes a weak reference to this presenter
 * as the ErrorCodeCallback. onError then reads the weakly held listener and posts notifyResult.
 * sendErrorMessage only logs and shows a toast.
 */
package app.cysatia;

import android.content.Context;
import android.os.Handler;

import app.callback7.ErrorCodeCallback;
import app.authorize.AuthorizeBindProvider;
import app.room.RoomView;
import service.ServiceLocator;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.lordaren.base.util.ToastUtils;

import java.lang.ref.WeakReference;

public class CancelBindInfoPresenter implements ErrorCodeCallback {

    public Handler mainHandler;
    /**
     * Held weakly so this presenter does not keep the listener alive; once it is cleared, results
     * are dropped.
     */
    public WeakReference<ResultCallback> listenerRef;
    public AuthorizeBindProvider reporter;

    public CancelBindInfoPresenter(Context context, WeakReference<ResultCallback> listenerRef, AuthorizeBindProvider reporter) {
        this.mainHandler = new Handler(context.getMainLooper());
        this.listenerRef = listenerRef;
        this.reporter = reporter;

    }

    /**
     * Code 0 calls onSuccess and any other code, e.g. 5 or -1, calls onFailure; the listener must
     * be non-null, which onError checks before posting.
     */
    public static void notifyResult(int errCode, ResultCallback localListenerRef) {
        byte[] switches2 = SwordSwitches.switches2;
        // Tests bit 2 of byte 124; when it is set and the proxy reports the call supported, the
        // proxy has handled it and the body is skipped. The other methods use the same guard with
        // other bits.
        if (switches2 != null && (switches2[124] >> 2 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{errCode, localListenerRef}, null, 3395);
            if (result.isSupported) {
                return;
            }
        }
        if (errCode == 0) {
            localListenerRef.onSuccess();
        } else {
            localListenerRef.onFailure();
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[123] >> 4 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{errCode, errMsg}, this, 3389);
            if (result.isSupported) {
                return;
            }
        }
        // The listener is fetched once and captured by the lambda, so it stays reachable until the
        // posted task runs.
        ResultCallback localListenerRef = listenerRef.get();
        if (localListenerRef != null) {
            mainHandler.post(() -> {
                notifyResult(errCode, localListenerRef);
            });
        }
    }


    public void requestCancelBind(int type, String openId) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[123] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{type, openId}, this, 3385);
            if (result.isSupported) {
                return;
            }
        }
        // Only a weak reference to this presenter is handed over, so the caller must keep the
        // presenter referenced for onError to be reached.
        ServiceLocator.getInstance().getService(RoomView.class).showRoomError(new WeakReference<>(this), type, openId);
    }

    @Override
    public void sendErrorMessage(String errMsg) {
        byte[] switches2 = SwordSwitches.switches2;
        if (switches2 != null && (switches2[124] >> 0 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyOneArg(errMsg, this, 3393);
            if (result.isSupported) {
                return;
            }
        }
        // The ResultCallback is not told of this failure; only the log and the toast report it.
        LogUtil.e(CancelBindInfoPresenter.class.getSimpleName(), "FriendsCancelBindInfoPresenter fail:" + errMsg);
        ToastUtils.showShort(errMsg);
    }
}
