/*
 * Carries a message to send into a room: a type code, the room id, the raw message bytes and a
 * sequence id string, under tags 0 to 3.
 */
package dravario;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 发送房间消息参数
 */
public final class SendRoomMsgReq extends JceStruct
{
    /**
     * One-byte sample array built in the static block; passing it to the stream marks tag 2 as a
     * byte array.
     */
    public static byte[] cache_vecBuf;
    /**
     * 消息类型
     */
    public long lMsgType = 0L;
    /**
     * 房间id
     */
    public String strRoomID = "";
    /**
     * 消息内容
     */
    public byte vecBuf[] = null;
    /**
     * 消息id
     */
    public String strSeqID = "";

    static
    {
        cache_vecBuf = new byte[1];
        cache_vecBuf[0] = 0;
    }

    public SendRoomMsgReq()
    {
    }

    /**
     * The constructor keeps the caller's array reference itself, so later changes to that array
     * show up in what writeTo sends.
     */
    public SendRoomMsgReq(long lMsgType, String strRoomID, byte[] vecBuf, String strSeqID)
    {
        this.lMsgType = lMsgType;
        this.strRoomID = strRoomID;
        this.vecBuf = vecBuf;
        this.strSeqID = strSeqID;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.lMsgType = inputStream.read(this.lMsgType, 0, false);
        this.strRoomID = inputStream.readString(1, false);
        this.vecBuf = inputStream.read(cache_vecBuf, 2, false);
        this.strSeqID = inputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.lMsgType, 0);
        if (this.strRoomID != null)
        {
            outputStream.write(this.strRoomID, 1);
        }

        if (this.vecBuf != null)
        {
            outputStream.write(this.vecBuf, 2);
        }

        if (this.strSeqID != null)
        {
            outputStream.write(this.strSeqID, 3);
        }

    }
}
