/*
 * Records one user's last entry and exit times for a room, together with that room's ID and the
 * show ID of the last entry, as a JCE struct. It differs from the one-room variant by carrying the
 * room ID itself on tag 1. That moves the leave time to tag 2 and the show ID to tag 3, so the two
 * structs are not interchangeable on the wire.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CmemUserActionInRoom extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uLastTimeEnterRoom = 0; // 该用户最后一次进入该房间的时间
    public String strRoomId = ""; // 房间号
    public long uLastTimeLeaveRoom = 0; // 该用户最后一次离开该房间的时间
    public String strShowId = ""; // 最后一次进入的秀场ID

    public CmemUserActionInRoom()
    {
    }

    public CmemUserActionInRoom( long uLastTimeEnterRoom)
    {
        this.uLastTimeEnterRoom = uLastTimeEnterRoom;
    }

    public CmemUserActionInRoom( long uLastTimeEnterRoom,  String strRoomId)
    {
        this.uLastTimeEnterRoom = uLastTimeEnterRoom;
        this.strRoomId = strRoomId;
    }

    public CmemUserActionInRoom( long uLastTimeEnterRoom,  String strRoomId,  long uLastTimeLeaveRoom)
    {
        this.uLastTimeEnterRoom = uLastTimeEnterRoom;
        this.strRoomId = strRoomId;
        this.uLastTimeLeaveRoom = uLastTimeLeaveRoom;
    }

    public CmemUserActionInRoom( long uLastTimeEnterRoom,  String strRoomId,  long uLastTimeLeaveRoom,  String strShowId)
    {
        this.uLastTimeEnterRoom = uLastTimeEnterRoom;
        this.strRoomId = strRoomId;
        this.uLastTimeLeaveRoom = uLastTimeLeaveRoom;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Numeric tags fall back to the current field value when absent, but the two string tags
        // get no fallback and take whatever readString returns.
        this.uLastTimeEnterRoom = _is.readLong(this.uLastTimeEnterRoom, 0, false);
        this.strRoomId = _is.readString(1, false);
        this.uLastTimeLeaveRoom = _is.readLong(this.uLastTimeLeaveRoom, 2, false);
        this.strShowId = _is.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.writeLong(this.uLastTimeEnterRoom, 0);
        // Each string is written only when it is non-null, so a null room ID or show ID leaves its
        // tag out, while both timestamps are always written.
        if (null != this.strRoomId) {
            _os.writeString(this.strRoomId, 1);
        }
        _os.writeLong(this.uLastTimeLeaveRoom, 2);
        if (null != this.strShowId) {
            _os.writeString(this.strShowId, 3);
        }
    }


}
