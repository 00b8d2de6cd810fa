/*
 * Result of a shielded-word change: an int code at tag 0 and a message at tag 1. They are written
 * in that order, and the message is skipped when null.
 */
package pellefen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SetRoomShieldedWordsRsp extends JceStruct {

    public int iRes;
    public String strMsg;

    public SetRoomShieldedWordsRsp() {
        this.iRes = 0;
        this.strMsg = "";
    }

    public SetRoomShieldedWordsRsp(int iRes, String strMsg) {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 keeps iRes at its prior value, which is 0 for an object from the no-arg
        // constructor.
        this.iRes = jceInputStream.read(this.iRes, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRes, 0);
        String msg = this.strMsg;
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
    }
}
