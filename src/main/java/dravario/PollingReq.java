/*
 * Poll request naming a battle room id under tag 0 and the polling user id under tag 1.
 */
package dravario;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 轮询参数
 */
public final class PollingReq extends JceStruct
{
    /**
     * 对战房ID
     */
    public String strRoomID = "";
    /**
     * 对战房用户id
     */
    public long lUID = 0L;

    public PollingReq()
    {
    }

    public PollingReq(String strRoomID, long lUID)
    {
        this.strRoomID = strRoomID;
        this.lUID = lUID;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.strRoomID = inputStream.readString(0, false);
        this.lUID = inputStream.read(this.lUID, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.strRoomID != null)
        {
            outputStream.write(this.strRoomID, 0);
        }

        // The user id is written even when 0, so a reader cannot tell an unset id from an explicit
        // 0.
        outputStream.write(this.lUID, 1);
    }
}
