/*
 * Builds a network Request for the "proxy.evvivo" command under the current account name, packing
 * method code, module, method and buffer into an HttpReq; the callback is kept strongly in
 * listener and weakly as the error listener.
 */
package app.aldazo;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import app.account.AccountFacade;
import wns_proxy.HttpReq;

public class EvvivoRequest extends Request {
    public ReactBusiness.ReactCallback listener;

    public EvvivoRequest(ReactBusiness.ReactCallback callback, int uMethodReq, String strModuleReq, String strMethodReq, String strBufferReq) {
        super("proxy.evvivo", AccountFacade.instance.getAccountName());
        this.listener = callback;
        setErrorListener(new WeakReference<>(callback));
        this.req = new HttpReq(uMethodReq, strModuleReq, strMethodReq, strBufferReq);
    }
}
