/*
 * Combines a flag byte, a nested UserInfo and a source type int, numbered 0, 1 and 2 in both
 * readFrom and writeTo. The nested UserInfo is read by passing the shared static cache_stUser.
 * readFrom marks the first two numbers with true and the third with false.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RelationInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/*
	 * 关注关系flag
	 */
	public byte flag = 0;

	/*
	 * 用户信息
	 */
	public UserInfo stUser = null;

	/*
	 * 来源类型
	 */
	public int iSourceType = 0;

	public RelationInfo()
	{
	}

	/**
	 * Constructors that take no UserInfo leave stUser at null, and iSourceType at 0 unless it is
	 * given.
	 */
	public RelationInfo(byte flag)
	{
		this.flag = flag;
	}

	public RelationInfo(byte flag, UserInfo stUser)
	{
		this.flag = flag;
		this.stUser = stUser;
	}

	public RelationInfo(byte flag, UserInfo stUser, int iSourceType)
	{
		this.flag = flag;
		this.stUser = stUser;
		this.iSourceType = iSourceType;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.flag = _is.b(this.flag, 0, true);
		this.stUser = (UserInfo) _is.g(cache_stUser, 1, true);
		this.iSourceType = _is.e(this.iSourceType, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.f(this.flag, 0);
		_os.k(this.stUser, 1);
		_os.i(this.iSourceType, 2);
	}

	/**
	 * Static and shared by every RelationInfo. It is created once as a default UserInfo and handed
	 * to the read of number 1.
	 */
	public static UserInfo cache_stUser;
	static
	{
		cache_stUser = new UserInfo();
	}
}
