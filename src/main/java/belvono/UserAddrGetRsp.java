/*
 * Wraps one nested UserAddrInfo at tag 0. writeTo skips it when info is null, and readFrom casts
 * whatever g returns for tag 0, passing the shared static cache_info.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserAddrGetRsp extends JceStruct
{
	private static final long serialVersionUID = 0;

	public UserAddrInfo info = null;

	public UserAddrGetRsp()
	{
	}

	public UserAddrGetRsp(UserAddrInfo info)
	{
		this.info = info;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != info)
		{
			_os.k(info, 0);
		}
	}

	@Override
	public void readFrom(c_2 _is)
	{
		info = (UserAddrInfo) _is.g(cache_info, 0, false);
	}

	/**
	 * One instance shared by the whole class and created at class initialization; readFrom hands
	 * it to g in place of the current info.
	 */
	public static UserAddrInfo cache_info = new UserAddrInfo();

}
