/*
 * Builds the ksonginfo.comment_right query for one song id. It sets the inherited
 * needAnonymousReturn flag and registers the weakly held callback for errors.
 */
package app.comment4;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import comment.callback.QueryCommentRightListener;

import bratarel.GetCommentRightReq;

public class CommentRightRequest extends Request {
    public WeakReference<QueryCommentRightListener> listener;

    public CommentRightRequest(WeakReference<QueryCommentRightListener> listener, String songId) {
        super("ksonginfo.comment_right");
        needAnonymousReturn = true;
        this.listener = listener;
        // Requires a non-null listener reference.
        setErrorListener(new WeakReference<>(listener.get()));
        req = new GetCommentRightReq(songId);
    }

}
