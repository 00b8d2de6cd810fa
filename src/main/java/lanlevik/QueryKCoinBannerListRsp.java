/*
 * Response with a BannerItem list under number 0 and a result code under number 1. This is the
 * reverse of GetPayChannelRsp and QueryHistoryRsp, which put iRet under 0. readFrom passes the
 * static list, seeded with one empty BannerItem, to the reader.
 */
package lanlevik;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import selvozo.BannerItem;

import o7.c_2;
import o7.d_2;

public class QueryKCoinBannerListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public static ArrayList<BannerItem> cache_vctBannerItem = new ArrayList<BannerItem>();
	/**
	 * Runs at class initialization, so the sample list holds its one element before any instance
	 * reads.
	 */
	static
	{
		cache_vctBannerItem.add(new BannerItem());
	}

	public ArrayList<BannerItem> vctBannerItem = null;
	public int iRet = 0;
	public QueryKCoinBannerListRsp()
	{
	}

	public QueryKCoinBannerListRsp(ArrayList<BannerItem> vctBannerItem)
	{
		this.vctBannerItem = vctBannerItem;
	}

	public QueryKCoinBannerListRsp(ArrayList<BannerItem> vctBannerItem, int iRet)
	{
		this.vctBannerItem = vctBannerItem;
		this.iRet = iRet;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		vctBannerItem = ((ArrayList<BannerItem>)_is.h(cache_vctBannerItem, 0, false));
		this.iRet = _is.e(this.iRet, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null list is left out of the output, while iRet is written in every case.
		if (null != this.vctBannerItem)
			_os.n(this.vctBannerItem, 0);
		_os.i(this.iRet, 1);
	}
}
