/*
 * Carries a mike list request: two id strings and three longs for poll mode, local sequence and
 * mask. All five are numbered 0 to 4 in both stream methods. The strings are written only when
 * non-null, and the longs always.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvGetMikeListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strShowId = "";

	public String strRoomId = "";
    //是否轮询 0不轮询,1轮询
	public long uIsPoll = 0L;
    //本地序列号
	public long uLocalSequence = 0L;
    //掩码
	public long uMask = 2147483647L;

	/**
	 * The default constructor keeps uMask at 2147483647, which is 0x7FFFFFFF, with the low 31 bits
	 * set. Only the five-argument constructor, readFrom or a direct assignment changes it.
	 */
	public FriendKtvGetMikeListReq()
	{
	}

	public FriendKtvGetMikeListReq(String strShowId)
	{
		this.strShowId = strShowId;
	}

	public FriendKtvGetMikeListReq(String strShowId, String strRoomId)
	{
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
	}

	public FriendKtvGetMikeListReq(String strShowId, String strRoomId, long uIsPoll)
	{
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.uIsPoll = uIsPoll;
	}

	public FriendKtvGetMikeListReq(String strShowId, String strRoomId, long uIsPoll, long uLocalSequence)
	{
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.uIsPoll = uIsPoll;
		this.uLocalSequence = uLocalSequence;
	}

	public FriendKtvGetMikeListReq(String strShowId, String strRoomId, long uIsPoll, long uLocalSequence, long uMask)
	{
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
		this.uIsPoll = uIsPoll;
		this.uLocalSequence = uLocalSequence;
		this.uMask = uMask;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		strShowId = _os.y(0, false);
		strRoomId = _os.y(1, false);
		// Each long is read with its current value and with the same number writeTo uses: 2 for
		// uIsPoll, 3 for uLocalSequence and 4 for uMask.
		uIsPoll = _os.f(uIsPoll, 2, false);
		uLocalSequence = _os.f(uLocalSequence, 3, false);
		uMask = _os.f(uMask, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != strShowId) {
			_os.m(strShowId, 0);
		}
		if (null != strRoomId) {
			_os.m(strRoomId, 1);
		}
		// The three longs are written unconditionally, so numbers 2 to 4 are sent even when a
		// value is 0.
		_os.j(uIsPoll, 2);
		_os.j(uLocalSequence, 3);
		_os.j(uMask, 4);
	}
}
