/*
 * Carries a single long, uUid, as JCE tag 0; writeTo always writes it and readFrom keeps the
 * current value if the tag is missing.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UseKTVRoomVoucherReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;

    public UseKTVRoomVoucherReq() {
    }

    public UseKTVRoomVoucherReq(final long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.uUid = jceInputStream.readLong(this.uUid, 0, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uUid, 0);
    }
}
