/*
 * Carries one long user id under number 0. readFrom passes the current uUid and false to the read
 * call, and writeTo writes the id back under 0.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TakeAllRewardReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uUid = 0L;

	public TakeAllRewardReq()
	{
	}

	public TakeAllRewardReq(long uUid)
	{
		this.uUid = uUid;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uUid = _is.f(this.uUid, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uUid, 0);
	}
}
