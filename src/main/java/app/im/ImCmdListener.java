/*
 * Receives an ImCmdRsp with a client index, the command and a string; errors come through
 * base.ErrorListener.
 */
package app.im;

import solravia.ImCmdRsp;

public interface ImCmdListener extends base.ErrorListener {
    void onImCmdResult(ImCmdRsp rsp, int clientIndex, String cmd, String msg);
}
