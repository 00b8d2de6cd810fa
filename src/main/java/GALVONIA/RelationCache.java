/*
 * Bundles a timestamp, a list of user IDs and two strings as a JceStruct, numbered 0 to 3.
 * readFrom passes true only for the timestamp and false for the other three. writeTo skips any of
 * the three reference fields that is null.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RelationCache extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * The only field readFrom marks with true, and the only one that writeTo writes without a null
	 * check.
	 */
	public long uLastTimestamp = 0;
	public ArrayList<Long> vctUserList = null;
	public String strMd5sum = "";
	public String strMd5 = "";

	public RelationCache()
	{
	}

	public RelationCache(long uLastTimestamp)
	{
		this.uLastTimestamp = uLastTimestamp;
	}

	public RelationCache(long uLastTimestamp, ArrayList<Long> vctUserList)
	{
		this.uLastTimestamp = uLastTimestamp;
		this.vctUserList = vctUserList;
	}

	public RelationCache(long uLastTimestamp, ArrayList<Long> vctUserList, String strMd5sum)
	{
		this.uLastTimestamp = uLastTimestamp;
		this.vctUserList = vctUserList;
		this.strMd5sum = strMd5sum;
	}

	public RelationCache(long uLastTimestamp, ArrayList<Long> vctUserList, String strMd5sum, String strMd5)
	{
		this.uLastTimestamp = uLastTimestamp;
		this.vctUserList = vctUserList;
		this.strMd5sum = strMd5sum;
		this.strMd5 = strMd5;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uLastTimestamp = _is.f(this.uLastTimestamp, 0, true);
		// The list read is given the shared static cache_vctUserList, which is built once with a
		// single 0L element.
		this.vctUserList = (ArrayList<Long>) _is.h(cache_vctUserList, 1, false);
		this.strMd5sum = _is.y(2, false);
		this.strMd5 = _is.y(3, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uLastTimestamp, 0);
		// A null list is left out of the output. For example, new RelationCache(9) writes number 0
		// and, since both strings start as "", also numbers 2 and 3, but not 1.
		if (null != this.vctUserList)
		{
			_os.n(this.vctUserList, 1);
		}
		if (null != this.strMd5sum)
		{
			_os.m(this.strMd5sum, 2);
		}
		if (null != this.strMd5)
		{
			_os.m(this.strMd5, 3);
		}
	}

	public static ArrayList<Long> cache_vctUserList;
	static
	{
		cache_vctUserList = new ArrayList<Long>();
		cache_vctUserList.add(new Long(0));
	}
}
