/*
 * Carries uUid, strRoomId and uVoucherType as JCE tags 0, 1 and 2, with constructors taking a
 * prefix of them in tag order. The two longs are always written and keep their current value when
 * absent on read; strRoomId is written only when non-null.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryKTVRoomVoucherReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;
    public String strRoomId = "";
    public long uVoucherType = 0L;

    public QueryKTVRoomVoucherReq() {
    }

    public QueryKTVRoomVoucherReq(final long uUid) {
        this.strRoomId = "";
        this.uVoucherType = 0;
        this.uUid = uUid;
    }

    /**
     * Example: new QueryKTVRoomVoucherReq(9L, "r") leaves uVoucherType at 0, which writeTo still
     * emits at tag 2.
     */
    public QueryKTVRoomVoucherReq(final long uUid, final String strRoomId) {
        this.uVoucherType = 0;
        this.uUid = uUid;
        this.strRoomId = strRoomId;
    }

    public QueryKTVRoomVoucherReq(final long uUid, final String strRoomId, final long uVoucherType) {
        this.uUid = uUid;
        this.strRoomId = strRoomId;
        this.uVoucherType = uVoucherType;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.uUid = jceInputStream.readLong(this.uUid, 0, false);
        // The string read takes no fallback, unlike the two long reads around it.
        this.strRoomId = jceInputStream.readString(1, false);
        this.uVoucherType = jceInputStream.readLong(this.uVoucherType, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uUid, 0);
        if (null != this.strRoomId) {
            jceOutputStream.writeString(this.strRoomId, 1);
        }
        jceOutputStream.writeLong(this.uVoucherType, 2);
    }
}
