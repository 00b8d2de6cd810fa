/*
 * Holds two strings and a long under tags 0, 1 and 2. writeTo passes them in tag order, skipping
 * either string when it is null but always passing uUid. readFrom uses the same tags, so a tag
 * changed in one method must change in the other.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportArrivalAckReq extends JceStruct {
    public String strRepeatId;
    public long uUid;
    public String strReportId;
    private static final long serialVersionUID = 0L;

    public ReportArrivalAckReq() {
        this.strRepeatId = "";
        this.uUid = 0L;
        this.strReportId = "";
    }

    /**
     * Fields not given here default to "" or 0L rather than null, so writeTo still passes every
     * tag for such an instance.
     */
    public ReportArrivalAckReq(String strRepeatId) {
        this.uUid = 0L;
        this.strReportId = "";
        this.strRepeatId = strRepeatId;
    }

    public ReportArrivalAckReq(String strRepeatId, long uUid) {
        this.strReportId = "";
        this.strRepeatId = strRepeatId;
        this.uUid = uUid;
    }

    public ReportArrivalAckReq(String strRepeatId, long uUid, String strReportId) {
        this.strRepeatId = strRepeatId;
        this.uUid = uUid;
        this.strReportId = strReportId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strRepeatId = jceInputStream.y(0, false);
        this.uUid = jceInputStream.f(this.uUid, 1, false);
        this.strReportId = jceInputStream.y(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRepeatId = this.strRepeatId;
        if (strRepeatId != null) {
            jceOutputStream.m(strRepeatId, 0);
        }
        jceOutputStream.j(this.uUid, 1);
        String strReportId = this.strReportId;
        if (strReportId != null) {
            jceOutputStream.m(strReportId, 2);
        }
    }
}
