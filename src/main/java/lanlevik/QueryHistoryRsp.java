/*
 * Response carrying a result code and a list of XingZuanBuyHistory records. readFrom gets the list
 * by passing the static sample list with the number 1. writeTo writes iRet under 0 and writes the
 * list under 1 only when it is not null.
 */
package lanlevik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class QueryHistoryRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Static list shared by all instances. The static block below gives it its single default
	 * record at class initialization, before any readFrom can run.
	 */
	public static ArrayList<XingZuanBuyHistory> cache_vecXingZuanBuyHistory = new ArrayList<XingZuanBuyHistory>();
	public int iRet = 0;
	/**
	 * Null by default, and only the two-argument constructor or readFrom replaces it.
	 */
	public ArrayList<XingZuanBuyHistory> vecXingZuanBuyHistory = null;

	// Sample element that tells the reader the list's element type
	static
	{
		XingZuanBuyHistory history = new XingZuanBuyHistory();
		cache_vecXingZuanBuyHistory.add(history);
	}

	public QueryHistoryRsp()
	{
	}

	public QueryHistoryRsp(int iRet)
	{
		this.iRet = iRet;
	}

	public QueryHistoryRsp(int iRet, ArrayList<XingZuanBuyHistory> vecXingZuanBuyHistory)
	{
		this.iRet = iRet;
		this.vecXingZuanBuyHistory = vecXingZuanBuyHistory;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.iRet = _is.e(this.iRet, 0, false);
		this.vecXingZuanBuyHistory = ((ArrayList<XingZuanBuyHistory>)_is.h(cache_vecXingZuanBuyHistory, 1, false));
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iRet, 0);
		if (null != this.vecXingZuanBuyHistory)
			_os.n(this.vecXingZuanBuyHistory, 1);
	}
}
