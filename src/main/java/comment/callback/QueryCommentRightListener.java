package comment.callback;

import base.ErrorListener;
import bratarel.GetCommentRightRsp;

/**
 * Callbacks for querying comment right.
 */
public interface QueryCommentRightListener extends ErrorListener {
    /**
     * <p/>
     * called when querying comment right is finished
     *
     * @param rsp see {@link GetCommentRightRsp}.
     */
    void onQueryFinish(GetCommentRightRsp rsp);
}
