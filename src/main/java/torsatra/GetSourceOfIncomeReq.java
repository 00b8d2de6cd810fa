/*
 * Request struct naming an app id and a user id, read and written under tags 0 and 1; both are
 * primitives, so writeTo always emits both, with 0 when unset.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetSourceOfIncomeReq extends JceStruct
{
	public int iAppId;

	public long lUid;

	public GetSourceOfIncomeReq()
	{
		this.iAppId = 0;
		this.lUid = 0L;
	}

	public GetSourceOfIncomeReq(int iAppId, long lUid)
	{
		this.iAppId = iAppId;
		this.lUid = lUid;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.iAppId = jceInputStream.e(this.iAppId, 0, false);
		this.lUid = jceInputStream.f(this.lUid, 1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		jceOutputStream.i(this.iAppId, 0);
		jceOutputStream.j(this.lUid, 1);
	}
}
