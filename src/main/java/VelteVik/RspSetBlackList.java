/*
 * Response struct for the set request whose fields, tags and constructors match RspGetBlackList.
 * result, errmsg, uiUid, iAppid and iResult go under tags 0 to 4, and each is read and written
 * with the same tag.
 */
package VelteVik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RspSetBlackList extends JceStruct
{
	public static int cache_result;
	private static final long serialVersionUID = 0L;

	public int     result;
	public String  errmsg;
	public long uiUid;         // Uid
	public int  iAppid;
	public int iResult;

	public RspSetBlackList()
	{
		this.result = 0;
		this.errmsg = "";
		this.uiUid = 0L;
		this.iAppid = 0;
		this.iResult = 0;
	}
	/**
	 * Unset fields take 0 or the empty string. For example, RspSetBlackList(-6002, "err", 7L)
	 * leaves iAppid and iResult at 0.
	 */
	public RspSetBlackList(int result)
	{
		this.errmsg = "";
		this.uiUid = 0L;
		this.iAppid = 0;
		this.iResult = 0;
		this.result = result;
	}

	public RspSetBlackList(int result, String errmsg)
	{
		this.uiUid = 0L;
		this.iAppid = 0;
		this.iResult = 0;
		this.result = result;
		this.errmsg = errmsg;
	}

	public RspSetBlackList(int result, String errmsg, long uiUid)
	{
		this.iAppid = 0;
		this.iResult = 0;

		this.result = result;
		this.errmsg = errmsg;
		this.uiUid = uiUid;
	}

	public RspSetBlackList(int result, String errmsg, long uiUid, int iAppid)
	{
		this.iResult = 0;

		this.result = result;
		this.errmsg = errmsg;
		this.uiUid = uiUid;
		this.iAppid = iAppid;
	}
		
	public RspSetBlackList(int result, String errmsg, long uiUid, int iAppid, int iResult)
	{
		this.result = result;
		this.errmsg = errmsg;
		this.uiUid = uiUid;
		this.iAppid = iAppid;
		this.iResult = iResult;
	}

	@Override
	public void readFrom(c_2 p)
	{
		// Fields are read in tag order 0 to 4, the same order writeTo uses, and the call for each
		// tag passes true, as in the other VelteVik structs.
		result = p.e(this.result, 0, true);
		errmsg = p.y(1, true);
		uiUid = p.f(this.uiUid, 2, true);
		iAppid = p.e(this.iAppid, 3, true);
		iResult = p.e(this.iResult, 4, true);
	}

	@Override
	public void writeTo(d_2 p)
	{
		p.i(this.result, 0);
		p.m(this.errmsg, 1);
		p.j(this.uiUid, 2);
		p.i(this.iAppid, 3);
		p.i(this.iResult, 4);
	}
}
