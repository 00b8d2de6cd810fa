/*
 * Holds the reply to a shielded-words change as a JCE struct, with an int result at tag 0 and a
 * message at tag 1, and readFrom and writeTo use the same tags.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRes = jceInputStream.read(this.iRes, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRes, 0);
        // A null message writes no tag 1, while the default constructor's empty string is still
        // written.
        if (this.strMsg != null) {
            jceOutputStream.write(this.strMsg, 1);
        }
    }
}
