/*
 * Holds the reply to a room-rights change as a JCE struct: a 64-bit mask at tag 0, an int result
 * at tag 1 and a message at tag 2, with readFrom and writeTo sharing these tag numbers.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetRoomRightRsp extends JceStruct {
    public long lRightMask;
    public int iRes;
    public String strMsg;

    public SetRoomRightRsp() {
        this.lRightMask = 0L;
        this.iRes = 0;
        this.strMsg = "";
    }

    public SetRoomRightRsp(long lRightMask, int iRes, String strMsg) {
        this.lRightMask = lRightMask;
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lRightMask = jceInputStream.read(this.lRightMask, 0, false);
        this.iRes = jceInputStream.read(this.iRes, 1, false);
        this.strMsg = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRightMask, 0);
        jceOutputStream.write(this.iRes, 1);
        // A null message is skipped, so tag 2 is left out of the output.
        if (this.strMsg != null) {
            jceOutputStream.write(this.strMsg, 2);
        }
    }
}
