/*
 * Callback that receives a GetHalfHcUgcInfoRsp response, with error reporting inherited from
 * ErrorListener.
 */
package app.task3;

import base.ErrorListener;

import bratarel.GetHalfHcUgcInfoRsp;

public interface ValdaRenInfoCallback extends ErrorListener {
    public void setValdaRenInfo(final GetHalfHcUgcInfoRsp rsp);
}
