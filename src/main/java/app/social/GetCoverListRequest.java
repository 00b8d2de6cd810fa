/*
 * Builds a cover-list page request for a uid, starting at an offset and capped at a page size
 * limit.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import valtevia.GetCoverListReq;

public class GetCoverListRequest extends Request {
    public WeakReference<CoverListListener> callback;

    public GetCoverListRequest(WeakReference<CoverListListener> listener, long uid, long offset, long limit) {
        // NewUserPageBusiness.onReply checks for request type 2303 before it casts a request back
        // to this class.
        super("star_song_cover.get_cover_list", 2303);
        this.callback = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = new GetCoverListReq(uid, offset, limit);
    }
}
