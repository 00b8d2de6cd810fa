/*
 * Reply to sending a chat message: a room id and a group id under numbers 0 and 1. Both default to
 * "", and writeTo skips either one only when it is null.
 */
package pelnotra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SendChatMsgRsp extends JceStruct {

    private static final long serialVersionUID = 0;

    public String strRoomId;

    public String strKGroupId;


    public SendChatMsgRsp() {
        this.strRoomId = "";
        this.strKGroupId = "";
    }

    public SendChatMsgRsp(String strRoomId) {
        this.strKGroupId = "";
        this.strRoomId = strRoomId;
    }

    public SendChatMsgRsp(String strRoomId, String strKGroupId) {
        this.strRoomId = strRoomId;
        this.strKGroupId = strKGroupId;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        // Reads number 0 then number 1, the same order writeTo uses.
        this.strRoomId = jceInputStream.y(0, false);
        this.strKGroupId = jceInputStream.y(1, false);
    }


    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null room id is skipped, but the "" default from the constructors is still written.
        if (null != this.strRoomId) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (null != this.strKGroupId) {
            jceOutputStream.m(this.strKGroupId, 1);
        }
    }

}
