// Stand-in for the store billing SDK's pay callback (billing is not rebuilt here).
package com.vallera.oversea.api;

import com.vallera.oversea.business.pay.CTIResponse;

public interface ICTICallBack {
    void CentauriPayCallBack(CTIResponse response);

    void CentauriPayNeedLogin();
}
