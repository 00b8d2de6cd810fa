/*
 * Carries three longs, uActId, uStart and uNum, under tags 0, 1 and 2, all always written.
 * Constructors take a leading run of them and zero the rest; for example, new
 * SingWithMeCommentListReq(5, 20) gives uActId 5, uStart 20 and uNum 0. readFrom reads them back
 * by the same tags, passing each current value along.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingWithMeCommentListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uActId;

	public long uStart;

	public long uNum;

	public SingWithMeCommentListReq()
	{
		this.uActId = 0L;
		this.uStart = 0L;
		this.uNum = 0L;
	}

	public SingWithMeCommentListReq(long uActId)
	{
		this.uStart = 0L;
		this.uNum = 0L;
		this.uActId = uActId;
	}

	public SingWithMeCommentListReq(long uActId, long uStart)
	{
		this.uNum = 0L;
		this.uActId = uActId;
		this.uStart = uStart;
	}

	public SingWithMeCommentListReq(long uActId, long uStart, long uNum)
	{
		this.uActId = uActId;
		this.uStart = uStart;
		this.uNum = uNum;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uActId, 0);
		_os.j(this.uStart, 1);
		_os.j(this.uNum, 2);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uActId = _is.f(this.uActId, 0, false);

		this.uStart = _is.f(this.uStart, 1, false);

		this.uNum = _is.f(this.uNum, 2, false);
	}
}
