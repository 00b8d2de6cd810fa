package com.tencent.wns.jce.QMF_SERVICE.WNS_PUSH_SDK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * A push report: the status records that WnsServiceHost.buildPushReport collects.
 */
public class WnsPushReportReq extends JceStruct {
    private static final ArrayList<PushReportElement> cache_vctReport = new ArrayList<>();

    static {
        cache_vctReport.add(new PushReportElement());
    }

    public ArrayList<PushReportElement> vctReport = null;

    public void setVctReport(ArrayList<PushReportElement> vctReport) {
        this.vctReport = vctReport;
    }

    @Override
    public void readFrom(JceInputStream is) {
        vctReport = (ArrayList<PushReportElement>) is.read(cache_vctReport, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (vctReport != null) {
            os.write(vctReport, 0);
        }
    }
}
