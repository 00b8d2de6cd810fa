// Stand-in for the overseas billing SDK's marketing-info request callback.
package com.vallera.oversea.api;

public interface ICTINetCallBack {
    void CentauriNetFinish(String type, String info);

    void CentauriNetError(String type, int resultCode, String resultMsg);

    void CentauriNetStop(String type);
}
