package app.im;

import dortalor.GetMessageRsp;

public interface GetMessageListener extends app.network.ErrorListener {
    /**
     * Requests hold this listener weakly, so the caller must keep it reachable.
     */
    void onGetMessage(GetMessageRsp rsp, int clientIndex, String msg);
}
