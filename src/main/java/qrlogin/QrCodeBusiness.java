/*
 * Drives QR-code login in two network steps, scan and confirm, through one shared instance.
 * scanLogin and confirmLogin each check connectivity and report a -1 error at once when offline;
 * otherwise they send a ScanLoginRequest or ScanLoginConfirmRequest with this object as the
 * listener. Replies come back to onReply or onError, which tell the two kinds apart by request
 * type, cast to the matching class and pass the result code and message to the weakly held
 * callback. Callers must pass a non-null WeakReference, since it is dereferenced without a null
 * check.
 */
package qrlogin;

import app.callback7.DetailedResultCallback;
import app.callback7.StatusCallback;
import app.ralroza.switches.NetworkUtil;
import app.audio.GlobalRuntime;

import com.tencent.component.utils.LogUtil;
import com.tencent.karaoke.KaraokeProvider;
import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.karaoke.common.network.sender.RequestListener2;
import com.tencent.karaoke.common.network.sender.Response;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.belrinor.singpal.R;

import java.lang.ref.WeakReference;

public class QrCodeBusiness implements RequestListener2 {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile QrCodeBusiness instance = null;

    public static QrCodeBusiness getInstance() {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[286] >> 5 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(null, null, 31094);
            if (swordProxyResult.isSupported) {
                return (QrCodeBusiness) swordProxyResult.result;
            }
        }
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (QrCodeBusiness.class) {
                if (instance == null) {
                    instance = new QrCodeBusiness();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the scan step with the given token and ticket; the result arrives through the
     * callback's onDetailedResult, with -1 and a no-network message when offline.
     */
    public void scanLogin(WeakReference<DetailedResultCallback> callbackRef, String token, String ticket) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[289] >> 3 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{callbackRef, token, ticket}, this, 31116);
            if (swordProxyResult.isSupported) {
                return;
            }
        }

        // Without a network the callback gets the error right away.
        if (!NetworkUtil.isNetworkAvailable()) {
            DetailedResultCallback callback = callbackRef.get();
            if (callback != null) {
                callback.onDetailedResult(
                        -1,
                        null,
                        null,
                        GlobalRuntime.getResources().getString(R.string.scan_no_network));
            }
            return;
        }

        // The callback is not invoked here; it runs later from onReply or onError.
        ScanLoginRequest request = new ScanLoginRequest(callbackRef, token, ticket);
        KaraokeProvider.getNetworkSender().sendRequest(request, this);
    }

    /**
     * Starts the confirm step; its outcome reaches the callback's onStatus as a code and a
     * message, with -1 when offline.
     */
    public void confirmLogin(WeakReference<StatusCallback> callbackRef, String wxAppId, String taskInfoStr, String taskInfoExt) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[290] >> 0 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{callbackRef, wxAppId, taskInfoStr, taskInfoExt}, this, 31121);
            if (swordProxyResult.isSupported) {
                return;
            }
        }

        // Without a network the callback gets the error right away.
        if (!NetworkUtil.isNetworkAvailable()) {
            StatusCallback callback = callbackRef.get();
            if (callback != null) {
                callback.onStatus(
                        -1,
                        GlobalRuntime.getResources().getString(R.string.scan_no_network));
            }
            return;
        }

        ScanLoginConfirmRequest request = new ScanLoginConfirmRequest(callbackRef, wxAppId, taskInfoStr, taskInfoExt);
        KaraokeProvider.getNetworkSender().sendRequest(request, this);
    }

    @Override
    public boolean onError(Request request, int errCode, String errMsg) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[288] >> 4 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, Integer.valueOf(errCode), errMsg}, this, 31109);
            if (swordProxyResult.isSupported) {
                return ((Boolean) swordProxyResult.result).booleanValue();
            }
        }
        // Request types other than the two QR login types pass through the switch untouched, and
        // false is returned for every type.
        LogUtil.d("QRCodeBusiness", "onError request type : " + request.getRequestType());
        switch (request.getRequestType()) {
            case ScanLoginRequest.SCAN_LOGIN:
                // The cast relies on SCAN_LOGIN being used only by ScanLoginRequest.
                ScanLoginRequest scanLoginRequest = (ScanLoginRequest) request;
                DetailedResultCallback callback1 = scanLoginRequest.listenerRef.get();
                if (callback1 != null) {
                    callback1.onDetailedResult(errCode, null, null, errMsg);
                }
                break;
            case ScanLoginRequest.SCAN_LOGIN_CONFIRM:
                ScanLoginConfirmRequest scanLoginConfirmRequest = (ScanLoginConfirmRequest) request;
                StatusCallback callback2 = scanLoginConfirmRequest.listenerRef.get();
                if (callback2 != null) {
                    // The confirm callback gets the error code with a null message, whereas the
                    // scan callback receives errMsg.
                    callback2.onStatus(errCode, null);
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onReply(Request request, Response response) {
        byte[] switches13 = SwordSwitches.switches13;
        if (switches13 != null && (switches13[287] >> 4 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[]{request, response}, this, 31101);
            if (swordProxyResult.isSupported) {
                return ((Boolean) swordProxyResult.result).booleanValue();
            }
        }
        LogUtil.d("QRCodeBusiness", "request type : " + request.getRequestType());
        switch (request.getRequestType()) {
            case ScanLoginRequest.SCAN_LOGIN:
                ScanLoginRequest scanLoginRequest = (ScanLoginRequest) request;
                DetailedResultCallback callback1 = scanLoginRequest.listenerRef.get();
                if (callback1 != null) {
                    // The token and ticket come from the stored request fields, not from the
                    // response.
                    callback1.onDetailedResult(
                            response.getResultCode(),
                            scanLoginRequest.token,
                            scanLoginRequest.ticket,
                            response.getResultMsg());
                }
                return true;
            case ScanLoginRequest.SCAN_LOGIN_CONFIRM:
                ScanLoginConfirmRequest scanLoginConfirmRequest = (ScanLoginConfirmRequest) request;
                StatusCallback callback2 = scanLoginConfirmRequest.listenerRef.get();
                if (callback2 != null) {
                    callback2.onStatus(response.getResultCode(), response.getResultMsg());
                }
                return true;
            // Only the two QR login types are reported as handled; any other type returns false.
            default:
                return false;
        }
    }
}
