/*
 * Wraps a ScanLoginConfirmReq built from the app id and task info strings, and tags it with
 * SCAN_LOGIN_CONFIRM so QrCodeBusiness can route its reply.
 */
package qrlogin;

import RENLARO.ScanLoginConfirmReq;

import app.callback7.StatusCallback;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

// Confirms a login started by scanning a QR code.
public class ScanLoginConfirmRequest extends Request {
    public static final String CMD = "account.scan_login_confirm";

    public WeakReference<StatusCallback> listenerRef;

    public ScanLoginConfirmRequest(WeakReference<StatusCallback> callbackRef, String wxAppId, String taskInfoStr, String taskInfoExt){
        super(CMD, ScanLoginRequest.SCAN_LOGIN_CONFIRM);
        listenerRef = callbackRef;
        // The error listener is a new weak reference to the callback as it is now; if the callback
        // is already gone, that listener is empty.
        setErrorListener(new WeakReference<>(callbackRef.get()));
        req = new ScanLoginConfirmReq(wxAppId, taskInfoStr, taskInfoExt);
    }
}
