/*
 * Carries two strings, strShowId at number 0 and strRoomId at number 1, and moves them through a
 * JCE stream with matching numbers in readFrom and writeTo.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvGetKeepMicBasicInfoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strShowId = "";

	public String strRoomId = "";

	public FriendKtvGetKeepMicBasicInfoReq()
	{
	}

	public FriendKtvGetKeepMicBasicInfoReq(String strShowId)
	{
		this.strShowId = strShowId;
	}

	public FriendKtvGetKeepMicBasicInfoReq(String strShowId, String strRoomId)
	{
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		strShowId = _os.y(0, false);
		strRoomId = _os.y(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Each string is written only when non-null, so a caller who nulls one sends just the
		// other.
		if (null != strShowId) {
			_os.m(strShowId, 0);
		}
		if (null != strRoomId) {
			_os.m(strRoomId, 1);
		}
	}
}
