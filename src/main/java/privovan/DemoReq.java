/*
 * Carries one 64-bit request value under tag 0, zero by default, read and written with the same
 * tag.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DemoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long req_value = 0L;

	public DemoReq()
	{
	}

	public DemoReq(long req_value)
	{
		this.req_value = req_value;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.req_value = _is.f(this.req_value, 0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.req_value, 0);
	}
}
