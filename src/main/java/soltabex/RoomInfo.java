/*
 * Describes a room by its string id, online flag, numeric type, host face image address and name,
 * serialised as a JCE struct under tags 0 to 4 in declaration order. writeTo always writes the
 * boolean and the int but drops any null string. readFrom reads the same tags, so the two methods
 * must keep matching numbers.
 */
package soltabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**  
 * 房间信息
 * 
 */
public class RoomInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

    // 房间ID
    public String strRoomId = "";

    // 在线/离线
    public boolean bIsOnline = false;

    // 房间类型(如直播、KTV包厢)
    public int iRoomType = 0;

    // 房间主播头像
    public String strFaceUrl = "";

    // 房间名(歌房名、直播间名)
    public String strRoomName = "";

    public RoomInfo()
	{
	}

	public RoomInfo(String strRoomId)
	{
		this.strRoomId = strRoomId;
	}

    public RoomInfo(String strRoomId, boolean bIsOnline)
    {
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
    }

    public RoomInfo(String strRoomId, boolean bIsOnline, int iRoomType)
    {
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
        this.iRoomType = iRoomType;
    }

    public RoomInfo(String strRoomId, boolean bIsOnline, int iRoomType, String strFaceUrl)
    {
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
    }

    public RoomInfo(String strRoomId, boolean bIsOnline, int iRoomType, String strFaceUrl, String strRoomName)
    {
        this.strRoomId = strRoomId;
        this.bIsOnline = bIsOnline;
        this.iRoomType = iRoomType;
        this.strFaceUrl = strFaceUrl;
        this.strRoomName = strRoomName;
    }

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strRoomId = _is.readString(0, false);
		// The current flag and type values are passed as the fallbacks kept when tag 1 or 2 is
		// missing.
		this.bIsOnline = _is.read(this.bIsOnline, 1, false);
        // The default of 0 is not among the RoomType values 1 and 2, so a room whose type tag is
        // missing keeps a value outside that set.
        this.iRoomType = _is.read(this.iRoomType, 2, false);
        this.strFaceUrl = _is.readString(3, false);
        this.strRoomName = _is.readString(4, false);
    }

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null id is not written, leaving tag 0 absent, while tags 1 and 2 are written
		// unconditionally.
		if (this.strRoomId != null)
		{
			_os.write(this.strRoomId, 0);
		}
		_os.write(this.bIsOnline, 1);
        _os.write(this.iRoomType, 2);
        if (this.strFaceUrl != null)
        {
            _os.write(this.strFaceUrl, 3);
        }
        if (this.strRoomName != null)
        {
            _os.write(this.strRoomName, 4);
        }
    }
}
