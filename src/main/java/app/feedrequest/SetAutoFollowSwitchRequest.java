/*
 * Builds the type-311 request that sets the auto-follow switch to the given int. RightBusiness
 * treats a reply body with iResult 0 as success, and errors go to the listener captured at
 * construction.
 */
package app.feedrequest;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import belrino.WebappSetAutoFollowSwitchReq;

import base.ErrorListener;

public class SetAutoFollowSwitchRequest extends Request {
    public WeakReference<RightBusiness.AutoFollowListener> listener;

    public SetAutoFollowSwitchRequest(WeakReference<RightBusiness.AutoFollowListener> listener, int value) {
        super("relation.setautofollowswitch", 311);
        this.listener = listener;

        WeakReference<ErrorListener> errorRef = new WeakReference<>(listener.get());
        setErrorListener(errorRef);

        req = new WebappSetAutoFollowSwitchReq(value);
    }
}
