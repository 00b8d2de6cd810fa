/*
 * Network request sending chat content to a room under command CMD. The listener is held weakly
 * and is also used as the error listener; the send callback and content are kept for the response
 * handler.
 */
package app.im;

import com.tencent.karaoke.common.network.sender.Request;
import com.tencent.ralroza.module_im.KSIMManager;

import java.lang.ref.WeakReference;

import pelnotra.SendChatMsgReq;

public class SendChatRequest extends Request {
    public static String CMD = "room_imc.chat";
    public KSIMManager.SendCallback callback;
    public String content;
    public WeakReference<SendChatMsgListener> listenerRef;
    /**
     * Volatile, so a cancel written by one thread is seen by a thread reading it later.
     */
    public volatile boolean cancelled = false;

    public SendChatRequest(WeakReference<SendChatMsgListener> listener, KSIMManager.SendCallback callback, String roomId, String content, byte[] other) {
        super(CMD, 2405, false);
        this.listenerRef = listener;
        this.callback = callback;
        this.content = content;
        this.setErrorListener(new WeakReference<>(listener.get()));
        this.req = new SendChatMsgReq(roomId, content, other);
    }
}
