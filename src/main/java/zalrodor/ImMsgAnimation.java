/*
 * Message holding a room ID, an anchor user ID, a gear value and an icon URL under tags 0 to 3,
 * read and written in the same tag order.
 */
package zalrodor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ImMsgAnimation extends JceStruct
{
	public String strRoomID = "";
	public long lAnchorUID = 0L;
	public long uGear = 0L;
	public String strIconURL = "";

	public ImMsgAnimation()
	{
	}

	public ImMsgAnimation(String strRoomID, long lAnchorUID, long uGear, String strIconURL)
	{
		this.strRoomID = strRoomID;
		this.lAnchorUID = lAnchorUID;
		this.uGear = uGear;
		this.strIconURL = strIconURL;
	}

	@Override
    public void readFrom(c_2 _is)
    {
		strRoomID = _is.y(0, false);
		lAnchorUID = _is.f(lAnchorUID, 1, false);
		uGear = _is.f(uGear, 2, false);
		strIconURL = _is.y(3, false);
    }

	@Override
    public void writeTo(d_2 _os)
    {
        if (null != strRoomID)
        {
        	_os.m(strRoomID, 0);
        }
        // Both longs at tags 1 and 2 are written unconditionally, while each of the two strings is
        // skipped when null.
        _os.j(lAnchorUID, 1);
        _os.j(uGear, 2);
        if (null != strIconURL)
        {
        	_os.m(strIconURL, 3);
        }
    }

}
