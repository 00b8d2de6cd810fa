/*
 * Builds one request that adds the ugc str to every album id in the list. The list is also kept on
 * the request, so the success callback can return it without reading the reply.
 */
package album.manager;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import album.listener.ListResultCallback;
import obmelin.WebappSoloAlbumUgcAddAlbumReq;

public class AddSongToAlbumsRequest extends Request {
    public WeakReference<ListResultCallback> listener;
    public ArrayList<String> albumIds;

    public AddSongToAlbumsRequest(WeakReference<ListResultCallback> weakReference, String str, ArrayList<String> arrayList) {
        super("user_album.ugc_add_album");
        this.req = new WebappSoloAlbumUgcAddAlbumReq(str, arrayList);
        this.listener = weakReference;
        setErrorListener(new WeakReference<>(this.listener.get()));
        this.albumIds = arrayList;
    }
}
