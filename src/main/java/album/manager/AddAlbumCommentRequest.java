/*
 * Builds the add-comment request for a ugc from its id, the comment text, the commenter's uid and
 * the long j. The comment object and ugc id are kept so AlbumBusiness.onReply can pass them to
 * onCommentAdded and the broadcast.
 */
package album.manager;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import album.listener.CommentCallback;
import obmelin.WebappSoloAlbumAddCommentReq;
import obmelin.WebappSoloAlbumUgcComment;

public class AddAlbumCommentRequest extends Request {
    public WebappSoloAlbumUgcComment comment;
    public WeakReference<CommentCallback> listener;
    public String ugcId;

    public AddAlbumCommentRequest(WeakReference<CommentCallback> weakReference, String str, WebappSoloAlbumUgcComment webappSoloAlbumUgcComment, long j) {
        super("user_album.add_comment");
        this.comment = webappSoloAlbumUgcComment;
        this.listener = weakReference;
        this.ugcId = str;
        this.req = new WebappSoloAlbumAddCommentReq(str, webappSoloAlbumUgcComment.content, webappSoloAlbumUgcComment.user.uid, j);
        setErrorListener(new WeakReference(weakReference.get()));
    }
}
