/*
 * Holds a list of UserInfo, a list of RelateUgcItem and a long under tags 0, 1 and 2. The list
 * fields default to null, so writeTo leaves out tags 0 and 1 unless a list was supplied and always
 * writes tag 2.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class SingWithMeActResultRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public ArrayList<UserInfo> vecUserInfo = null;

	public ArrayList<RelateUgcItem> vecUgcItem = null;

	public long uSubPeriod;

	public SingWithMeActResultRsp()
	{
		this.vecUserInfo = null;
		this.vecUgcItem = null;
		this.uSubPeriod = 0L;
	}

	public SingWithMeActResultRsp(ArrayList<UserInfo> vecUserInfo)
	{
		this.vecUgcItem = null;
		this.uSubPeriod = 0L;
		this.vecUserInfo = vecUserInfo;
	}

	public SingWithMeActResultRsp(ArrayList<UserInfo> vecUserInfo, ArrayList<RelateUgcItem> vecUgcItem)
	{
		this.uSubPeriod = 0L;
		this.vecUserInfo = vecUserInfo;
		this.vecUgcItem = vecUgcItem;
	}

	public SingWithMeActResultRsp(ArrayList<UserInfo> vecUserInfo, ArrayList<RelateUgcItem> vecUgcItem, long uSubPeriod)
	{
		this.vecUserInfo = vecUserInfo;
		this.vecUgcItem = vecUgcItem;
		this.uSubPeriod = uSubPeriod;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.vecUserInfo)
		{
			_os.n(this.vecUserInfo, 0);
		}
		if (null != this.vecUgcItem)
		{
			_os.n(this.vecUgcItem, 1);
		}
		_os.j(this.uSubPeriod, 2);
	}

	/**
	 * These static lists are shared by all instances, and each holds one default-built element.
	 * The static block fills them at class initialization, before any readFrom can run, and
	 * readFrom passes them for tags 0 and 1, so changing their contents changes what every later
	 * read passes.
	 */
	public static ArrayList<UserInfo> cache_vecUserInfo = new ArrayList();

	public static ArrayList<RelateUgcItem> cache_vecUgcItem;

	static
	{
		cache_vecUserInfo.add(new UserInfo());
		cache_vecUgcItem = new ArrayList<RelateUgcItem>();
		cache_vecUgcItem.add(new RelateUgcItem());
	}

	@Override
	public void readFrom(c_2 _is)
	{
		// The result is cast to a raw ArrayList, so the element type is not checked when it is
		// assigned.
		this.vecUserInfo = ((ArrayList)_is.h(cache_vecUserInfo, 0, false));

		this.vecUgcItem = ((ArrayList)_is.h(cache_vecUgcItem, 1, false));

		this.uSubPeriod = _is.f(this.uSubPeriod, 2, false);
	}
}
