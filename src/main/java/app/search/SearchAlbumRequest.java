/*
 * Holds a weakly referenced XbListener; its protected constructor passes a null command and builds
 * no payload.
 */
package app.search;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class SearchAlbumRequest extends Request {

    public WeakReference<SearchBusiness.XbListener> listener;

    protected SearchAlbumRequest() {
        super(null);
    }

}
