package comment.callback;

import base.ErrorListener;
import bratarel.TrackCommentRsp;

/**
 * Callbacks for judging comment.
 */
public interface JudgeCommentListener extends ErrorListener {
    /**
     * called when judging comment is finished.
     *
     * @param data             Response
     * @param allowRecordLevel allow record or not
     */
    void onJudgeFinish(TrackCommentRsp data, int allowRecordLevel);
}
