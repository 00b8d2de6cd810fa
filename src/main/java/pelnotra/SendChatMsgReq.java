/*
 * Request to send a chat message: a room id under number 0, a group id under 1, and a byte array
 * under 20. readFrom reads them in that order and writeTo writes them in the same order. Each
 * field is written only when non-null. The strings default to "" and the content defaults to null,
 * so a no-arg request writes just the two strings.
 */
package pelnotra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SendChatMsgReq extends JceStruct {

    private static final long serialVersionUID = 0;

    public String strRoomId;

    public String strKGroupId;

    public byte[] content;

    public SendChatMsgReq() {
        this.strRoomId = "";
        this.strKGroupId = "";
        // Content stays null unless the three-argument constructor is used.
        this.content = null;
    }

    public SendChatMsgReq(String strRoomId) {
        this.strKGroupId = "";
        this.content = null;
        this.strRoomId = strRoomId;
    }

    public SendChatMsgReq(String strRoomId, String strKGroupId) {
        this.content = null;
        this.strRoomId = strRoomId;
        this.strKGroupId = strKGroupId;
    }

    public SendChatMsgReq(String strRoomId, String strKGroupId, byte[] content) {
        this.strRoomId = strRoomId;
        this.strKGroupId = strKGroupId;
        this.content = content;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        this.strKGroupId = jceInputStream.y(1, false);
        // The static one-byte cache_content is passed with number 20. Any change to that number
        // must also be made in writeTo.
        this.content = jceInputStream.k(cache_content,20, false);
    }


    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != this.strRoomId) {
            jceOutputStream.m(this.strRoomId, 0);
        }
        if (null != this.strKGroupId) {
            jceOutputStream.m(this.strKGroupId, 1);
        }
        // Null content is skipped rather than written as an empty array.
        if (null != this.content) {
            jceOutputStream.r(this.content, 20);
        }
    }

    /**
     * A one-element array holding the byte 0, created at class load. It is shared by every
     * readFrom call.
     */
    public static byte[] cache_content;

    static {
        cache_content = new byte[1];
        cache_content[0] = 0;
    }

}
