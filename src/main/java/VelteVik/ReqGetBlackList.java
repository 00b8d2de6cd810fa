/*
 * Request struct naming a program, a uid and an appid. writeTo emits them under tags 0, 1 and 2 in
 * field order, and readFrom reads the same tags back.
 */
package VelteVik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReqGetBlackList extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strProgram;
	public long uiUid;             // Uid
	public int  iAppid;
	
	public ReqGetBlackList()
	{
		this.strProgram = "";
		this.uiUid = 0L;
		this.iAppid = 0;
	}

	/**
	 * Each constructor sets the fields it is not given to 0 or the empty string. A passed
	 * strProgram is stored as given, including null.
	 */
	public ReqGetBlackList(String strProgram)
	{
		this.uiUid = 0L;
		this.iAppid = 0;
		this.strProgram = strProgram;
	}

	public ReqGetBlackList(String strProgram, long uiUid)
	{
		this.iAppid = 0;

		this.strProgram = strProgram;
		this.uiUid = uiUid;
	}

	public ReqGetBlackList(String strProgram, long uiUid, int iAppid)
	{
		this.strProgram = strProgram;
		this.uiUid = uiUid;
		this.iAppid = iAppid;
	}

	@Override
	public void readFrom(c_2 p)
	{
		strProgram = p.y(0, true);
		uiUid = p.f(this.uiUid, 1, true);
		iAppid = p.e(this.iAppid, 2, true);
	}

	@Override
	public void writeTo(d_2 p)
	{
		p.m(this.strProgram, 0);
		p.j(this.uiUid, 1);
		p.i(this.iAppid, 2);
	}
}
