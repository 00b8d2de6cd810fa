/*
 * Builds a "relation.batchfollow" request for one uid and a list of followee ids. It holds the
 * listener weakly and keeps a flag saying whether the call is a follow.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import belrino.WebappBatchFollowReq;

public class BatchFollowRequest extends Request {
    public WeakReference<BatchFollowListener> callback;
    /**
     * Kept only on this object; it is not part of the request body.
     */
    public boolean isFollow;

    public BatchFollowRequest(WeakReference<BatchFollowListener> listener, long uid, ArrayList<Long> idList, boolean isFollow) {
        super("relation.batchfollow");
        this.callback = listener;
        this.isFollow = isFollow;
        setErrorListener(new WeakReference<>(listener.get()));
        // Copying into a new list means later changes to the caller's idList do not alter the
        // body.
        ArrayList<Long> followeeList = new ArrayList<>();
        followeeList.addAll(idList);
        this.req = new WebappBatchFollowReq(uid, followeeList);
    }

    public boolean isFollow() {
        return this.isFollow;
    }
}
