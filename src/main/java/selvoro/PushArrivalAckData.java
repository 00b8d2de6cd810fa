/*
 * Holds a uid, an int flag and two id strings, and reads or writes them as JceStruct fields under
 * tags 0 to 3, in the same order in both directions. Each constructor sets the fields it is given
 * and defaults the others to 0 or "", so new PushArrivalAckData(9L, 1) has both strings empty.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PushArrivalAckData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid;
    public int iIsLowActivePush;
    public String strReportId;
    public String strRepeatId;

    public PushArrivalAckData() {
        this.uUid = 0L;
        this.iIsLowActivePush = 0;
        this.strReportId = "";
        this.strRepeatId = "";
    }

    public PushArrivalAckData(long uUid) {
        this.iIsLowActivePush = 0;
        this.strReportId = "";
        this.strRepeatId = "";
        this.uUid = uUid;
    }

    public PushArrivalAckData(long uUid, int iIsLowActivePush) {
        this.strReportId = "";
        this.strRepeatId = "";
        this.uUid = uUid;
        this.iIsLowActivePush = iIsLowActivePush;
    }

    public PushArrivalAckData(long uUid, int iIsLowActivePush, String strReportId) {
        this.strRepeatId = "";
        this.uUid = uUid;
        this.iIsLowActivePush = iIsLowActivePush;
        this.strReportId = strReportId;
    }

    public PushArrivalAckData(long uUid, int iIsLowActivePush, String strReportId, String strRepeatId) {
        this.uUid = uUid;
        this.iIsLowActivePush = iIsLowActivePush;
        this.strReportId = strReportId;
        this.strRepeatId = strRepeatId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The numeric fields at tags 0 and 1 pass their current value in with the tag, while the
        // two strings at tags 2 and 3 are read by tag only.
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        this.iIsLowActivePush = jceInputStream.e(this.iIsLowActivePush, 1, false);
        this.strReportId = jceInputStream.y(2, false);
        this.strRepeatId = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUid, 0);
        // The int at tag 1 goes through a different writer call than the long at tag 0, which
        // matches the different reader calls used for them in readFrom.
        jceOutputStream.i(this.iIsLowActivePush, 1);
        String strReportId = this.strReportId;
        // Each string is written only when it is non-null, so a null passed to a constructor drops
        // that tag from the output.
        if (strReportId != null) {
            jceOutputStream.m(strReportId, 2);
        }
        String strRepeatId = this.strRepeatId;
        if (strRepeatId != null) {
            jceOutputStream.m(strRepeatId, 3);
        }
    }
}
