/*
 * Response to the picture list request, made of a return code, an error message and a list of
 * result items. These use numbers 0, 1 and 2 in both readFrom and writeTo.
 */
package norvovo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetPicUrlListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int iRetCode;
	public String sErrMsg;
	public ArrayList<GetPicUrlRspItem> vList;

	/**
	 * Every constructor sets each field it is not given to 0, an empty string or a null list. A
	 * response that is built and written at once therefore sends the code and the message but
	 * skips the list.
	 */
	public GetPicUrlListRsp()
	{
		this.iRetCode = 0;
		this.sErrMsg = "";
		this.vList = null;
	}

	public GetPicUrlListRsp(int iRetCode)
	{
		this.sErrMsg = "";
		this.vList = null;
		this.iRetCode = iRetCode;
	}

	public GetPicUrlListRsp(int iRetCode, String sErrMsg)
	{
		this.vList = null;
		this.iRetCode = iRetCode;
		this.sErrMsg = sErrMsg;
	}

	public GetPicUrlListRsp(int iRetCode, String sErrMsg, ArrayList<GetPicUrlRspItem> vList)
	{
		this.iRetCode = iRetCode;
		this.sErrMsg = sErrMsg;
		this.vList = vList;
	}

	/**
	 * One default item, shared across all instances, that is passed to the read of number 2 in
	 * readFrom.
	 */
	public static ArrayList<GetPicUrlRspItem> cache_vList = new ArrayList<GetPicUrlRspItem>();

	static
	{
		GetPicUrlRspItem localGetPicUrlRspItem = new GetPicUrlRspItem();
		cache_vList.add(localGetPicUrlRspItem);
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.iRetCode = jceInputStream.e(this.iRetCode, 0, false);
		this.sErrMsg = jceInputStream.y(1, false);
		this.vList = (ArrayList) jceInputStream.h(cache_vList, 2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.i(this.iRetCode, 0);
		if (this.sErrMsg != null)
			jceOutputStream.m(this.sErrMsg, 1);
		if (this.vList != null)
			jceOutputStream.n(this.vList, 2);
	}
}
