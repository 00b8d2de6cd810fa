// Stand-in for the store billing SDK's data report (billing is not rebuilt here): records are
// logged, none is sent.
package com.vallera.oversea.comm;

import com.tencent.component.utils.LogUtil;

public final class CTIDataReportManager {
    private static final CTIDataReportManager INSTANCE = new CTIDataReportManager();

    public static CTIDataReportManager instance() {
        return INSTANCE;
    }

    public void insertData(String name, String params) {
        LogUtil.i("CTIDataReportManager", name + " " + params);
    }
}
