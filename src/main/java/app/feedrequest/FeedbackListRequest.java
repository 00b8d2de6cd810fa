/*
 * Holds the listener read for type-404 replies; only subclasses can construct it, passing null to
 * Request.
 */
package app.feedrequest;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class FeedbackListRequest extends Request {
    public WeakReference<RightBusiness.FeedbackListListener> listener;

    protected FeedbackListRequest() {
        super(null);
    }
}
