/*
 * Carries a mike list reply with six fields numbered 0 to 5: a poll interval in seconds, a
 * FriendKtvMikeList, a list of waiting FriendKtvMikeInfo entries, a rights mask, a waiting count
 * and a timestamp. readFrom passes static cache objects, shared by all instances, when reading the
 * two object-typed fields. writeTo skips those two fields when they are null but always writes the
 * four longs. uWaitingMikeNum is stored separately from the list, and nothing here keeps it equal
 * to the list's size.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class FriendKtvGetMikeListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
    //轮询间隔时间
	public long uPollIntervalSec = 0L;

	/**
	 * Shared by every instance and passed to the stream when readFrom reads number 1.
	 */
	public static FriendKtvMikeList cache_stFriendKtvMikeList = new FriendKtvMikeList();

	public FriendKtvMikeList stFriendKtvMikeList = null;

	/**
	 * Shared template list, passed to the stream when readFrom reads number 2.
	 */
	public static ArrayList<FriendKtvMikeInfo> cache_vecWaitingMikeList = new ArrayList<FriendKtvMikeInfo>();

	static {
		// Runs once when the class loads and leaves the shared list with exactly one default
		// FriendKtvMikeInfo. Changing this list changes what every later readFrom passes.
		FriendKtvMikeInfo _tmp_vec_presenter = new FriendKtvMikeInfo();
		cache_vecWaitingMikeList.add(_tmp_vec_presenter);
	}

	/**
	 * Null by default, not an empty list, so callers must check it before iterating.
	 */
	public ArrayList<FriendKtvMikeInfo> vecWaitingMikeList = null;
    //获得权限信息，掩码
	public long lRightMask = 0L;
    //排麦列表的个数
	public long uWaitingMikeNum = 0L;
    //最新系统时间
	public long uNowTimeStamp = 0L;

	/**
	 * Each constructor sets a prefix of the fields in declaration order and leaves the rest at
	 * null or 0.
	 */
	public FriendKtvGetMikeListRsp()
	{
	}

	public FriendKtvGetMikeListRsp(long uPollIntervalSec)
	{
		this.uPollIntervalSec = uPollIntervalSec;
	}

	public FriendKtvGetMikeListRsp(long uPollIntervalSec, FriendKtvMikeList stFriendKtvMikeList)
	{
		this.uPollIntervalSec = uPollIntervalSec;
		this.stFriendKtvMikeList = stFriendKtvMikeList;
	}

	public FriendKtvGetMikeListRsp(long uPollIntervalSec, FriendKtvMikeList stFriendKtvMikeList, ArrayList<FriendKtvMikeInfo> vecWaitingMikeList)
	{
		this.uPollIntervalSec = uPollIntervalSec;
		this.stFriendKtvMikeList = stFriendKtvMikeList;
		this.vecWaitingMikeList = vecWaitingMikeList;
	}

	public FriendKtvGetMikeListRsp(long uPollIntervalSec, FriendKtvMikeList stFriendKtvMikeList, ArrayList<FriendKtvMikeInfo> vecWaitingMikeList, long lRightMask)
	{
		this.uPollIntervalSec = uPollIntervalSec;
		this.stFriendKtvMikeList = stFriendKtvMikeList;
		this.vecWaitingMikeList = vecWaitingMikeList;
		this.lRightMask = lRightMask;
	}

	public FriendKtvGetMikeListRsp(long uPollIntervalSec, FriendKtvMikeList stFriendKtvMikeList, ArrayList<FriendKtvMikeInfo> vecWaitingMikeList, long lRightMask, long uWaitingMikeNum)
	{
		this.uPollIntervalSec = uPollIntervalSec;
		this.stFriendKtvMikeList = stFriendKtvMikeList;
		this.vecWaitingMikeList = vecWaitingMikeList;
		this.lRightMask = lRightMask;
		this.uWaitingMikeNum = uWaitingMikeNum;
	}

	public FriendKtvGetMikeListRsp(long uPollIntervalSec, FriendKtvMikeList stFriendKtvMikeList, ArrayList<FriendKtvMikeInfo> vecWaitingMikeList, long lRightMask, long uWaitingMikeNum, long uNowTimeStamp)
	{
		this.uPollIntervalSec = uPollIntervalSec;
		this.stFriendKtvMikeList = stFriendKtvMikeList;
		this.vecWaitingMikeList = vecWaitingMikeList;
		this.lRightMask = lRightMask;
		this.uWaitingMikeNum = uWaitingMikeNum;
		this.uNowTimeStamp = uNowTimeStamp;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		uPollIntervalSec = _os.f(uPollIntervalSec, 0, false);
		stFriendKtvMikeList = (FriendKtvMikeList)_os.g(cache_stFriendKtvMikeList, 1, false);
		// Number 2 is read using the shared template list and must match the number 2 used in
		// writeTo.
		vecWaitingMikeList = (ArrayList<FriendKtvMikeInfo>)_os.h(cache_vecWaitingMikeList, 2, false);
		lRightMask = _os.f(lRightMask, 3, false);
		uWaitingMikeNum = _os.f(uWaitingMikeNum, 4, false);
		uNowTimeStamp = _os.f(uNowTimeStamp, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		// uPollIntervalSec, lRightMask, uWaitingMikeNum and uNowTimeStamp are always written, so a
		// zero is sent explicitly.
		_os.j(uPollIntervalSec, 0);
		if (null != stFriendKtvMikeList) {
			_os.k(stFriendKtvMikeList, 1);
		}
		if (null != vecWaitingMikeList) {
			_os.n(vecWaitingMikeList, 2);
		}
		_os.j(lRightMask, 3);
		_os.j(uWaitingMikeNum, 4);
		_os.j(uNowTimeStamp, 5);
	}
}
