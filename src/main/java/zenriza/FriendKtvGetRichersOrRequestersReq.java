/*
 * Carries a paged list request with six fields numbered 0 to 5: room and show ids, a start
 * position and count, a pass-back string and a mask for richer fields. Here strRoomId is number 0
 * and strShowId number 1, the reverse of the other requests. The positional constructors therefore
 * take the room id before the show id.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

//获取贵宾列表和请求列表的req
public class FriendKtvGetRichersOrRequestersReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strRoomId = "";

	public String strShowId = "";
    //拉取数据开始位置
	public int iStart = 0;
    //拉取数据个数
	public int iNum = 0;
	/**
	 * Defaults to an empty string and, like the two ids, is skipped in writeTo only when null.
	 */
	public String strPassback = "";
    //贵宾用户字段掩码
	public long lRicherInfoMask = 0L;

	/**
	 * With the default constructor both iStart and iNum are 0, and nothing here checks that either
	 * is non-negative.
	 */
	public FriendKtvGetRichersOrRequestersReq()
	{
	}

	public FriendKtvGetRichersOrRequestersReq(String strRoomId)
	{
		this.strRoomId = strRoomId;
	}

	public FriendKtvGetRichersOrRequestersReq(String strRoomId, String strShowId)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public FriendKtvGetRichersOrRequestersReq(String strRoomId, String strShowId, int iStart)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iStart = iStart;
	}

	public FriendKtvGetRichersOrRequestersReq(String strRoomId, String strShowId, int iStart, int iNum)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iStart = iStart;
		this.iNum = iNum;
	}

	public FriendKtvGetRichersOrRequestersReq(String strRoomId, String strShowId, int iStart, int iNum, String strPassback)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iStart = iStart;
		this.iNum = iNum;
		this.strPassback = strPassback;
	}

	public FriendKtvGetRichersOrRequestersReq(String strRoomId, String strShowId, int iStart, int iNum, String strPassback, long lRicherInfoMask)
	{
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iStart = iStart;
		this.iNum = iNum;
		this.strPassback = strPassback;
		this.lRicherInfoMask = lRicherInfoMask;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		strRoomId = _os.y(0, false);
		strShowId = _os.y(1, false);
		// The two ints use numbers 2 and 3, the same as in writeTo.
		iStart = _os.e(iStart, 2, false);
		iNum = _os.e(iNum, 3, false);
		strPassback = _os.y(4, false);
		lRicherInfoMask = _os.f(lRicherInfoMask, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != strRoomId) {
			_os.m(strRoomId, 0);
		}
		if (null != strShowId) {
			_os.m(strShowId, 1);
		}
		// iStart and iNum are written even when 0, between the optional strings at numbers 1 and
		// 4.
		_os.i(iStart, 2);
		_os.i(iNum, 3);
		if (null != strPassback) {
			_os.m(strPassback, 4);
		}
		_os.j(lRicherInfoMask, 5);
	}
}
