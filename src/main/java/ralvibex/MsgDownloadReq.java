/*
 * Packs a string at tag 0 and an int room type at tag 1 into a JCE struct.
 */
package ralvibex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class MsgDownloadReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String msg_time = "";
    public int iRoomType = 0;

    public MsgDownloadReq() {
    }

    public MsgDownloadReq(String msg_time) {
        this.msg_time = msg_time;
    }

    public MsgDownloadReq(String msg_time, int iRoomType) {
        this.msg_time = msg_time;
        this.iRoomType = iRoomType;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        msg_time = _is.readString(0, false);
        iRoomType = _is.read(iRoomType, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != msg_time) {
            _os.write(msg_time, 0);
        }

        // iRoomType is written unconditionally, so a default request still sends 0. On read, an
        // absent tag 1 keeps the current value.
        _os.write(iRoomType, 1);
    }
}
