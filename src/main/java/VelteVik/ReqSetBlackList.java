/*
 * Request struct that adds a set-or-cancel flag to the three fields of the get request. readFrom
 * and writeTo give each field the same tag, from 0 to 3.
 */
package VelteVik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReqSetBlackList extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strProgram;
	public long uiUid;             // Uid
	public int  iAppid;
	public boolean bSetOrCancel;      // bSetOrCancel表示设置（true）或者取消（false）
	
	/**
	 * bSetOrCancel defaults to true in every constructor except the four-argument one. A request
	 * built without the flag therefore asks to set rather than cancel.
	 */
	public ReqSetBlackList()
	{
		this.strProgram = "";
		this.uiUid = 0L;
		this.iAppid = 0;
		this.bSetOrCancel = true;
	}

	public ReqSetBlackList(String strProgram)
	{
		this.uiUid = 0L;
		this.iAppid = 0;
		this.bSetOrCancel = true;
		this.strProgram = strProgram;
	}

	public ReqSetBlackList(String strProgram, long uiUid)
	{
		this.iAppid = 0;
		this.bSetOrCancel = true;

		this.strProgram = strProgram;
		this.uiUid = uiUid;
	}

	public ReqSetBlackList(String strProgram, long uiUid, int iAppid)
	{
		this.bSetOrCancel = true;

		this.strProgram = strProgram;
		this.uiUid = uiUid;
		this.iAppid = iAppid;
	}

	public ReqSetBlackList(String strProgram, long uiUid, int iAppid, boolean bSetOrCancel)
	{
		this.strProgram = strProgram;
		this.uiUid = uiUid;
		this.iAppid = iAppid;
		this.bSetOrCancel = bSetOrCancel;
	}

	@Override
	public void readFrom(c_2 p)
	{
		strProgram = p.y(0, true);
		uiUid = p.f(this.uiUid, 1, true);
		iAppid = p.e(this.iAppid, 2, true);
		bSetOrCancel = p.j(this.bSetOrCancel, 3, true);
	}

	@Override
	public void writeTo(d_2 p)
	{
		p.m(this.strProgram, 0);
		p.j(this.uiUid, 1);
		p.i(this.iAppid, 2);
		// The flag goes out as tag 3, after the fields that also appear in ReqGetBlackList under
		// tags 0 to 2.
		p.q(this.bSetOrCancel, 3);
	}
}
