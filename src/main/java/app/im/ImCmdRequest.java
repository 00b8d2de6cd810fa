/*
 * Request holding a command string and a weakly held ImCmdListener; its constructor passes null to
 * Request.
 */
package app.im;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class ImCmdRequest extends Request {
    public WeakReference<ImCmdListener> listenerRef;

    public String cmd;

    protected ImCmdRequest() {
        super(null);
    }
}
