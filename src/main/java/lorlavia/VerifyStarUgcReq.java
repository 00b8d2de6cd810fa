/*
 * Carries a user id, a content id string and an int state under numbers 0, 1 and 2. Each
 * constructor sets any field it does not take to 0 or the empty string.
 */
package lorlavia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class VerifyStarUgcReq extends JceStruct
{
	static public int cache_eState;
	private static final long serialVersionUID = 0L;

	public long uUid;
	public String strUgcId;
	public int eState;

	public VerifyStarUgcReq()
	{
		this.uUid = 0L;
		this.strUgcId = "";
		this.eState = 0;
	}

	public VerifyStarUgcReq(long uUid)
	{
		this.strUgcId = "";
		this.eState = 0;
		this.uUid = uUid;
	}

	public VerifyStarUgcReq(long uUid, String strUgcId)
	{
		this.eState = 0;
		this.uUid = uUid;
		this.strUgcId = strUgcId;
	}

	public VerifyStarUgcReq(long uUid, String strUgcId, int eState)
	{
		this.uUid = uUid;
		this.strUgcId = strUgcId;
		this.eState = eState;
	}

	@Override
	public void readFrom(c_2 input)
	{
		this.uUid = input.f(this.uUid, 0, false);
		this.strUgcId = input.y(1, false);
		this.eState = input.e(this.eState, 2, false);
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.j(this.uUid, 0);
		// The string is the only field that can be null, so it alone is guarded; the state after
		// it is written even when the string is skipped.
		if (this.strUgcId != null)
			output.m(this.strUgcId, 1);
		output.i(this.eState, 2);
	}
}
