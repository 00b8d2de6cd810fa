/*
 * Builds the comment-list request, sending 0 when refresh is true and 1 otherwise. refresh is also
 * kept so onReply can pass its inverse to onCommentsLoaded.
 */
package album.manager;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import album.listener.CommentCallback;
import obmelin.WebappSoloAlbumGetCommentReq;

public class GetCommentRequest extends Request {
    public WeakReference<CommentCallback> listener;
    public boolean refresh;

    public GetCommentRequest(WeakReference<CommentCallback> weakReference, String str, int i, int i2, boolean z, String str2) {
        super("user_album.get_comment");
        this.req = new WebappSoloAlbumGetCommentReq(str, i, i2, z ? 0L : 1L, str2);
        this.listener = weakReference;
        this.refresh = z;
        setErrorListener(new WeakReference(this.listener.get()));
    }
}
