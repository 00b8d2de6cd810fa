/*
 * Request base that holds a weak recommended-user listener and passes null to Request's
 * constructor.
 */
package app.discovery;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import discoverylistener.RecUserListener;

public class ListenerRequest extends Request {
    public WeakReference<RecUserListener> listener;

    protected ListenerRequest() {
        super(null);
    }
}
