/*
 * Holds a single int result code under JCE tag 0; when the tag is missing on read, iRet keeps its
 * current value, which is 0 for a fresh instance.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RoomSendMsgRsp extends JceStruct {
    public int iRet;

    public RoomSendMsgRsp() {
        iRet = 0;
    }

    public RoomSendMsgRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        iRet = jceInputStream.read( iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(iRet, 0);
    }

}
