/*
 * Builds the user_album.get_detail request. It wraps the album id and pass_back in a
 * WebappSoloAlbumGetDetailReq and keeps the callback through a weak reference.
 */
package album.manager;

import album.listener.ResponseCallback;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import obmelin.WebappSoloAlbumGetDetailReq;

public class AlbumDetailRequest extends Request {
    public WeakReference<ResponseCallback> listener;
    public String userId;

    public AlbumDetailRequest(WeakReference<ResponseCallback> listener, String albumId, String pass_back) {
        super("user_album.get_detail");

        req = new WebappSoloAlbumGetDetailReq(albumId, 10, pass_back);
        this.listener = listener;
        this.userId = albumId;

        // A null reference skips error-listener registration. Otherwise the referent is rewrapped
        // in a fresh WeakReference, so an already cleared reference gives one that holds null.
        if (listener != null) {
            setErrorListener(new WeakReference<>(listener.get()));
        }
    }

}
