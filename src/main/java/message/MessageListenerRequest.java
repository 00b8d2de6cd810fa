/*
 * Request holding a weak delete callback; onReply casts type 3 replies to it after clearing all
 * messages.
 */
package message;

import com.tencent.karaoke.common.network.sender.Request;

import java.lang.ref.WeakReference;

public class MessageListenerRequest extends Request {
    public WeakReference<DeleteMessageCallback> listener;

    protected MessageListenerRequest() {
        super(null);
    }
}
