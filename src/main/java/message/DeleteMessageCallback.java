/*
 * Gets the result of a message delete; msgId is null when all messages were cleared.
 */
package message;

import base.ErrorListener;

public interface DeleteMessageCallback extends ErrorListener {
    void onDeleteResult(boolean success, String resultMsg, String msgId);
}
