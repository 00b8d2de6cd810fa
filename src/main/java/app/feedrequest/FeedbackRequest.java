/*
 * Sends the two strings as the second and third FeedbackReq constructor arguments, after an empty
 * first one; a weak reference to the listener's current target serves as error listener.
 */
package app.feedrequest;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import draravan.FeedbackReq;

public class FeedbackRequest extends Request {
    public WeakReference<RightBusiness.FeedbackListener> listener;

    public FeedbackRequest(WeakReference<RightBusiness.FeedbackListener> weakReference, String str, String str2) {
        super("extra.feedback", 401);
        this.listener = weakReference;
        setErrorListener(new WeakReference(weakReference.get()));
        this.req = new FeedbackReq("", str, str2);
    }
}
