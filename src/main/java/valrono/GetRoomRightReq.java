/*
 * Sends eight fields under JCE tags 0 to 7: five long values and three Strings. writeTo emits them
 * in tag order, dropping any String that is null, and readFrom reads each tag as optional.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetRoomRightReq extends JceStruct
{
	public long lAnchorId = 0L;
	public long lOptUid = 0L;
	public long uOptPlatform = 0L;
	public String strRoomId = "";
	public String strShowId = "";
	public long lRightMask = 0L;
	public long uToPlatform = 0L;
	public String strPassBack = "";

	public GetRoomRightReq()
	{

	}

	/**
	 * Stores each argument as given, with no null check; a null String here only means its tag is
	 * skipped in writeTo.
	 */
	public GetRoomRightReq(
			long lAnchorId,
			long lOptUid,
			long uOptPlatform,
			String strRoomId,
			String strShowId,
			long lRightMask,
			long uToPlatform,
			String strPassBack)
	{
		this.lAnchorId = lAnchorId;
		this.lOptUid = lOptUid;
		this.uOptPlatform = uOptPlatform;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.lRightMask = lRightMask;
		this.uToPlatform = uToPlatform;
		this.strPassBack = strPassBack;
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(lAnchorId, 0);
		_os.write(lOptUid, 1);
		_os.write(uOptPlatform, 2);
		if (null != strRoomId) 
		{
			_os.write(strRoomId, 3);
		}
		if (null != strShowId) 
		{
			_os.write(strShowId, 4);
		}
		// lRightMask is written as a plain long; this class applies no bit logic to it.
		_os.write(lRightMask, 5);
		_os.write(uToPlatform, 6);
		// With strRoomId, strShowId and strPassBack all null, only tags 0, 1, 2, 5 and 6 are
		// written.
		if (null != strPassBack) 
		{
			_os.write(strPassBack, 7);
		}
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.lAnchorId = _is.read(lAnchorId, 0, false);
		this.lOptUid = _is.read(lOptUid, 1, false);
		this.uOptPlatform = _is.read(uOptPlatform, 2, false);
		this.strRoomId = _is.readString(3, false);
		this.strShowId = _is.readString(4, false);
		this.lRightMask = _is.read(lRightMask, 5, false);
		this.uToPlatform = _is.read(uToPlatform, 6, false);
		this.strPassBack = _is.readString(7, false);
	}
}
