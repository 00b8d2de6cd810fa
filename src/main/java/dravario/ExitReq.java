/*
 * Asks to remove a user from a room, carrying the room id, the user id and a reason code under
 * tags 0, 1 and 2.
 */
package dravario;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 退出房间参数
 */
public final class ExitReq extends JceStruct
{
    /**
     * 需要退出的房间id
     */
    public String strRoomID = "";
    /**
     * 退出用户id
     */
    public long lUID = 0L;
    /**
     * 退出房间原因
     */
    public long uReason = 0L;

    public ExitReq()
    {
    }

    public ExitReq(String strRoomID, long lUID, long uReason)
    {
        this.strRoomID = strRoomID;
        this.lUID = lUID;
        this.uReason = uReason;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.strRoomID = inputStream.readString(0, false);
        // Each long read passes the current field value as the fallback for a missing tag, so a
        // fresh instance ends up with 0.
        this.lUID = inputStream.read(this.lUID, 1, false);
        this.uReason = inputStream.read(this.uReason, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.strRoomID != null)
        {
            outputStream.write(this.strRoomID, 0);
        }

        // Both longs are written unconditionally; only the room id can be null and is then
        // skipped.
        outputStream.write(this.lUID, 1);
        outputStream.write(this.uReason, 2);
    }
}
