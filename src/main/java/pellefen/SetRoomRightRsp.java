/*
 * Reply to a room-right change: the mask at tag 0, an int result at tag 1 and a message at tag 2.
 * The message is left out when it is null.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SetRoomRightRsp extends JceStruct {

    public int iRes;

    public long lRightMask;
    public String strMsg;

    public SetRoomRightRsp() {
        this.lRightMask = 0L;
        this.iRes = 0;
        this.strMsg = "";
    }

    /**
     * The arguments come in the order mask, result, message, which follows the tag order rather
     * than the order in which the fields are declared.
     */
    public SetRoomRightRsp(long lRightMask, int iRes, String strMsg) {
        this.lRightMask = lRightMask;
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read falls back to the field's current value when its tag is missing.
        this.lRightMask = jceInputStream.read(this.lRightMask, 0, false);
        this.iRes = jceInputStream.read(this.iRes, 1, false);
        this.strMsg = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRightMask, 0);
        jceOutputStream.write(this.iRes, 1);
        String msg = this.strMsg;
        if (msg != null) {
            jceOutputStream.write(msg, 2);
        }
    }
}
