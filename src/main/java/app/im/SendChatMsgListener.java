/*
 * Receives a SendChatMsgRsp with index, command, string and the KSIMManager.SendCallback from the
 * send request.
 */
package app.im;

import com.tencent.ralroza.module_im.KSIMManager;

import pelnotra.SendChatMsgRsp;

public interface SendChatMsgListener extends base.ErrorListener {
    void onSendChatMsgResult(SendChatMsgRsp rsp, int clientIndex, String cmd, String msg, KSIMManager.SendCallback callback);
}
