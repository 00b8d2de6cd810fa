/*
 * Pairs a room id string with an int status code and encodes them in the JCE tagged format at tags
 * 0 and 1. A null room id is left out on write, and readFrom keeps the current iStatus when tag 1
 * is absent.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class LiveInfo extends JceStruct
{

	private static final long serialVersionUID = 0L;

	public LiveInfo()
	{
		this.strRoomId = "";
		this.iStatus = 0;
	}

	public LiveInfo(String strRoomId)
	{
		this.strRoomId = "";
		this.iStatus = 0;
		this.strRoomId = strRoomId;
	}

	public LiveInfo(String strRoomId, int iStatus)
	{
		this.strRoomId = "";
		this.iStatus = 0;
		this.strRoomId = strRoomId;
		this.iStatus = iStatus;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (this.strRoomId != null) {
			_os.write(this.strRoomId, 0);
		}
		_os.write(this.iStatus, 1);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.strRoomId = _is.readString(0, false);
		this.iStatus = _is.read(this.iStatus, 1, false);
	}

	public String strRoomId;
	public int iStatus;
}
