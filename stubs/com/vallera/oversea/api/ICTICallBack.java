// Stand-in for the overseas billing SDK's payment callback.
package com.vallera.oversea.api;

import com.vallera.oversea.business.pay.CTIResponse;

public interface ICTICallBack {
    void CentauriPayCallBack(CTIResponse response);

    void CentauriPayNeedLogin();
}
