/*
 * Extends the CommNotifyReq layout at tags 0 to 4 with two longs, uTryTimes at tag 5 and
 * uFirstTime at tag 6, so the struct uses contiguous tags 0 through 6.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PresentKBCallBackBill extends JceStruct {
    public long uAppId = 0L;
    public long uReceiverUid = 0L;
    public long uKBNum = 0L;
    public String strConsumeId = "";
    public String strMeta = "";
    public long uTryTimes = 0L;
    public long uFirstTime = 0L;

    public PresentKBCallBackBill() {
    }

    public PresentKBCallBackBill(long uAppId, long uReceiverUid, long uKBNum, String strConsumeId, String strMeta, long uTryTimes, long uFirstTime) {
        this.uAppId = uAppId;
        this.uReceiverUid = uReceiverUid;
        this.uKBNum = uKBNum;
        this.strConsumeId = strConsumeId;
        this.strMeta = strMeta;
        this.uTryTimes = uTryTimes;
        this.uFirstTime = uFirstTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each long read falls back to its current value when its tag is missing. For example, a
        // record with only tags 0 to 4 keeps uTryTimes and uFirstTime at 0 after the default
        // constructor.
        this.uAppId = inputStream.read(this.uAppId, 0, false);
        this.uReceiverUid = inputStream.read(this.uReceiverUid, 1, false);
        this.uKBNum = inputStream.read(this.uKBNum, 2, false);
        this.strConsumeId = inputStream.readString(3, false);
        this.strMeta = inputStream.readString(4, false);
        // Tag 5 here is uTryTimes, while PresentKBBill uses tag 5 for uBillStatus, so a tag
        // identifies a field only within its own struct.
        this.uTryTimes = inputStream.read(this.uTryTimes, 5, false);
        this.uFirstTime = inputStream.read(this.uFirstTime, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uAppId, 0);
        outputStream.write(this.uReceiverUid, 1);
        outputStream.write(this.uKBNum, 2);
        // A null strConsumeId or strMeta leaves tag 3 or 4 out of the output; the longs are always
        // written.
        if (this.strConsumeId != null) {
            outputStream.write(this.strConsumeId, 3);
        }

        if (this.strMeta != null) {
            outputStream.write(this.strMeta, 4);
        }

        outputStream.write(this.uTryTimes, 5);
        outputStream.write(this.uFirstTime, 6);
    }
}
