/*
 * Builds the delete request for comment str2 under ugc str. ugcId is kept for the del-comment
 * broadcast, and the callback, read once here, also serves as the error listener.
 */
package album.manager;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import album.listener.CommentCallback;
import obmelin.WebappSoloAlbumDelCommentReq;

public class DelCommentRequest extends Request {
    public WeakReference<CommentCallback> listener;
    public String ugcId;

    public DelCommentRequest(WeakReference<CommentCallback> weakReference, String str, String str2) {
        super("user_album.del_comment");
        this.req = new WebappSoloAlbumDelCommentReq(str, str2);
        this.listener = weakReference;
        this.ugcId = str;
        setErrorListener(new WeakReference(weakReference.get()));
    }
}
