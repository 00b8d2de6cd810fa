/*
 * Carries a song-correct listener field on a Request built with a null command.
 */
package app.feedrequest;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class ListenerRequest extends Request {
    public WeakReference<RightBusiness.SongCorrectListener> listener;

    protected ListenerRequest() {
        super(null);
    }
}
