/*
 * Builds the ksonginfo.comment request for a song and a comment type, and keeps the type as a
 * public field on the request.
 */
package app.comment4;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import comment.callback.JudgeCommentListener;

import bratarel.TrackCommentReq;

public class TrackCommentRequest extends Request {
    public JudgeCommentListener listener;

    public int commentType;

    public TrackCommentRequest(JudgeCommentListener listener, String songId, int commentType) {
        super("ksonginfo.comment");
        // listener is held strongly here, and only the error path gets a WeakReference to it.
        this.listener = listener;
        setErrorListener(new WeakReference<>(listener));
        req = new TrackCommentReq(songId, commentType);
        this.commentType = commentType;

    }

}
