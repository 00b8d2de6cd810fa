/*
 * Request with a room ID, a pass-back string and a user ID under tags 0 to 2. The two strings are
 * written only when non-null; the long is always written.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PkHistoryListReq extends JceStruct
{
	public String strRoomID = "";
	/**
	 * Read and written as a plain string at tag 1, like the room ID. An empty value is still
	 * written, since only null is skipped.
	 */
	public String strPassBack = "";
	public long lUID = 0L;

	public PkHistoryListReq()
	{
	}

	public PkHistoryListReq(String strRoomID, String strPassBack, long lUID)
	{
		this.strRoomID = strRoomID;
		this.strPassBack = strPassBack;
		this.lUID = lUID;
	}

	@Override
    public void readFrom(c_2 _is)
    {
		strRoomID = _is.y(0, false);
		strPassBack = _is.y(1, false);
		lUID = _is.f(lUID, 2, false);
    }

	@Override
    public void writeTo(d_2 _os)
    {
        if (null != strRoomID)
        {
        	_os.m(strRoomID, 0);
        }
        if (null != strPassBack)
        {
        	_os.m(strPassBack, 1);
        }
        _os.j(lUID, 2);
    }

}
