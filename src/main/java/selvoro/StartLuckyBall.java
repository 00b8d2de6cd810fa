/*
 * Describes the start of a lucky ball in a room as three string ids followed by seven longs for
 * the sender, gift and timing data, bound to JCE tags 0 through 9 in declaration order. The ten
 * constructors form a chain of prefixes, each setting one more field than the one before and
 * leaving the rest at their defaults. readFrom and writeTo walk the same tag order, and writeTo
 * drops a field only when it is a null string.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StartLuckyBall extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strLuckyBallId = "";	//幸运球ID
	public String strRoomId = "";	//房间ID
	public String strShowId = "";
	public long uSenderUid = 0;	//发送者ID
	public long uGiftId = 0;	//礼物ID
	public long uGiftPrice = 0;	//礼物单价
	public long uGiftNum = 0;	//礼物数量
	public long uCreatedTimestamp = 0;	//创建时间戳
	public long uStartedTimestamp = 0;	//生效时间戳
	public long uCountDownSeconds = 0;	//倒计时时间

	/**
	 * With no arguments every string starts empty and every long starts at 0, and writeTo writes
	 * these values as they are for any field that is never set.
	 */
	public StartLuckyBall()
	{
	}

	/**
	 * Each constructor below sets exactly the first N fields in declaration order, where N is its
	 * argument count, so setting uCountDownSeconds needs the ten-argument form or a direct
	 * assignment.
	 */
	public StartLuckyBall(String strLuckyBallId)
	{
		this.strLuckyBallId = strLuckyBallId;
	}

	public StartLuckyBall(String strLuckyBallId, String strRoomId)
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
	}

	public StartLuckyBall(String strLuckyBallId, String strRoomId, String strShowId)
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public StartLuckyBall(String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid)
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
	}

	public StartLuckyBall(String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid, long uGiftId)
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
		this.uGiftId = uGiftId;
	}

	public StartLuckyBall(String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid, long uGiftId, long uGiftPrice)
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
		this.uGiftId = uGiftId;
		this.uGiftPrice = uGiftPrice;
	}

	public StartLuckyBall(String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid, long uGiftId, long uGiftPrice, long uGiftNum)
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
		this.uGiftId = uGiftId;
		this.uGiftPrice = uGiftPrice;
		this.uGiftNum = uGiftNum;
	}

	public StartLuckyBall(String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid, long uGiftId, long uGiftPrice, long uGiftNum, long uCreatedTimestamp)
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
		this.uGiftId = uGiftId;
		this.uGiftPrice = uGiftPrice;
		this.uGiftNum = uGiftNum;
		this.uCreatedTimestamp = uCreatedTimestamp;
	}

	public StartLuckyBall(String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid, long uGiftId, long uGiftPrice, long uGiftNum, long uCreatedTimestamp, long uStartedTimestamp)
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
		this.uGiftId = uGiftId;
		this.uGiftPrice = uGiftPrice;
		this.uGiftNum = uGiftNum;
		this.uCreatedTimestamp = uCreatedTimestamp;
		this.uStartedTimestamp = uStartedTimestamp;
	}

	/**
	 * This is the only constructor that sets uCountDownSeconds, so here all ten tags hold values
	 * the caller chose.
	 */
	public StartLuckyBall(String strLuckyBallId, String strRoomId, String strShowId, long uSenderUid, long uGiftId, long uGiftPrice, long uGiftNum, long uCreatedTimestamp, long uStartedTimestamp, long uCountDownSeconds)
	{
		this.strLuckyBallId = strLuckyBallId;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSenderUid = uSenderUid;
		this.uGiftId = uGiftId;
		this.uGiftPrice = uGiftPrice;
		this.uGiftNum = uGiftNum;
		this.uCreatedTimestamp = uCreatedTimestamp;
		this.uStartedTimestamp = uStartedTimestamp;
		this.uCountDownSeconds = uCountDownSeconds;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The three string ids on tags 0 to 2 are read by tag alone, while each of the seven longs
		// on tags 3 to 9 hands in its present value with its tag.
		this.strLuckyBallId = _is.y(0, false);
		this.strRoomId = _is.y(1, false);
		this.strShowId = _is.y(2, false);
		this.uSenderUid = _is.f(this.uSenderUid, 3, false);
		this.uGiftId = _is.f(this.uGiftId, 4, false);
		this.uGiftPrice = _is.f(this.uGiftPrice, 5, false);
		this.uGiftNum = _is.f(this.uGiftNum, 6, false);
		this.uCreatedTimestamp = _is.f(this.uCreatedTimestamp, 7, false);
		this.uStartedTimestamp = _is.f(this.uStartedTimestamp, 8, false);
		this.uCountDownSeconds = _is.f(this.uCountDownSeconds, 9, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Each string id is written only when it is non-null, so a struct built by a short
		// constructor still writes tags 0 to 2 with empty strings, while a null passed in leaves
		// that tag out.
		if (null != this.strLuckyBallId) {
			_os.m(this.strLuckyBallId, 0);
		}
		if (null != this.strRoomId) {
			_os.m(this.strRoomId, 1);
		}
		if (null != this.strShowId) {
			_os.m(this.strShowId, 2);
		}
		// The seven longs on tags 3 to 9 are written unconditionally, zero included.
		_os.j(this.uSenderUid, 3);
		_os.j(this.uGiftId, 4);
		_os.j(this.uGiftPrice, 5);
		_os.j(this.uGiftNum, 6);
		_os.j(this.uCreatedTimestamp, 7);
		_os.j(this.uStartedTimestamp, 8);
		_os.j(this.uCountDownSeconds, 9);
	}
}
