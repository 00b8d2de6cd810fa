/*
 * Returns the result of a room-right change: a right mask under JCE tag 0, an int result under tag
 * 1 and a message under tag 2. The mask and the result are always written, the message only when
 * it is not null, and a missing tag 2 reads back as null.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetRoomRightRsp extends JceStruct {
    public long lRightMask;
    public int iRes;
    public String strMsg;

    public SetRoomRightRsp() {
        lRightMask = 0L;
        iRes = 0;
        strMsg = "";
    }

    public SetRoomRightRsp(long lRightMask, int iRes, String strMsg) {
        this.lRightMask = lRightMask;
        this.iRes = iRes;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        lRightMask = jceInputStream.read( lRightMask, 0, false);
        iRes = jceInputStream.read( iRes, 1, false);
        strMsg = jceInputStream.readString( 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(lRightMask, 0);
        jceOutputStream.write(iRes, 1);
        if (null != strMsg) {
            jceOutputStream.write(strMsg, 2);
        }
    }

}// class SetRoomRightRsp
