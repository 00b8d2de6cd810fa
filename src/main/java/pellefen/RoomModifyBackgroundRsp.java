/*
 * Response record holding one int result code, iRet, read and written with number 0; a default
 * instance carries 0.
 */
package pellefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RoomModifyBackgroundRsp extends JceStruct {

    public int iRet;    //错误码

    public RoomModifyBackgroundRsp() {
        this.iRet = 0;
    }

    public RoomModifyBackgroundRsp(int iRet) {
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
