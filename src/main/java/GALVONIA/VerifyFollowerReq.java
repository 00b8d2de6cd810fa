/*
 * Holds a user UID and a list of other UIDs, numbered 0 and 1. readFrom passes true for both and
 * writeTo writes both without a null check.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class VerifyFollowerReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/*
	 * 用户uid
	 */
	public long uUid = 0;

	/*
	 * uid列表
	 */
	public ArrayList<Long> vctUidList = null;

	public VerifyFollowerReq()
	{
	}

	/**
	 * This constructor leaves vctUidList null. For example, new VerifyFollowerReq(3) has no list
	 * until one is assigned.
	 */
	public VerifyFollowerReq(long uUid)
	{
		this.uUid = uUid;
	}

	public VerifyFollowerReq(long uUid, ArrayList<Long> vctUidList)
	{
		this.uUid = uUid;
		this.vctUidList = vctUidList;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uUid = _is.f(this.uUid, 0, true);
		this.vctUidList = (ArrayList<Long>) _is.h(cache_vctUidList, 1, true);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uUid, 0);
		_os.n(this.vctUidList, 1);
	}

	/**
	 * Static and shared by every instance. It is built once with a single 0L element and passed to
	 * the list read in readFrom.
	 */
	public static ArrayList<Long> cache_vctUidList;
	static
	{
		cache_vctUidList = new ArrayList<Long>();
		cache_vctUidList.add(new Long(0));
	}
}
