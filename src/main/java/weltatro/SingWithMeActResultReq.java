/*
 * Carries a single long, uActId, under tag 0 in both writeTo and readFrom; the no-argument
 * constructor leaves it 0, and readFrom passes the current value along with the tag.
 */
package weltatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SingWithMeActResultReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uActId;

	public SingWithMeActResultReq()
	{
		this.uActId = 0L;
	}

	public SingWithMeActResultReq(long uActId)
	{
		this.uActId = uActId;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uActId, 0);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uActId = _is.f(this.uActId, 0, false);
	}
}
