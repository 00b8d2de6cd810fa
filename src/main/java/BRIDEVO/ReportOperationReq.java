/*
 * Bundles a long id, three int codes and a string under tags 0 through 4. writeTo always passes
 * the long and the three ints, and passes the string only when it is not null. readFrom replaces
 * each field from the same tags in the same order. Five constructors let a caller fill a leading
 * run of the fields, leaving the rest at 0 or "".
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportOperationReq extends JceStruct {
    public long uUid;
    public int uReportType;
    public int iLocalPushOperationType;
    public int iLocalPushBusinessType;
    public String strUgcId;
    /**
     * These three static ints sit beside instance fields of the same name, and readFrom and
     * writeTo work on the instance fields.
     */
    public static int cache_uReportType;
    public static int cache_iLocalPushOperationType;
    public static int cache_iLocalPushBusinessType;
    private static final long serialVersionUID = 0L;

    /**
     * Every field starts set, with strUgcId as "" rather than null, so a default instance passes
     * all five tags.
     */
    public ReportOperationReq() {
        this.uUid = 0L;
        this.uReportType = 0;
        this.iLocalPushOperationType = 0;
        this.iLocalPushBusinessType = 0;
        this.strUgcId = "";
    }

    public ReportOperationReq(long uUid) {
        this.uReportType = 0;
        this.iLocalPushOperationType = 0;
        this.iLocalPushBusinessType = 0;
        this.strUgcId = "";
        this.uUid = uUid;
    }

    public ReportOperationReq(long uUid, int uReportType) {
        this.iLocalPushOperationType = 0;
        this.iLocalPushBusinessType = 0;
        this.strUgcId = "";
        this.uUid = uUid;
        this.uReportType = uReportType;
    }

    /**
     * Each longer constructor takes one more field from the caller. For example, new
     * ReportOperationReq(7L, 2, 1) passes 7 with tag 0, 2 with tag 1, 1 with tag 2, 0 with tag 3
     * and "" with tag 4.
     */
    public ReportOperationReq(long uUid, int uReportType, int iLocalPushOperationType) {
        this.iLocalPushBusinessType = 0;
        this.strUgcId = "";
        this.uUid = uUid;
        this.uReportType = uReportType;
        this.iLocalPushOperationType = iLocalPushOperationType;
    }

    public ReportOperationReq(long uUid, int uReportType, int iLocalPushOperationType, int iLocalPushBusinessType) {
        this.strUgcId = "";
        this.uUid = uUid;
        this.uReportType = uReportType;
        this.iLocalPushOperationType = iLocalPushOperationType;
        this.iLocalPushBusinessType = iLocalPushBusinessType;
    }

    public ReportOperationReq(long uUid, int uReportType, int iLocalPushOperationType, int iLocalPushBusinessType, String strUgcId) {
        this.uUid = uUid;
        this.uReportType = uReportType;
        this.iLocalPushOperationType = iLocalPushOperationType;
        this.iLocalPushBusinessType = iLocalPushBusinessType;
        this.strUgcId = strUgcId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each int and long call receives the field's present value with its tag, while tag 4 is
        // the only one whose result is assigned to a String.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.uReportType = jceInputStream.e(this.uReportType, 1, false);
        this.iLocalPushOperationType = jceInputStream.e(this.iLocalPushOperationType, 2, false);
        this.iLocalPushBusinessType = jceInputStream.e(this.iLocalPushBusinessType, 3, false);
        this.strUgcId = jceInputStream.y(4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.i(this.uReportType, 1);
        jceOutputStream.i(this.iLocalPushOperationType, 2);
        jceOutputStream.i(this.iLocalPushBusinessType, 3);
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.m(strUgcId, 4);
        }
    }
}
