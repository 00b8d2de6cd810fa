/*
 * Builds the type-310 request that reads the auto-follow switch, with an empty request body. The
 * error listener is a new weak reference to whatever the listener reference held at construction,
 * null if already cleared.
 */
package app.feedrequest;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import belrino.WebappGetAutoFollowSwitchReq;

import base.ErrorListener;

public class GetAutoFollowSwitchRequest extends Request {
    public WeakReference<RightBusiness.AutoFollowListener> listener;

    public GetAutoFollowSwitchRequest(WeakReference<RightBusiness.AutoFollowListener> listener) {
        super("relation.getautofollowswitch", 310);
        this.listener = listener;

        WeakReference<ErrorListener> errorRef = new WeakReference<>(listener.get());
        setErrorListener(errorRef);

        req = new WebappGetAutoFollowSwitchReq();
    }
}
