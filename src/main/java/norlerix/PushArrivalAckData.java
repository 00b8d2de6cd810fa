/*
 * Acknowledges arrival of a push as a JCE struct with two numeric fields under tags 0 and 1 and
 * two strings under tags 2 and 3. The constructors set fields in tag order, and writeTo serializes
 * them. readFrom reverses this, treating every tag as optional and keeping the current numeric
 * values for missing tags.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 推送ack数据结构
public class PushArrivalAckData extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    /**
     * Any int is accepted and encoded as is; 0 is the default.
     */
    public int iIsLowActivePush = 0;
    public String strReportId = "";
    public String strRepeatId = "";

    public PushArrivalAckData() {

    }

    public PushArrivalAckData(long uUid) {
        this.uUid = uUid;
    }

    public PushArrivalAckData(long uUid, int iIsLowActivePush) {
        this.uUid = uUid;
        this.iIsLowActivePush = iIsLowActivePush;
    }

    public PushArrivalAckData(long uUid, int iIsLowActivePush, String strReportId) {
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
    public void readFrom(JceInputStream _os) {
        this.uUid = _os.read(this.uUid, 0, false);
        this.iIsLowActivePush = _os.read(this.iIsLowActivePush, 1, false);
        this.strReportId = _os.readString(2, false);
        this.strRepeatId = _os.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uUid, 0);
        _os.write(this.iIsLowActivePush, 1);
        // Both strings are skipped when null, so an encoded ack may carry tags 0 and 1 without tag
        // 2 or 3.
        if (null != this.strReportId) {
            _os.write(this.strReportId, 2);
        }
        if (null != this.strRepeatId) {
            _os.write(this.strRepeatId, 3);
        }
    }
}
