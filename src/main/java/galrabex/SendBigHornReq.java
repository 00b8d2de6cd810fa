/*
 * Requests a broadcast of a RoomMsg along with a room type, a message type and an app id under
 * tags 0 to 3. The three ints are always written, and the nested RoomMsg at tag 3 only when it is
 * not null.
 */
package galrabex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SendBigHornReq extends JceStruct {
    public int iRoomType = 0;   ///房间类型
    public int iMsgType = 0;     ///消息类型
    public int iAppID = 0;     ///APPID
    public RoomMsg roomMsg = null;  ///消息内容
    public static RoomMsg cache_roomMsg = new RoomMsg();

    public SendBigHornReq() {
    }

    public SendBigHornReq(int iRoomType, int iMsgType, int iAppID,RoomMsg roomMsg) {
        this.iRoomType = iRoomType;
        this.iMsgType = iMsgType;
        this.iAppID = iAppID;
        this.roomMsg = roomMsg;
    }


    @Override
    public void readFrom(c_2 jceInputStream) {
        this.iRoomType = jceInputStream.e(this.iRoomType, 0, false);
        this.iMsgType = jceInputStream.e(this.iMsgType, 1, false);
        this.iAppID = jceInputStream.e(this.iAppID, 2, false);
        // Reads with the static sample RoomMsg, which is created once and shared by every request,
        // then casts the returned value back to RoomMsg before storing it.
        this.roomMsg = (RoomMsg)jceInputStream.g(cache_roomMsg, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRoomType, 0);
        jceOutputStream.i(this.iMsgType, 1);
        jceOutputStream.i(this.iAppID, 2);
        if (null != this.roomMsg) {
            jceOutputStream.k(this.roomMsg, 3);
        }

    }

}
