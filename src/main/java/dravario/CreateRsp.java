/*
 * Returns the id of a created room as a one-field JCE struct under tag 0; writeTo omits the tag
 * when the id is null, and readFrom accepts its absence.
 */
package dravario;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CreateRsp extends JceStruct
{
    /**
     * 房间id
     */
    public String strRoomID = "";

    public CreateRsp()
    {
    }

    public CreateRsp(String strRoomID)
    {
        this.strRoomID = strRoomID;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.strRoomID = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.strRoomID != null)
        {
            outputStream.write(this.strRoomID, 0);
        }

    }
}
