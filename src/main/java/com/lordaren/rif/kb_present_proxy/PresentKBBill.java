/*
 * Encodes a record with the same first five fields and tags as CommNotifyReq, followed by
 * uBillStatus at tag 5, uDirectPresent at 7, uMidasAppId at 8 and uTimeStamp at 9. Tag 6 is not
 * used here. The tag numbers, not the field order, identify each value on the wire, so they must
 * stay matched between readFrom, writeTo and any peer.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PresentKBBill extends JceStruct {
    public long uAppId = 0L;
    public long uReceiverUid = 0L;
    public long uKBNum = 0L;
    public String strConsumeId = "";
    public String strMeta = "";
    public long uBillStatus = 0L;
    public long uDirectPresent = 0L;
    public long uMidasAppId = 0L;
    public long uTimeStamp = 0L;

    public PresentKBBill() {
    }

    public PresentKBBill(long uAppId, long uReceiverUid, long uKBNum, String strConsumeId, String strMeta, long uBillStatus, long uDirectPresent, long uMidasAppId, long uTimeStamp) {
        this.uAppId = uAppId;
        this.uReceiverUid = uReceiverUid;
        this.uKBNum = uKBNum;
        this.strConsumeId = strConsumeId;
        this.strMeta = strMeta;
        this.uBillStatus = uBillStatus;
        this.uDirectPresent = uDirectPresent;
        this.uMidasAppId = uMidasAppId;
        this.uTimeStamp = uTimeStamp;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Absent numeric tags leave the field unchanged.
        this.uAppId = inputStream.read(this.uAppId, 0, false);
        this.uReceiverUid = inputStream.read(this.uReceiverUid, 1, false);
        this.uKBNum = inputStream.read(this.uKBNum, 2, false);
        this.strConsumeId = inputStream.readString(3, false);
        this.strMeta = inputStream.readString(4, false);
        this.uBillStatus = inputStream.read(this.uBillStatus, 5, false);
        // uDirectPresent at tag 7 and uMidasAppId at tag 8 use the same tags these fields have in
        // PresentKBElkLog.
        this.uDirectPresent = inputStream.read(this.uDirectPresent, 7, false);
        this.uMidasAppId = inputStream.read(this.uMidasAppId, 8, false);
        this.uTimeStamp = inputStream.read(this.uTimeStamp, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uAppId, 0);
        outputStream.write(this.uReceiverUid, 1);
        outputStream.write(this.uKBNum, 2);
        // Only the two strings are null-checked; the six long fields are always written, zeros
        // included.
        if (this.strConsumeId != null) {
            outputStream.write(this.strConsumeId, 3);
        }

        if (this.strMeta != null) {
            outputStream.write(this.strMeta, 4);
        }

        outputStream.write(this.uBillStatus, 5);
        outputStream.write(this.uDirectPresent, 7);
        outputStream.write(this.uMidasAppId, 8);
        outputStream.write(this.uTimeStamp, 9);
    }
}
