/*
 * Response carrying a single GuidanceIconItem under number 0 and a result code under number 1.
 * readFrom passes a static GuidanceIconItem instance to the reader, not a list, and casts the
 * result back. writeTo skips the item when it is null but writes iRet in every case.
 */
package lanlevik;

import com.qq.taf.jce.JceStruct;

import selvozo.GuidanceIconItem;

import o7.c_2;
import o7.d_2;

public class QueryThirdPartyPaymentGuidanceIconRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * One instance shared by every response object and handed to the reader on each readFrom call.
	 */
	public static GuidanceIconItem cache_stGuidanceIconItem = new GuidanceIconItem();
	public GuidanceIconItem stGuidanceIconItem = null;
	public int iRet = 0;

	public QueryThirdPartyPaymentGuidanceIconRsp()
	{
	}

	public QueryThirdPartyPaymentGuidanceIconRsp(GuidanceIconItem stGuidanceIconItem)
	{
		this.stGuidanceIconItem = stGuidanceIconItem;
	}

	public QueryThirdPartyPaymentGuidanceIconRsp(GuidanceIconItem stGuidanceIconItem, int iRet)
	{
		this.stGuidanceIconItem = stGuidanceIconItem;
		this.iRet = iRet;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.stGuidanceIconItem = (GuidanceIconItem)_is.g(cache_stGuidanceIconItem, 0, false);
		this.iRet = _is.e(this.iRet, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (null != this.stGuidanceIconItem)
			_os.k(this.stGuidanceIconItem, 0);
		_os.i(this.iRet, 1);
	}
}
