// Stand-in for the store billing SDK's marketing-info callback (billing is not rebuilt here).
package com.vallera.oversea.api;

public interface ICTINetCallBack {
    void CentauriNetFinish(String reqType, String result);

    void CentauriNetError(String reqType, int resultCode, String resultMsg);

    void CentauriNetStop(String reqType);
}
