/*
 * Records when a user last entered and last left one room, and the show ID of that last entry, as
 * a JCE struct with the two timestamps on tags 0 and 1 and the show ID on tag 2; writeTo and
 * readFrom pair the fields by those tags.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CmemUserActionInOneRoom extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uLastTimeEnterRoom = 0; // 该用户最后一次进入该房间的时间
    public long uLastTimeLeaveRoom = 0; // 该用户最后一次离开该房间的时间
    public String strShowId = ""; // 最后一次进入的秀场ID

    public CmemUserActionInOneRoom()
    {
    }

    public CmemUserActionInOneRoom( long uLastTimeEnterRoom)
    {
        this.uLastTimeEnterRoom = uLastTimeEnterRoom;
    }

    public CmemUserActionInOneRoom( long uLastTimeEnterRoom,  long uLastTimeLeaveRoom)
    {
        this.uLastTimeEnterRoom = uLastTimeEnterRoom;
        this.uLastTimeLeaveRoom = uLastTimeLeaveRoom;
    }

    public CmemUserActionInOneRoom( long uLastTimeEnterRoom,  long uLastTimeLeaveRoom, String strShowId)
    {
        this.uLastTimeEnterRoom = uLastTimeEnterRoom;
        this.uLastTimeLeaveRoom = uLastTimeLeaveRoom;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.uLastTimeEnterRoom = _is.readLong(this.uLastTimeEnterRoom, 0, false);
        this.uLastTimeLeaveRoom = _is.readLong(this.uLastTimeLeaveRoom, 1, false);
        // No fallback is passed for the string, so a missing tag 2 replaces the empty default with
        // whatever readString returns.
        this.strShowId = _is.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.writeLong(this.uLastTimeEnterRoom, 0);
        _os.writeLong(this.uLastTimeLeaveRoom, 1);
        // A null show ID is skipped, which leaves tag 2 out of the stream.
        if (null != this.strShowId)
        {
            _os.writeString(this.strShowId, 2);
        }
    }


}
