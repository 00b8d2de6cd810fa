/*
 * Carries seven values, five long and two String, and maps each onto a fixed JCE tag from 0 to 6.
 * writeTo emits them in tag order and readFrom reads the same tags back, all as optional. Each
 * field must keep the same tag in both methods, or a peer decodes values into the wrong field.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FollowOptReq extends JceStruct
{
	public long lOptUid = 0L;
	public long uOptPlatform = 0L;
	public String strRoomId = "";
	public String strShowId = "";
	public long uOptType = 0L;
	public long lToUid = 0L;
	public long uToPlatform = 0L;

	public FollowOptReq()
	{

	}

	public FollowOptReq(
			long lOptUid,
			long uOptPlatform,
			String strRoomId,
			String strShowId,
			long uOptType,
			long lToUid,
			long uToPlatform)
	{
		this.lOptUid = lOptUid;
		this.uOptPlatform = uOptPlatform;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOptType = uOptType;
		this.lToUid = lToUid;
		this.uToPlatform = uToPlatform;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(lOptUid, 0);
		_os.write(uOptPlatform, 1);
		// A null string is left out, so the reader finds tag 2 absent.
		if (null != strRoomId) 
		{
			_os.write(strRoomId, 2);
		}
		if (null != strShowId) 
		{
			_os.write(strShowId, 3);
		}
		_os.write(uOptType, 4);
		_os.write(lToUid, 5);
		_os.write(uToPlatform, 6);
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The current field value is passed as the default that comes back when tag 0 is absent.
		this.lOptUid = _is.read(lOptUid, 0, false);
		this.uOptPlatform = _is.read(uOptPlatform, 1, false);
		this.strRoomId = _is.readString(2, false);
		this.strShowId = _is.readString(3, false);
		this.uOptType = _is.read(uOptType, 4, false);
		this.lToUid = _is.read(lToUid, 5, false);
		this.uToPlatform = _is.read(uToPlatform, 6, false);
	}
}
