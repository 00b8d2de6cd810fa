/*
 * A JceStruct that holds a request of ten fields: five strings, four ints and one long, paired in
 * declaration order with the numbers 0 through 9. readFrom and writeTo visit the fields in that
 * same order. Data written by one side reads back correctly only while each field keeps the same
 * number in both methods. The ten constructors each set one more leading field than the last,
 * leaving the remainder at the defaults declared below.
 */
package tortedex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AddMigrateTaskReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * String fields start as empty rather than null, so a request built by default writes all ten
     * fields. A null set through a constructor or assigned directly drops that field from writeTo.
     */
    public String sVid = "";
    public int iBizID = 0;
    public int iPlatForm = 0;
    public String sZone = "";
    public int iFormat = 0;
    public String sType = "";
    /**
     * uTime is the only long here. It goes through f on read and j on write, instead of the e and
     * i used for the int fields, so changing its type means changing both calls.
     */
    public long uTime = 0L;
    public String sUgcID = "";
    public int iAppID = 0;
    public String sReqIP = "";

    public AddMigrateTaskReq() {

    }

    /**
     * Constructors assign their arguments to the leading fields in declaration order. For example,
     * new AddMigrateTaskReq("v", 3) sets sVid to "v" and iBizID to 3, leaving iPlatForm at 0 and
     * sZone empty.
     */
    public AddMigrateTaskReq(String sVid) {
        this.sVid = sVid;
    }

    public AddMigrateTaskReq(String sVid, int iBizID) {
        this.sVid = sVid;
        this.iBizID = iBizID;
    }

    public AddMigrateTaskReq(String sVid, int iBizID, int iPlatForm) {
        this.sVid = sVid;
        this.iBizID = iBizID;
        this.iPlatForm = iPlatForm;
    }

    public AddMigrateTaskReq(String sVid, int iBizID, int iPlatForm, String sZone) {
        this.sVid = sVid;
        this.iBizID = iBizID;
        this.iPlatForm = iPlatForm;
        this.sZone = sZone;
    }

    public AddMigrateTaskReq(String sVid, int iBizID, int iPlatForm, String sZone, int iFormat) {
        this.sVid = sVid;
        this.iBizID = iBizID;
        this.iPlatForm = iPlatForm;
        this.sZone = sZone;
        this.iFormat = iFormat;
    }

    public AddMigrateTaskReq(String sVid, int iBizID, int iPlatForm, String sZone, int iFormat, String sType) {
        this.sVid = sVid;
        this.iBizID = iBizID;
        this.iPlatForm = iPlatForm;
        this.sZone = sZone;
        this.iFormat = iFormat;
        this.sType = sType;
    }

    public AddMigrateTaskReq(String sVid, int iBizID, int iPlatForm, String sZone, int iFormat, String sType, long uTime) {
        this.sVid = sVid;
        this.iBizID = iBizID;
        this.iPlatForm = iPlatForm;
        this.sZone = sZone;
        this.iFormat = iFormat;
        this.sType = sType;
        this.uTime = uTime;
    }

    public AddMigrateTaskReq(String sVid, int iBizID, int iPlatForm, String sZone, int iFormat, String sType, long uTime, String sUgcID) {
        this.sVid = sVid;
        this.iBizID = iBizID;
        this.iPlatForm = iPlatForm;
        this.sZone = sZone;
        this.iFormat = iFormat;
        this.sType = sType;
        this.uTime = uTime;
        this.sUgcID = sUgcID;
    }

    public AddMigrateTaskReq(String sVid, int iBizID, int iPlatForm, String sZone, int iFormat, String sType, long uTime, String sUgcID, int iAppID) {
        this.sVid = sVid;
        this.iBizID = iBizID;
        this.iPlatForm = iPlatForm;
        this.sZone = sZone;
        this.iFormat = iFormat;
        this.sType = sType;
        this.uTime = uTime;
        this.sUgcID = sUgcID;
        this.iAppID = iAppID;
    }

    public AddMigrateTaskReq(String sVid, int iBizID, int iPlatForm, String sZone, int iFormat, String sType, long uTime, String sUgcID, int iAppID, String sReqIP) {
        this.sVid = sVid;
        this.iBizID = iBizID;
        this.iPlatForm = iPlatForm;
        this.sZone = sZone;
        this.iFormat = iFormat;
        this.sType = sType;
        this.uTime = uTime;
        this.sUgcID = sUgcID;
        this.iAppID = iAppID;
        this.sReqIP = sReqIP;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.sVid = inputStream.y(0, false);
        // Int and long reads are handed the field's current value along with its number, while
        // string reads get no current value. A request reused for a second read therefore passes
        // in its earlier numeric values.
        this.iBizID = inputStream.e(this.iBizID, 1, false);
        this.iPlatForm = inputStream.e(this.iPlatForm, 2, false);
        this.sZone = inputStream.y(3, false);
        this.iFormat = inputStream.e(this.iFormat, 4, false);
        this.sType = inputStream.y(5, false);
        this.uTime = inputStream.f(this.uTime, 6, false);
        this.sUgcID = inputStream.y(7, false);
        this.iAppID = inputStream.e(this.iAppID, 8, false);
        this.sReqIP = inputStream.y(9, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.sVid != null) {
            outputStream.m(this.sVid, 0);
        }

        // Numeric fields are written with no check, so a value such as iBizID 0 is always emitted.
        // Only the strings at 0, 3, 5, 7 and 9 can be skipped.
        outputStream.i(this.iBizID, 1);
        outputStream.i(this.iPlatForm, 2);
        if (this.sZone != null) {
            outputStream.m(this.sZone, 3);
        }

        outputStream.i(this.iFormat, 4);
        if (this.sType != null) {
            outputStream.m(this.sType, 5);
        }

        outputStream.j(this.uTime, 6);
        if (this.sUgcID != null) {
            outputStream.m(this.sUgcID, 7);
        }

        outputStream.i(this.iAppID, 8);
        if (this.sReqIP != null) {
            outputStream.m(this.sReqIP, 9);
        }

    }
}
