/*
 * Encodes a twelve-field log record as a JCE struct with tags 0 to 11 in field order, mixing
 * longs, one int and five strings. Tags 0 to 4 match CommNotifyReq, and tags 7 and 8 hold
 * uDirectPresent and uMidasAppId as in PresentKBBill. readFrom and writeTo walk the tags in the
 * same order.
 */
package com.lordaren.rif.kb_present_proxy;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PresentKBElkLog extends JceStruct {
    public long uAppId = 0L;
    public long uReceiverUid = 0L;
    public long uKBNum = 0L;
    public String strConsumeId = "";
    public String strMeta = "";
    public long uPrentTimes = 0L;
    /**
     * index_name, report_date and strKey are plain strings at tags 6, 10 and 11; no format is
     * checked when they are set or read.
     */
    public String index_name = "";
    public long uDirectPresent = 0L;
    public long uMidasAppId = 0L;
    /**
     * iRet, at tag 9, is the only int field; the other numeric fields are long.
     */
    public int iRet = 0;
    public String report_date = "";
    public String strKey = "";

    public PresentKBElkLog() {
    }

    public PresentKBElkLog(long uAppId, long uReceiverUid, long uKBNum, String strConsumeId, String strMeta, long uPrentTimes, String index_name, long uDirectPresent, long uMidasAppId, int iRet, String report_date, String strKey) {
        this.uAppId = uAppId;
        this.uReceiverUid = uReceiverUid;
        this.uKBNum = uKBNum;
        this.strConsumeId = strConsumeId;
        this.strMeta = strMeta;
        this.uPrentTimes = uPrentTimes;
        this.index_name = index_name;
        this.uDirectPresent = uDirectPresent;
        this.uMidasAppId = uMidasAppId;
        this.iRet = iRet;
        this.report_date = report_date;
        this.strKey = strKey;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uAppId = inputStream.read(this.uAppId, 0, false);
        this.uReceiverUid = inputStream.read(this.uReceiverUid, 1, false);
        this.uKBNum = inputStream.read(this.uKBNum, 2, false);
        this.strConsumeId = inputStream.readString(3, false);
        this.strMeta = inputStream.readString(4, false);
        this.uPrentTimes = inputStream.read(this.uPrentTimes, 5, false);
        this.index_name = inputStream.readString(6, false);
        this.uDirectPresent = inputStream.read(this.uDirectPresent, 7, false);
        this.uMidasAppId = inputStream.read(this.uMidasAppId, 8, false);
        this.iRet = inputStream.read(this.iRet, 9, false);
        // The strings take readString's result directly with no default passed, while the numeric
        // reads keep the current value for a missing tag.
        this.report_date = inputStream.readString(10, false);
        this.strKey = inputStream.readString(11, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uAppId, 0);
        outputStream.write(this.uReceiverUid, 1);
        outputStream.write(this.uKBNum, 2);
        if (this.strConsumeId != null) {
            outputStream.write(this.strConsumeId, 3);
        }

        if (this.strMeta != null) {
            outputStream.write(this.strMeta, 4);
        }

        outputStream.write(this.uPrentTimes, 5);
        // Each of the five strings is guarded by a null check, so a null value drops its tag. For
        // example, a null index_name leaves tag 6 out, while tag 7 still follows.
        if (this.index_name != null) {
            outputStream.write(this.index_name, 6);
        }

        outputStream.write(this.uDirectPresent, 7);
        outputStream.write(this.uMidasAppId, 8);
        outputStream.write(this.iRet, 9);
        if (this.report_date != null) {
            outputStream.write(this.report_date, 10);
        }

        if (this.strKey != null) {
            outputStream.write(this.strKey, 11);
        }

    }
}
