/*
 * Network request for the "message.get" command that fetches one page of messages of one type;
 * msgType is kept here so the reply handler can parse and cache by type.
 */
package message;

import GALVAREN.GetMsgReq;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class GetMessageRequest extends Request {
    public WeakReference<GetMessageCallback> listener;
    public int msgType;

    public GetMessageRequest(WeakReference<GetMessageCallback> listenerRef, long start, long count, long timestamp, String lastUgcId, int msgType, byte[] passBack) {
        super("message.get");
        this.listener = listenerRef;
        this.msgType = msgType;
        setErrorListener(new WeakReference<>(listenerRef.get()));
        // A null passBack marks a first-page load, which the reply handler caches; a non-null one
        // marks a load-more page, which it does not cache.
        this.req = new GetMsgReq(start, count, timestamp, lastUgcId, msgType, passBack);
    }
}
