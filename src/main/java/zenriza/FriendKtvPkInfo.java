/*
 * Holds the state of one PK between this side and another side as a JCE struct with seventeen
 * public fields. Each field is bound to a fixed tag from 0 to 16 in declaration order. Callers
 * fill an instance through field writes or one of the telescoping constructors, and writeTo then
 * emits the fields in tag order. A decoder builds an empty instance and calls readFrom, which
 * reads the same tags back. The two methods share only the instance fields, and their tag numbers
 * must stay paired field by field, or peers will misread each other.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Tag numbers are the wire contract and field names are never written. Renaming a field is
 * therefore harmless, but a new field needs the next unused tag, 17, in both readFrom and writeTo.
 */
public class FriendKtvPkInfo extends JceStruct
{
	public static int cache_emStatus;
	private static final long serialVersionUID = 0;
	public boolean bIsInviter = false;								/*是否邀请人*/
	public String strPkId = "";									/*本次比赛ID*/
	public long uOtherSideUid = 0L;								/*另一方UID*/
	public String strOtherSideRoomId = "";							/*另一方房间ID*/
	public String strOtherSideFaceUrl = "";							/*另一方头像*/
	public String strOtherSideRoomName = "";						/*另一方房间名称*/
	/**
	 * Held as a plain int with no range check, so any value that is set or read passes through
	 * unchanged at tag 6.
	 */
	public int emStatus = 0;								/*当前状态*/
	public long uInviteTime = 0L;								/*邀请的时间*/
	public long uBeginTime = 0L;								/*开始时间*/
	public long uEndTime = 0L;								/*结束时间*/
	public long uResultShowTime = 0L;								/*结果展示时间*/
	public long uTotalPkTime = 0L;								/*PK时间*/
	/**
	 * The two diamond counts sit at separate tags, 12 and 13. Nothing here compares them or
	 * derives uWinnerUid from them; the winner is only set by a constructor, a field write or
	 * readFrom.
	 */
	public long uDiamondNum = 0L;								/*自己的钻石数*/
	public long uOtherSideDiamondNum = 0L;								/*另一方的钻石数*/
	public long uWinnerUid = 0L;								/*胜利者的UID*/
	public String strStatusReason = "";								/*状态原因*/
	/**
	 * This is the last field, at tag 16, and the longest constructor's parameter list also ends
	 * with it.
	 */
	public long uTimeOutSeconds = 0L;								/*超时秒数*/

	/**
	 * Leaves every field at its declared default: false, empty strings and zeros. readFrom then
	 * overwrites the fields whose tags the stream carries.
	 */
	public FriendKtvPkInfo()
	{
	}

	/**
	 * Each following overload takes the first N fields in declaration order and leaves the rest at
	 * their defaults. A later field cannot be set this way without also passing every earlier one.
	 */
	public FriendKtvPkInfo(boolean bIsInviter)
	{
		this.bIsInviter = bIsInviter;
	}

	public FriendKtvPkInfo(boolean bIsInviter, String strPkId)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
	}

	/**
	 * Example: new FriendKtvPkInfo(true, "p1", 42L) sets bIsInviter to true, strPkId to "p1" and
	 * uOtherSideUid to 42. strOtherSideRoomId stays "", emStatus stays 0, and every time and count
	 * stays 0.
	 */
	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
	}

	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
	}

	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, String strOtherSideFaceUrl)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
		this.strOtherSideFaceUrl = strOtherSideFaceUrl;
	}

	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, String strOtherSideFaceUrl, String strOtherSideRoomName)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
		this.strOtherSideFaceUrl = strOtherSideFaceUrl;
		this.strOtherSideRoomName = strOtherSideRoomName;
	}

	/**
	 * emStatus is the only int parameter, at position 7, and the parameters after it are all long.
	 * Because int arguments widen to long, shifted numeric arguments still compile without error.
	 */
	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, String strOtherSideFaceUrl, String strOtherSideRoomName, int emStatus)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
		this.strOtherSideFaceUrl = strOtherSideFaceUrl;
		this.strOtherSideRoomName = strOtherSideRoomName;
		this.emStatus = emStatus;
	}

	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, String strOtherSideFaceUrl, String strOtherSideRoomName, int emStatus, long uInviteTime)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
		this.strOtherSideFaceUrl = strOtherSideFaceUrl;
		this.strOtherSideRoomName = strOtherSideRoomName;
		this.emStatus = emStatus;
		this.uInviteTime = uInviteTime;
	}

	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, String strOtherSideFaceUrl, String strOtherSideRoomName, int emStatus, long uInviteTime, long uBeginTime)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
		this.strOtherSideFaceUrl = strOtherSideFaceUrl;
		this.strOtherSideRoomName = strOtherSideRoomName;
		this.emStatus = emStatus;
		this.uInviteTime = uInviteTime;
		this.uBeginTime = uBeginTime;
	}

	/**
	 * The parameter list follows tag order rather than grouping by type, which is why long and
	 * String parameters interleave.
	 */
	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, String strOtherSideFaceUrl, String strOtherSideRoomName, int emStatus, long uInviteTime, long uBeginTime, long uEndTime)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
		this.strOtherSideFaceUrl = strOtherSideFaceUrl;
		this.strOtherSideRoomName = strOtherSideRoomName;
		this.emStatus = emStatus;
		this.uInviteTime = uInviteTime;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
	}

	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, String strOtherSideFaceUrl, String strOtherSideRoomName, int emStatus, long uInviteTime, long uBeginTime, long uEndTime, long uResultShowTime)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
		this.strOtherSideFaceUrl = strOtherSideFaceUrl;
		this.strOtherSideRoomName = strOtherSideRoomName;
		this.emStatus = emStatus;
		this.uInviteTime = uInviteTime;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uResultShowTime = uResultShowTime;
	}

	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, String strOtherSideFaceUrl, String strOtherSideRoomName, int emStatus, long uInviteTime, long uBeginTime, long uEndTime, long uResultShowTime, long uTotalPkTime)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
		this.strOtherSideFaceUrl = strOtherSideFaceUrl;
		this.strOtherSideRoomName = strOtherSideRoomName;
		this.emStatus = emStatus;
		this.uInviteTime = uInviteTime;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uResultShowTime = uResultShowTime;
		this.uTotalPkTime = uTotalPkTime;
	}

	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, String strOtherSideFaceUrl, String strOtherSideRoomName, int emStatus, long uInviteTime, long uBeginTime, long uEndTime, long uResultShowTime, long uTotalPkTime, long uDiamondNum)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
		this.strOtherSideFaceUrl = strOtherSideFaceUrl;
		this.strOtherSideRoomName = strOtherSideRoomName;
		this.emStatus = emStatus;
		this.uInviteTime = uInviteTime;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uResultShowTime = uResultShowTime;
		this.uTotalPkTime = uTotalPkTime;
		this.uDiamondNum = uDiamondNum;
	}

	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, String strOtherSideFaceUrl, String strOtherSideRoomName, int emStatus, long uInviteTime, long uBeginTime, long uEndTime, long uResultShowTime, long uTotalPkTime, long uDiamondNum, long uOtherSideDiamondNum)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
		this.strOtherSideFaceUrl = strOtherSideFaceUrl;
		this.strOtherSideRoomName = strOtherSideRoomName;
		this.emStatus = emStatus;
		this.uInviteTime = uInviteTime;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uResultShowTime = uResultShowTime;
		this.uTotalPkTime = uTotalPkTime;
		this.uDiamondNum = uDiamondNum;
		this.uOtherSideDiamondNum = uOtherSideDiamondNum;
	}

	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, String strOtherSideFaceUrl, String strOtherSideRoomName, int emStatus, long uInviteTime, long uBeginTime, long uEndTime, long uResultShowTime, long uTotalPkTime, long uDiamondNum, long uOtherSideDiamondNum, long uWinnerUid)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
		this.strOtherSideFaceUrl = strOtherSideFaceUrl;
		this.strOtherSideRoomName = strOtherSideRoomName;
		this.emStatus = emStatus;
		this.uInviteTime = uInviteTime;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uResultShowTime = uResultShowTime;
		this.uTotalPkTime = uTotalPkTime;
		this.uDiamondNum = uDiamondNum;
		this.uOtherSideDiamondNum = uOtherSideDiamondNum;
		this.uWinnerUid = uWinnerUid;
	}

	/**
	 * strStatusReason may be passed as null; writeTo then leaves out tag 15 instead of writing it.
	 */
	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, String strOtherSideFaceUrl, String strOtherSideRoomName, int emStatus, long uInviteTime, long uBeginTime, long uEndTime, long uResultShowTime, long uTotalPkTime, long uDiamondNum, long uOtherSideDiamondNum, long uWinnerUid, String strStatusReason)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
		this.strOtherSideFaceUrl = strOtherSideFaceUrl;
		this.strOtherSideRoomName = strOtherSideRoomName;
		this.emStatus = emStatus;
		this.uInviteTime = uInviteTime;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uResultShowTime = uResultShowTime;
		this.uTotalPkTime = uTotalPkTime;
		this.uDiamondNum = uDiamondNum;
		this.uOtherSideDiamondNum = uOtherSideDiamondNum;
		this.uWinnerUid = uWinnerUid;
		this.strStatusReason = strStatusReason;
	}

	/**
	 * Sets all seventeen fields, one argument per tag from 0 through 16 in order.
	 */
	public FriendKtvPkInfo(boolean bIsInviter, String strPkId, long uOtherSideUid, String strOtherSideRoomId, String strOtherSideFaceUrl, String strOtherSideRoomName, int emStatus, long uInviteTime, long uBeginTime, long uEndTime, long uResultShowTime, long uTotalPkTime, long uDiamondNum, long uOtherSideDiamondNum, long uWinnerUid, String strStatusReason, long uTimeOutSeconds)
	{
		this.bIsInviter = bIsInviter;
		this.strPkId = strPkId;
		this.uOtherSideUid = uOtherSideUid;
		this.strOtherSideRoomId = strOtherSideRoomId;
		this.strOtherSideFaceUrl = strOtherSideFaceUrl;
		this.strOtherSideRoomName = strOtherSideRoomName;
		this.emStatus = emStatus;
		this.uInviteTime = uInviteTime;
		this.uBeginTime = uBeginTime;
		this.uEndTime = uEndTime;
		this.uResultShowTime = uResultShowTime;
		this.uTotalPkTime = uTotalPkTime;
		this.uDiamondNum = uDiamondNum;
		this.uOtherSideDiamondNum = uOtherSideDiamondNum;
		this.uWinnerUid = uWinnerUid;
		this.strStatusReason = strStatusReason;
		this.uTimeOutSeconds = uTimeOutSeconds;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Every read is optional (false). When a numeric tag is absent, the current value passed
		// in is returned, so defaults or earlier values survive a stream that lacks that tag.
		this.bIsInviter = _is.read(this.bIsInviter, 0, false);
		// readString is given no fallback value, so the field's previous content is not passed
		// along and is always replaced by the read result.
		this.strPkId = _is.readString(1, false);
		this.uOtherSideUid = _is.read(this.uOtherSideUid, 2, false);
		this.strOtherSideRoomId = _is.readString(3, false);
		this.strOtherSideFaceUrl = _is.readString(4, false);
		this.strOtherSideRoomName = _is.readString(5, false);
		// emStatus uses the int read overload, paired with the int write at tag 6.
		this.emStatus = _is.read(this.emStatus, 6, false);
		// The time fields at tags 7 to 11 are read as longs and kept as given. Nothing here checks
		// that the begin time comes before the end time.
		this.uInviteTime = _is.read(this.uInviteTime, 7, false);
		this.uBeginTime = _is.read(this.uBeginTime, 8, false);
		this.uEndTime = _is.read(this.uEndTime, 9, false);
		this.uResultShowTime = _is.read(this.uResultShowTime, 10, false);
		this.uTotalPkTime = _is.read(this.uTotalPkTime, 11, false);
		this.uDiamondNum = _is.read(this.uDiamondNum, 12, false);
		this.uOtherSideDiamondNum = _is.read(this.uOtherSideDiamondNum, 13, false);
		this.uWinnerUid = _is.read(this.uWinnerUid, 14, false);
		this.strStatusReason = _is.readString(15, false);
		this.uTimeOutSeconds = _is.read(this.uTimeOutSeconds, 16, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Writes go in ascending tag order, the same order readFrom uses, because the reader walks
		// the stream forward looking for each tag. Primitives such as bIsInviter are always
		// written, false and 0 included.
		_os.write(this.bIsInviter, 0);
		// A null string is skipped rather than written, so the peer finds no tag 1 and falls back
		// on its own handling of a missing optional field.
		if (null != this.strPkId) {
			_os.write(this.strPkId, 1);
		}
		_os.write(this.uOtherSideUid, 2);
		if (null != this.strOtherSideRoomId) {
			_os.write(this.strOtherSideRoomId, 3);
		}
		if (null != this.strOtherSideFaceUrl) {
			_os.write(this.strOtherSideFaceUrl, 4);
		}
		if (null != this.strOtherSideRoomName) {
			_os.write(this.strOtherSideRoomName, 5);
		}
		// The numeric fields up to tag 14 are written unconditionally. A zero still takes space on
		// the wire and reads back as 0, not as an absent tag.
		_os.write(this.emStatus, 6);
		_os.write(this.uInviteTime, 7);
		_os.write(this.uBeginTime, 8);
		_os.write(this.uEndTime, 9);
		_os.write(this.uResultShowTime, 10);
		_os.write(this.uTotalPkTime, 11);
		_os.write(this.uDiamondNum, 12);
		_os.write(this.uOtherSideDiamondNum, 13);
		_os.write(this.uWinnerUid, 14);
		// This is the same null check as for the other strings: tag 15 is left out when
		// strStatusReason is null.
		if (null != this.strStatusReason) {
			_os.write(this.strStatusReason, 15);
		}
		// uTimeOutSeconds, at tag 16, is the last field written, and readFrom reads it last too.
		_os.write(this.uTimeOutSeconds, 16);
	}
}
