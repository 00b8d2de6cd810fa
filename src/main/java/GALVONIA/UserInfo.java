/*
 * Describes one user with a UID, a timestamp and an Integer-to-String auth map, numbered 0 to 2.
 * readFrom passes true only for the UID and false for the other two. writeTo always writes both
 * longs but writes the map only when it is non-null.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class UserInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/*
	 * 用户uid
	 */
	public long uUid = 0;

	/*
	 * 时间戳
	 */
	public long uTimestamp = 0;

	/*
	 * 用户认证属性
	 */
	public Map<Integer, String> mapAuth = null;

	public UserInfo()
	{
	}

	public UserInfo(long uUid)
	{
		this.uUid = uUid;
	}

	/**
	 * The map stays null unless the three-argument constructor or readFrom sets it.
	 */
	public UserInfo(long uUid, long uTimestamp)
	{
		this.uUid = uUid;
		this.uTimestamp = uTimestamp;
	}

	public UserInfo(long uUid, long uTimestamp, Map<Integer, String> mapAuth)
	{
		this.uUid = uUid;
		this.uTimestamp = uTimestamp;
		this.mapAuth = mapAuth;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uUid = _is.f(this.uUid, 0, true);
		this.uTimestamp = _is.f(this.uTimestamp, 1, false);
		// The map read is given the shared static cache_mapAuth, which is built once with a single
		// default entry.
		this.mapAuth = (Map<Integer, String>) _is.h(cache_mapAuth, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uUid, 0);
		_os.j(this.uTimestamp, 1);
		// With the default null map, new UserInfo(5, 10) writes numbers 0 and 1 only.
		if (null != this.mapAuth)
		{
			_os.o(this.mapAuth, 2);
		}
	}

	public static Map<Integer, String> cache_mapAuth;
	static
	{
		cache_mapAuth = new HashMap<Integer, String>();
		cache_mapAuth.put(new Integer(0), "");
	}
}
