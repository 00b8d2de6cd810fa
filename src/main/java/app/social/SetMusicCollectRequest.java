/*
 * Holds a weak listener; the protected constructor passes a null command, so only subclasses or
 * package code can create it.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class SetMusicCollectRequest extends Request {
    public WeakReference<SetMusicCollectListener> callback;

    protected SetMusicCollectRequest() {
        super(null);
    }
}
