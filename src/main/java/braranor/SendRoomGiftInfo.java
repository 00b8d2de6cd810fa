/*
 * Carries three longs, a total, a diamond total and a timestamp, and moves them through JCE
 * streams under tags 0, 1 and 2. CacheSendRoomGiftInfo uses this class as its list element type,
 * so readFrom and writeTo must keep the same field-to-tag order.
 */
package braranor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SendRoomGiftInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uTotalKB = 0;
    public long uTotalDiamond = 0;
    public long uTimestamp = 0;

    public SendRoomGiftInfo() {
    }

    /**
     * Constructors set fields left to right; for example, new SendRoomGiftInfo(10, 3) leaves
     * uTimestamp at 0.
     */
    public SendRoomGiftInfo(long uTotalKB) {
        this.uTotalKB = uTotalKB;
    }

    public SendRoomGiftInfo(long uTotalKB, long uTotalDiamond) {
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
    }

    public SendRoomGiftInfo(long uTotalKB, long uTotalDiamond, long uTimestamp) {
        this.uTotalKB = uTotalKB;
        this.uTotalDiamond = uTotalDiamond;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        // Each read is passed the field's current value, so the zero defaults or the constructor
        // values go in with the call.
        this.uTotalKB = paramJceInputStream.f(this.uTotalKB, 0, false);
        this.uTotalDiamond = paramJceInputStream.f(this.uTotalDiamond, 1, false);
        this.uTimestamp = paramJceInputStream.f(this.uTimestamp, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.j(this.uTotalKB, 0);
        paramJceOutputStream.j(this.uTotalDiamond, 1);
        paramJceOutputStream.j(this.uTimestamp, 2);
    }
}
