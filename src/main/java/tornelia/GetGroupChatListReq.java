/*
 * Paged request for a user's group chat list: user id, caller platform, room number, scene and an
 * opaque passback blob on JCE tags 0 to 4. A caller sends the passback from the previous response
 * to continue from where that page ended. The first page leaves it null, and writeTo then omits
 * tag 4.
 */
package tornelia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupChatListReq extends JceStruct {
    /**
     * One-byte template array passed to read so that tag 4 is decoded as a byte array.
     */
    public static byte[] cache_vctPassback = new byte[1];
    public long lUserId;                     // 用户id
    public String strOptPlatform;            // 调用方platform
    public String strRoomId;                 // 房间号
    public int iScene;                       // 场景
    public byte[] vctPassback;               // 透传字段,用于分页下一次查询继续传

    static {  //静态初始化
        cache_vctPassback[0] = 0;
    }

    public GetGroupChatListReq() {
        this.lUserId = 0L;
        this.strOptPlatform = "";
        this.strRoomId = "";
        this.iScene = 0;
        this.vctPassback = null;
    }

    public GetGroupChatListReq(long lUserId, String strOptPlatform, String strRoomId, int iScene, byte[] vctPassback) {
        this.lUserId = lUserId;
        this.strOptPlatform = strOptPlatform;
        this.strRoomId = strRoomId;
        this.iScene = iScene;
        this.vctPassback = vctPassback;
    }
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lUserId = jceInputStream.read(this.lUserId, 0, false);
        this.strOptPlatform = jceInputStream.readString(1, false);
        this.strRoomId = jceInputStream.readString(2, false);
        // iScene and lUserId pass their current values as fallbacks, so absent tags keep 0 on a
        // fresh instance.
        this.iScene = jceInputStream.read(this.iScene, 3, false);
        this.vctPassback = jceInputStream.read(cache_vctPassback, 4, false);

    }
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUserId, 0);
        String strOptPlatform = this.strOptPlatform;
        if (strOptPlatform != null) {
            jceOutputStream.write(strOptPlatform, 1);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 2);
        }
        // Like lUserId, iScene is written unconditionally because it is a primitive.
        jceOutputStream.write(this.iScene, 3);
        byte[] vctPassback = this.vctPassback;
        if (vctPassback != null) {
            jceOutputStream.write(vctPassback, 4);
        }
    }
}
