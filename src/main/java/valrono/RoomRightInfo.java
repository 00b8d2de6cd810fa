/*
 * Holds room right data as JCE tags 0 to 3: a rights mask, a follow value, and optional
 * ForbidWordsInfo and UserKickOutInfo structs. Both longs are always written, and either struct is
 * skipped when null.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/*
 * 房间权限信息
*/
public final class RoomRightInfo extends JceStruct
{
	/**
	 * Both cache_ objects are shared type templates for decoding tags 2 and 3. writeTo never
	 * serializes them.
	 */
	public static ForbidWordsInfo cache_stForbidWordsInfo = new ForbidWordsInfo();
	public static UserKickOutInfo cache_stKickOutInfo = new UserKickOutInfo();
	public long lRightMask;
	public long uFollow;
	public ForbidWordsInfo stForbidWordsInfo;
	public UserKickOutInfo stKickOutInfo;

	public RoomRightInfo()
	{
		lRightMask = 0;
		uFollow = 0;
		stForbidWordsInfo = null;
		stKickOutInfo = null;
	}

	public RoomRightInfo(long lRightMask, long uFollow, ForbidWordsInfo stForbidWordsInfo, UserKickOutInfo stKickOutInfo)
	{
		this.lRightMask = lRightMask;
		this.uFollow = uFollow;
		this.stForbidWordsInfo = stForbidWordsInfo;
		this.stKickOutInfo = stKickOutInfo;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// lRightMask is read and written as one whole long; nothing here interprets its individual
		// bits.
		lRightMask = _is.read(lRightMask, 0, false);
		uFollow = _is.read(uFollow, 1, false);
		stForbidWordsInfo = (ForbidWordsInfo) _is.read(cache_stForbidWordsInfo, 2, false);
		stKickOutInfo = (UserKickOutInfo) _is.read(cache_stKickOutInfo, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(lRightMask, 0);
		_os.write(uFollow, 1);
		if (stForbidWordsInfo != null) {
			_os.write(stForbidWordsInfo, 2);
		}
		if (stKickOutInfo != null) {
			_os.write(stKickOutInfo, 3);
		}
	}

}
