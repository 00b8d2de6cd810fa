/*
 * Holds a request of seven fields encoded with JCE: writeTo puts each field under the tag given by
 * its declaration position, 0 for uiAppId up to 6 for strMark, and readFrom decodes the same tags
 * back into the fields. Constructors fill a leading run of fields and leave the rest at 0 or the
 * empty string. Null strings are skipped on write, while numbers are always written.
 */
package bravero;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class OpBindLoginAccountReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public long uiAppId = 0;
	public int emBindOp = 0;
	public long lUid = 0;
	public String strBindOpenid = "";
	public String strBindUnionid = "";
	public int iOpenType = 0;
	public String strMark = "";

	public OpBindLoginAccountReq()
	{
	}

	public OpBindLoginAccountReq(long uiAppId)
	{
		this.uiAppId = uiAppId;
	}

	/**
	 * As with every constructor here, fields after the last argument keep their defaults, so new
	 * OpBindLoginAccountReq(3L, 1) leaves lUid and iOpenType at 0 and all three strings empty.
	 */
	public OpBindLoginAccountReq(long uiAppId, int emBindOp)
	{
		this.uiAppId = uiAppId;
		this.emBindOp = emBindOp;
	}

	public OpBindLoginAccountReq(long uiAppId, int emBindOp, long lUid)
	{
		this.uiAppId = uiAppId;
		this.emBindOp = emBindOp;
		this.lUid = lUid;
	}

	public OpBindLoginAccountReq(long uiAppId, int emBindOp, long lUid, String strBindOpenid)
	{
		this.uiAppId = uiAppId;
		this.emBindOp = emBindOp;
		this.lUid = lUid;
		this.strBindOpenid = strBindOpenid;
	}

	public OpBindLoginAccountReq(long uiAppId, int emBindOp, long lUid, String strBindOpenid, String strBindUnionid)
	{
		this.uiAppId = uiAppId;
		this.emBindOp = emBindOp;
		this.lUid = lUid;
		this.strBindOpenid = strBindOpenid;
		this.strBindUnionid = strBindUnionid;
	}

	public OpBindLoginAccountReq(long uiAppId, int emBindOp, long lUid, String strBindOpenid, String strBindUnionid, int iOpenType)
	{
		this.uiAppId = uiAppId;
		this.emBindOp = emBindOp;
		this.lUid = lUid;
		this.strBindOpenid = strBindOpenid;
		this.strBindUnionid = strBindUnionid;
		this.iOpenType = iOpenType;
	}

	public OpBindLoginAccountReq(long uiAppId, int emBindOp, long lUid, String strBindOpenid, String strBindUnionid, int iOpenType, String strMark)
	{
		this.uiAppId = uiAppId;
		this.emBindOp = emBindOp;
		this.lUid = lUid;
		this.strBindOpenid = strBindOpenid;
		this.strBindUnionid = strBindUnionid;
		this.iOpenType = iOpenType;
		this.strMark = strMark;
	}

	public static int cache_emBindOp = 0;

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		this.uiAppId = jceInputStream.read(this.uiAppId, 0, false);
		// emBindOp is decoded as a plain int and nothing here limits it to a set of values, so any
		// int on the wire is stored.
		this.emBindOp = jceInputStream.read(this.emBindOp, 1, false);
		this.lUid = jceInputStream.read(this.lUid, 2, false);
		this.strBindOpenid = jceInputStream.readString(3, false);
		this.strBindUnionid = jceInputStream.readString(4, false);
		this.iOpenType = jceInputStream.read(this.iOpenType, 5, false);
		this.strMark = jceInputStream.readString(6, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.uiAppId, 0);
		jceOutputStream.write(this.emBindOp, 1);
		jceOutputStream.write(this.lUid, 2);
		if (null != this.strBindOpenid) {
			jceOutputStream.write(this.strBindOpenid, 3);
		}
		if (null != this.strBindUnionid) {
			jceOutputStream.write(this.strBindUnionid, 4);
		}
		// iOpenType sits between the optional strings and is written unconditionally, so tag 5
		// appears in every encoded request even when tags 3 and 4 are skipped.
		jceOutputStream.write(this.iOpenType, 5);
		if (null != this.strMark) {
			jceOutputStream.write(this.strMark, 6);
		}
	}
}
