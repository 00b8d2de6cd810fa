/*
 * Carries two longs, uActId under tag 0 and uUid under tag 1, both always written because neither
 * can be null. Constructors default whichever is not taken to 0, and readFrom reads both tags back
 * in writeTo's order.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingWithMeGetSelfInfoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uActId;

	public long uUid;

	public SingWithMeGetSelfInfoReq()
	{
		this.uActId = 0L;
		this.uUid = 0L;
	}

	public SingWithMeGetSelfInfoReq(long uActId)
	{
		this.uUid = 0L;
		this.uActId = uActId;
	}

	public SingWithMeGetSelfInfoReq(long uActId, long uUid)
	{
		this.uActId = uActId;
		this.uUid = uUid;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uActId, 0);
		_os.j(this.uUid, 1);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uActId = _is.f(this.uActId, 0, false);

		this.uUid = _is.f(this.uUid, 1, false);
	}
}
