/*
 * Callback that receives the finish response, on top of ErrorListener's error path.
 */
package app.privinix;

import base.ErrorListener;
import bratarel.PriviNixFinishRsp;

public interface PriviNixFinishListener extends ErrorListener {
    void onFinish(PriviNixFinishRsp rsp);
}
