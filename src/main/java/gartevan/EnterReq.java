/*
 * Request holding a room ID string at tag 0 and a user ID long at tag 1, read and written with
 * matching tags.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class EnterReq extends JceStruct
{
	public String strRoomID = "";
	public long lUID = 0L;

	public EnterReq()
	{
	}

	public EnterReq(String strRoomID, long lUID)
	{
		this.strRoomID = strRoomID;
		this.lUID = lUID;
	}

	@Override
    public void readFrom(c_2 _is)
    {
		strRoomID = _is.y(0, false);
		lUID = _is.f(lUID, 1, false);
    }

	@Override
    public void writeTo(d_2 _os)
    {
        // A null room ID is skipped, while lUID is always written.
        if (null != strRoomID)
        {
        	_os.m(strRoomID, 0);
        }
        _os.j(lUID, 1);
    }

}
