/*
 * Asks to switch rooms with an int operation type under tag 0 and a target room id string under
 * tag 1. type is always written, while strRoomId is written only when non-null. The constructors
 * default strRoomId to an empty string, which is non-null and so still written.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/*
 * 房间切换请求
 */
public class GetReplaceRoomReq extends JceStruct {

    public static int cache_type;
    private static final long serialVersionUID = 0L;

    public int type; /* !<切换操作 */
    public String strRoomId; /* !<需要切换到的房间ID */

    public GetReplaceRoomReq() {
        this.type = 0;
        this.strRoomId = "";
    }

    public GetReplaceRoomReq(int type) {
        this.type = type;
        this.strRoomId = "";
    }

    public GetReplaceRoomReq(int type, String strRoomId) {
        this.type = type;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.type = jceInputStream.e(this.type, 0, false);
        // Unlike the int field, the call for the string at tag 1 takes no current value as an
        // argument.
        this.strRoomId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.type, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 1);
        }
    }
}
