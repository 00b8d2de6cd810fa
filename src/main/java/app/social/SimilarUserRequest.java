/*
 * Holds a weak listener field; its protected constructor passes a null command to Request.
 */
package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class SimilarUserRequest extends Request {
    public WeakReference<SimilarUserListListener> callback;

    protected SimilarUserRequest() {
        super(null);
    }
}
