/*
 * Carries the outcome of a shielded-word update: an int result under JCE tag 0, which is always
 * written, and a message string under tag 1, written only when not null. After decoding, a missing
 * tag 1 leaves strMsg null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetRoomShieldedWordsRsp extends JceStruct {
    public int iRes;
    public String strMsg; // message

    public SetRoomShieldedWordsRsp() {
        iRes = 0;
        strMsg = "";
    }

    public SetRoomShieldedWordsRsp(int iRes, String strMsg) {
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        iRes = jceInputStream.read( iRes, 0, false);
        strMsg = jceInputStream.readString( 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(iRes, 0);
        if (null != strMsg) {
            jceOutputStream.write(strMsg, 1);
        }
    }

}// class SetRoomShieldedWordsRsp
