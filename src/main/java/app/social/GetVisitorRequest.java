package app.social;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import visitor.GetVisitorReq;

public class GetVisitorRequest extends Request {
    public WeakReference<VisitorListListener> callback;

    /**
     * The visitors of uid, num of them, older than the visit time ts (0 asks for the newest).
     * listener must be non-null; its current referent becomes the error target.
     */
    public GetVisitorRequest(WeakReference<VisitorListListener> listener, long uid, long num, long ts) {
        super("visitor.get_visitor");
        this.callback = listener;
        setErrorListener(new WeakReference<>(listener.get()));
        this.req = new GetVisitorReq(uid, num, ts);
    }
}
