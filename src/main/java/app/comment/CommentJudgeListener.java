/*
 * Callbacks for support and against clicks, a finished judgement with its response and status, and
 * dismissal.
 */
package app.comment;

import bratarel.TrackCommentRsp;

public interface CommentJudgeListener {
    /**
     * 点赞监听
     */
    void onSupportClick();

    void onAgainstClick();

    void onJudgeFinish(TrackCommentRsp rsp, int status);

    /**
     * 关闭监听
     */
    void onDismiss();
}
