/*
 * Network request for the "message.del" command that deletes one message, holding the caller's
 * callback weakly so the request does not keep it alive.
 */
package message;

import GALVAREN.DelOneMsgReq;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class DeleteMessageRequest extends Request {
    public WeakReference<DeleteMessageCallback> listener;

    public DeleteMessageRequest(WeakReference<DeleteMessageCallback> listenerRef, long uid, long opUid, long opTimeMillis, long index, int type, String msgId) {
        super("message.del");
        this.listener = listenerRef;
        // The error listener is a fresh weak reference to the same callback; if the callback is
        // already gone at this point, it holds null.
        setErrorListener(new WeakReference<>(listenerRef.get()));
        // The request carries the time in seconds
        this.req = new DelOneMsgReq(uid, opUid, opTimeMillis / 1000, index, type, msgId);
    }
}
