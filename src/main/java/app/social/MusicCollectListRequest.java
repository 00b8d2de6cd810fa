/*
 * Holds a weak listener field; its protected constructor passes a null command, so only subclasses
 * or package code can create it.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class MusicCollectListRequest extends Request {
    public WeakReference<MusicCollectListListener> callback;

    protected MusicCollectListRequest() {
        super(null);
    }
}
