/*
 * Describes one address as a JceStruct with ten fields under tags 0 to 9. It appears as a nested
 * field inside UserAddrAddReq and UserAddrGetRsp. writeTo sends addrid to j, each of the six
 * strings to m when non-null, and the three ints to i. readFrom reads the same tags in the same
 * order. The constructors fill a leading run of fields in declaration order.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserAddrInfo extends JceStruct
{
	private static final long serialVersionUID = 0;

	public long addrid = 0;

	public String name = "";

	public String phone = "";

	public String province = "";

	public String city = "";

	public String region = "";

	public String addrdetail = "";

	public int postcode = 0;

	public int nacode = 0;

	public int oldid = 0;

	/**
	 * All strings start as empty rather than null, so a default-built address makes writeTo call m
	 * for every string tag from 1 to 6.
	 */
	public UserAddrInfo()
	{
	}

	/**
	 * Each further constructor adds the next field in order. For example, new UserAddrInfo(3L,
	 * "N", "P") sets addrid, name and phone and leaves province through oldid at empty or 0.
	 */
	public UserAddrInfo(long addrid)
	{
		this.addrid = addrid;
	}

	public UserAddrInfo(long addrid, String name)
	{
		this.addrid = addrid;
		this.name = name;
	}

	public UserAddrInfo(long addrid, String name, String phone)
	{
		this.addrid = addrid;
		this.name = name;
		this.phone = phone;
	}

	public UserAddrInfo(long addrid, String name, String phone, String province)
	{
		this.addrid = addrid;
		this.name = name;
		this.phone = phone;
		this.province = province;
	}

	public UserAddrInfo(long addrid, String name, String phone, String province, String city)
	{
		this.addrid = addrid;
		this.name = name;
		this.phone = phone;
		this.province = province;
		this.city = city;
	}

	public UserAddrInfo(long addrid, String name, String phone, String province, String city, String region)
	{
		this.addrid = addrid;
		this.name = name;
		this.phone = phone;
		this.province = province;
		this.city = city;
		this.region = region;
	}

	public UserAddrInfo(long addrid, String name, String phone, String province, String city, String region, String addrdetail)
	{
		this.addrid = addrid;
		this.name = name;
		this.phone = phone;
		this.province = province;
		this.city = city;
		this.region = region;
		this.addrdetail = addrdetail;
	}

	public UserAddrInfo(long addrid, String name, String phone, String province, String city, String region, String addrdetail, int postcode)
	{
		this.addrid = addrid;
		this.name = name;
		this.phone = phone;
		this.province = province;
		this.city = city;
		this.region = region;
		this.addrdetail = addrdetail;
		this.postcode = postcode;
	}

	public UserAddrInfo(long addrid, String name, String phone, String province, String city, String region, String addrdetail, int postcode, int nacode)
	{
		this.addrid = addrid;
		this.name = name;
		this.phone = phone;
		this.province = province;
		this.city = city;
		this.region = region;
		this.addrdetail = addrdetail;
		this.postcode = postcode;
		this.nacode = nacode;
	}

	/**
	 * The only constructor that sets all ten fields. Null strings passed here are stored and later
	 * skipped by writeTo.
	 */
	public UserAddrInfo(long addrid, String name, String phone, String province, String city, String region, String addrdetail, int postcode, int nacode,
			int oldid)
	{
		this.addrid = addrid;
		this.name = name;
		this.phone = phone;
		this.province = province;
		this.city = city;
		this.region = region;
		this.addrdetail = addrdetail;
		this.postcode = postcode;
		this.nacode = nacode;
		this.oldid = oldid;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// addrid is written unconditionally at tag 0, even when it is 0 as in a fresh instance.
		_os.j(addrid, 0);
		if (null != name)
		{
			_os.m(name, 1);
		}
		if (null != phone)
		{
			_os.m(phone, 2);
		}
		if (null != province)
		{
			_os.m(province, 3);
		}
		if (null != city)
		{
			_os.m(city, 4);
		}
		if (null != region)
		{
			_os.m(region, 5);
		}
		if (null != addrdetail)
		{
			_os.m(addrdetail, 6);
		}
		// The three int fields follow the strings and are always written, so tags 7, 8 and 9
		// appear in every call sequence regardless of nulls above.
		_os.i(postcode, 7);
		_os.i(nacode, 8);
		_os.i(oldid, 9);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		addrid = _is.f(addrid, 0, false);
		name = _is.y(1, false);
		phone = _is.y(2, false);
		province = _is.y(3, false);
		city = _is.y(4, false);
		region = _is.y(5, false);
		addrdetail = _is.y(6, false);
		postcode = _is.e(postcode, 7, false);
		nacode = _is.e(nacode, 8, false);
		oldid = _is.e(oldid, 9, false);
	}

}
