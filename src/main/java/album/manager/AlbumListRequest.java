/*
 * Builds user_album.get_list requests in one of two ways: by a numeric id with an integer
 * passback, or by a string passback with id 0. Both keep the callback weakly and register it for
 * errors.
 */
package album.manager;

import album.listener.AlbumCacheCallback;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import obmelin.WebappSoloAlbumGetListReq;

public class AlbumListRequest extends Request {
    public WeakReference<AlbumCacheCallback> listener;
    public long userId = 0;

    public AlbumListRequest(WeakReference<AlbumCacheCallback> listener, long albumId, int iPassback) {
        super("user_album.get_list");

        req = new WebappSoloAlbumGetListReq(albumId, null, 10, iPassback);
        this.listener = listener;

        if (listener != null) {
            setErrorListener(new WeakReference<>(listener.get()));
        }
        this.userId = albumId;
    }

    public AlbumListRequest(WeakReference<AlbumCacheCallback> listener, String passback) {
        super("user_album.get_list");

        req = new WebappSoloAlbumGetListReq(0, passback);
        this.listener = listener;
        // Here listener must be non-null, because it is dereferenced without the null check that
        // the first constructor has.
        setErrorListener(new WeakReference<>(listener.get()));

    }
}
