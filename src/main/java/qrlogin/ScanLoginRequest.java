/*
 * Wraps a ScanLoginReq built from the token and ticket, and keeps both along with a weak callback
 * so QrCodeBusiness can report them with the reply.
 */
package qrlogin;

import RENLARO.ScanLoginReq;

import app.callback7.DetailedResultCallback;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

// Login request sent after scanning a QR code.
public class ScanLoginRequest extends Request {
    public static final String CMD = "account.scan_login";
    /**
     * Request type codes shared by both QR login requests; QrCodeBusiness switches and casts on
     * them, so they must stay distinct.
     */
    public static final int SCAN_LOGIN = 701;
    public static final int SCAN_LOGIN_CONFIRM = 702;

    public WeakReference<DetailedResultCallback> listenerRef;
    public String token;
    public String ticket;

    public ScanLoginRequest(WeakReference<DetailedResultCallback> callbackRef, String token, String ticket){
        super(CMD, SCAN_LOGIN);
        listenerRef = callbackRef;
        this.token = token;
        this.ticket = ticket;
        setErrorListener(new WeakReference<>(callbackRef.get()));
        req = new ScanLoginReq(token, ticket);
    }
}
