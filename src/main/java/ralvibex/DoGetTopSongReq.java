/*
 * Carries two strings for a request, at tags 0 and 1, and moves them to and from JCE streams with
 * the same numbering in readFrom and writeTo.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DoGetTopSongReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strShowid = "";

	public String strRoomId = "";

	public DoGetTopSongReq()
	{
	}

	public DoGetTopSongReq(String strShowid)
	{
		this.strShowid = strShowid;
	}

	public DoGetTopSongReq(String strShowid, String strRoomId)
	{
		this.strShowid = strShowid;
		this.strRoomId = strRoomId;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.strShowid = _os.y(0, false);
		this.strRoomId = _os.y(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// A null string produces no entry for its tag; an empty one is still passed to m.
		if (null != strShowid)
		{
			_os.m(strShowid, 0);
		}
		if (null != strRoomId)
		{
			_os.m(strRoomId, 1);
		}
	}
}
