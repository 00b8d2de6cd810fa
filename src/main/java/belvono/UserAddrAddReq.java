/*
 * Pairs a uin with a nested UserAddrInfo. writeTo puts uin at tag 0 and, when info is non-null,
 * passes the whole struct to k under tag 1. readFrom reads both tags back and passes the static
 * cache_info for the nested read.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserAddrAddReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public long uin = 0;

	public UserAddrInfo info = null;

	public UserAddrAddReq()
	{
	}

	public UserAddrAddReq(long uin)
	{
		this.uin = uin;
	}

	public UserAddrAddReq(long uin, UserAddrInfo info)
	{
		this.uin = uin;
		this.info = info;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(uin, 0);
		if (null != info)
		{
			_os.k(info, 1);
		}
	}

	@Override
	public void readFrom(c_2 _is)
	{
		uin = _is.f(uin, 0, false);
		// The current info is not passed in; g receives the shared cache_info, and its result is
		// cast to UserAddrInfo.
		info = (UserAddrInfo) _is.g(cache_info, 1, false);
	}

	/**
	 * Static, so all UserAddrAddReq instances share this one object, created at class
	 * initialization before any readFrom can run.
	 */
	public static UserAddrInfo cache_info = new UserAddrInfo();

}
