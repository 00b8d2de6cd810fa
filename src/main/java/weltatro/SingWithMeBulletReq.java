/*
 * Carries three longs, uType, uPeriod and uActId, under tags 0, 1 and 2; each constructor takes a
 * leading run of them in that order and leaves the rest 0. writeTo always emits all three because
 * none can be null, and readFrom reads them back by the same tags, passing each current value
 * along.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingWithMeBulletReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uType;

	public long uPeriod;

	public long uActId;

	public SingWithMeBulletReq()
	{
		this.uType = 0L;
		this.uPeriod = 0L;
		this.uActId = 0L;
	}

	public SingWithMeBulletReq(long uType)
	{
		this.uPeriod = 0L;
		this.uActId = 0L;
		this.uType = uType;
	}

	public SingWithMeBulletReq(long uType, long uPeriod)
	{
		this.uActId = 0L;
		this.uType = uType;
		this.uPeriod = uPeriod;
	}

	public SingWithMeBulletReq(long uType, long uPeriod, long uActId)
	{
		this.uType = uType;
		this.uPeriod = uPeriod;
		this.uActId = uActId;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uType, 0);
		_os.j(this.uPeriod, 1);
		_os.j(this.uActId, 2);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uType = _is.f(this.uType, 0, false);

		this.uPeriod = _is.f(this.uPeriod, 1, false);

		this.uActId = _is.f(this.uActId, 2, false);
	}
}
