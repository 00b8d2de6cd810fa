/*
 * Request that carries a list of picture items and one int flag. The list uses number 0 and the
 * flag uses number 1, and writeTo and readFrom use the same numbers in the same order.
 */
package norvovo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetPicUrlListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public ArrayList<GetPicUrlReqItem> vList;
	public int iAdaptHttps;

	public GetPicUrlListReq()
	{
		this.vList = null;
		this.iAdaptHttps = 0;
	}

	public GetPicUrlListReq(ArrayList<GetPicUrlReqItem> vList)
	{
		this.iAdaptHttps = 0;
		this.vList = vList;
	}

	public GetPicUrlListReq(ArrayList<GetPicUrlReqItem> vList, int iAdaptHttps)
	{
		this.vList = vList;
		this.iAdaptHttps = iAdaptHttps;
	}

	/**
	 * Holds one default item and is passed to the list read in readFrom. It is static, so every
	 * instance shares the same list object.
	 */
	public static ArrayList<GetPicUrlReqItem> cache_vList = new ArrayList<GetPicUrlReqItem>();

	static
	{
		GetPicUrlReqItem localGetPicUrlReqItem = new GetPicUrlReqItem();
		cache_vList.add(localGetPicUrlReqItem);
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.vList = (ArrayList) jceInputStream.h(cache_vList, 0, false);
		this.iAdaptHttps = jceInputStream.e(this.iAdaptHttps, 1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		if (this.vList != null)
			jceOutputStream.n(this.vList, 0);
		jceOutputStream.i(this.iAdaptHttps, 1);
	}
}
