/*
 * Packs three long values (uAppId, uReceiverUid, uKBNum) at tags 0 to 2 and two strings
 * (strConsumeId, strMeta) at tags 3 and 4 into a JCE struct. These first five tags match those of
 * PresentKBBill, PresentKBCallBackBill and PresentKBElkLog.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CommNotifyReq extends JceStruct {
    public long uAppId = 0L;
    public long uReceiverUid = 0L;
    public long uKBNum = 0L;
    public String strConsumeId = "";
    public String strMeta = "";

    public CommNotifyReq() {
    }

    public CommNotifyReq(long uAppId, long uReceiverUid, long uKBNum, String strConsumeId, String strMeta) {
        this.uAppId = uAppId;
        this.uReceiverUid = uReceiverUid;
        this.uKBNum = uKBNum;
        this.strConsumeId = strConsumeId;
        this.strMeta = strMeta;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The longs keep their current values when a tag is absent; the strings take what
        // readString returns.
        this.uAppId = inputStream.read(this.uAppId, 0, false);
        this.uReceiverUid = inputStream.read(this.uReceiverUid, 1, false);
        this.uKBNum = inputStream.read(this.uKBNum, 2, false);
        this.strConsumeId = inputStream.readString(3, false);
        this.strMeta = inputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uAppId, 0);
        outputStream.write(this.uReceiverUid, 1);
        outputStream.write(this.uKBNum, 2);
        // Each string is written only when non-null, so a null value drops its tag.
        if (this.strConsumeId != null) {
            outputStream.write(this.strConsumeId, 3);
        }

        if (this.strMeta != null) {
            outputStream.write(this.strMeta, 4);
        }

    }
}
