package com.tencent.wns.jce.QMF_SERVICE.WNS_PUSH_SDK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One push status record of a push report, with the fields that WnsServiceHost fills.
 */
public class PushReportElement extends JceStruct {
    public int iReportType = 0;
    public String strPushID = "";
    public long iSendTime = 0;
    public long iClientTime = 0;
    public String strTag = "";
    public int iPlatform = 0;
    public int iBlockedReason = 0;

    @Override
    public void readFrom(JceInputStream is) {
        iReportType = is.read(iReportType, 0, false);
        strPushID = is.readString(1, false);
        iSendTime = is.read(iSendTime, 2, false);
        iClientTime = is.read(iClientTime, 3, false);
        strTag = is.readString(4, false);
        iPlatform = is.read(iPlatform, 5, false);
        iBlockedReason = is.read(iBlockedReason, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iReportType, 0);
        if (strPushID != null) {
            os.write(strPushID, 1);
        }
        os.write(iSendTime, 2);
        os.write(iClientTime, 3);
        if (strTag != null) {
            os.write(strTag, 4);
        }
        os.write(iPlatform, 5);
        os.write(iBlockedReason, 6);
    }
}
