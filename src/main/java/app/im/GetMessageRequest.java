/*
 * Network request carrying a GetMessageReq built from the room, bid, count and time values. The
 * listener is held weakly and is also registered as the error listener.
 */
package app.im;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

import dortalor.GetMessageReq;

public class GetMessageRequest extends Request {
    public WeakReference<GetMessageListener> listenerRef;

    public GetMessageRequest(WeakReference<GetMessageListener> listener, String uri, String roomId, String bid, long ts, int num, long timestamp, int timeout) {
        // The first seven characters of uri are dropped, so uri must have at least seven
        // characters.
        super(uri.substring(7), 2404, false);
        this.listenerRef = listener;
        // A timeout of zero or less keeps the timeout that Request sets.
        if (timeout > 0) {
            this.mTimeout = timeout;
        }
        this.setErrorListener(new WeakReference<>(listener.get()));
        this.req = new GetMessageReq(roomId, ts, bid, num, timestamp);
    }
}
