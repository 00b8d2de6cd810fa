/*
 * One result entry of a batch room-right change, as JCE tags 0 to 3: a right mask, a result code,
 * a message and a target uid.
 */
package dorlevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BatchSetRoomRightRspItem extends JceStruct {
    public long lRightMask = 0;
    public int iRes = 0;
    public String strMsg = "";
    public long lToUid = 0;

    public BatchSetRoomRightRspItem() {
    }

    public BatchSetRoomRightRspItem(long lRightMask, int iRes, String strMsg, long lToUid) {
        this.lRightMask = lRightMask;
        this.iRes = iRes;
        this.strMsg = strMsg;
        this.lToUid = lToUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All four reads are optional. The numeric fields keep their current value when their tag
        // is missing.
        this.lRightMask = jceInputStream.read(this.lRightMask, 0, false);
        this.iRes = jceInputStream.read(this.iRes, 1, false);
        this.strMsg = jceInputStream.readString(2, false);
        this.lToUid = jceInputStream.read(this.lToUid, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only strMsg can be left out. The three numeric fields are always written, so even a
        // result code of 0 reaches the reader.
        jceOutputStream.write(this.lRightMask, 0);
        jceOutputStream.write(this.iRes, 1);
        if (this.strMsg != null) {
            jceOutputStream.write(this.strMsg, 2);
        }

        jceOutputStream.write(this.lToUid, 3);
    }
}
