/*
 * Builds a "ksonginfo.finish" request from one string argument and holds the listener weakly, also
 * registering it as the error listener.
 */
package app.privinix;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import bratarel.PriviNixFinishReq;

public class PriviNixFinishRequest extends Request {
    public WeakReference<PriviNixFinishListener> listenerRef;

    public PriviNixFinishRequest(WeakReference<PriviNixFinishListener> listener, String s) {
        super("ksonginfo.finish");
        listenerRef = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        req = new PriviNixFinishReq(s);
    }
}
