/*
 * Builds a request for the playlists a uid has collected, storing the uid on the object and the
 * listener weakly.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import veltedex.GetPlaylistCollectListReq;

public class GetPlaylistCollectRequest extends Request {
    public WeakReference<PlaylistCollectListListener> callback;
    public long uid;

    public GetPlaylistCollectRequest(WeakReference<PlaylistCollectListListener> listener, long uid) {
        super("music.get_palylist_collect");
        this.callback = listener;
        this.uid = uid;
        // get() runs before wrapping, so a listener that is already cleared gives an error
        // listener that wraps null.
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = new GetPlaylistCollectListReq(uid);
    }
}
