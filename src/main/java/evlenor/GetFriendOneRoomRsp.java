/*
 * Holds a nested UserInfo, a friend count, a byte array and an interval at tags 0 to 3. The two
 * object fields are written only when non-null while the two longs are always written. readFrom
 * decodes the nested struct against the static cache_stUserInfo and casts the result to UserInfo.
 */
package evlenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import sellerio.UserInfo;

public class GetFriendOneRoomRsp extends JceStruct
{
	private static final long serialVersionUID = 0l;
	/**
	 * Stays null when a constructor does not take it, and writeTo then leaves tag 0 out entirely.
	 */
	public UserInfo stUserInfo = null; // 好友信息

	public long uFriendTotal = 0L; // 好友总数

	public byte VecPassback[] = null;

	public long uIntervalTime = 0L; // 间隔时间

	public GetFriendOneRoomRsp()
	{
	}

	public GetFriendOneRoomRsp(UserInfo stUserInfo)
	{
		this.stUserInfo = stUserInfo;
	}

	public GetFriendOneRoomRsp(UserInfo stUserInfo, long uFriendTotal)
	{
		this.stUserInfo = stUserInfo;
		this.uFriendTotal = uFriendTotal;
	}

	public GetFriendOneRoomRsp(UserInfo stUserInfo, long uFriendTotal, byte[] VecPassback)
	{
		this.stUserInfo = stUserInfo;
		this.uFriendTotal = uFriendTotal;
		this.VecPassback = VecPassback;
	}

	public GetFriendOneRoomRsp(UserInfo stUserInfo, long uFriendTotal, byte[] VecPassback, long uIntervalTime)
	{
		this.stUserInfo = stUserInfo;
		this.uFriendTotal = uFriendTotal;
		this.VecPassback = VecPassback;
		this.uIntervalTime = uIntervalTime;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		// Fields are read in tag order 0 to 3, matching writeTo; changing a tag on one side only
		// would pair the bytes with the wrong field.
		this.stUserInfo = (sellerio.UserInfo) _os.g(cache_stUserInfo, 0, false);
		this.uFriendTotal = _os.f(this.uFriendTotal, 1, false);
		this.VecPassback = _os.k(cache_VecPassback, 2, false);
		this.uIntervalTime = _os.f(this.uIntervalTime, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != this.stUserInfo)
		{
			_os.k(this.stUserInfo, 0);
		}
		_os.j(this.uFriendTotal, 1);
		if (null != this.VecPassback)
		{
			_os.r(this.VecPassback, 2);
		}
		_os.j(this.uIntervalTime, 3);
	}

	/**
	 * Default-constructed samples shared by every readFrom call; the static block below sets them
	 * once, when the class is initialised, before any instance can use them.
	 */
	public static UserInfo cache_stUserInfo;

	public static byte[] cache_VecPassback;
	static
	{
		cache_stUserInfo = new UserInfo();
		cache_VecPassback = new byte[1];
		cache_VecPassback[0] = 0;
	}
}
