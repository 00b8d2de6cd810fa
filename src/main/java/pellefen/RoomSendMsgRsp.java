/*
 * Response record holding one int result code with number 0, written unconditionally; a default
 * instance carries 0.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RoomSendMsgRsp extends JceStruct {

    public int iRet;    //错误码

    public RoomSendMsgRsp() {
        this.iRet = 0;
    }

    public RoomSendMsgRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
    }
}
