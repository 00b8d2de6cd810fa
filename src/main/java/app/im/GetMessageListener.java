/*
 * Receives a GetMessageRsp with a client index and a string; errors arrive through
 * base.ErrorListener.
 */
package app.im;

import dortalor.GetMessageRsp;

public interface GetMessageListener extends base.ErrorListener {
    void onGetMessage(GetMessageRsp rsp, int clientIndex, String msg);
}
