/*
 * Wraps one long, uin, as a JceStruct. writeTo passes it to j under tag 0, and readFrom reads tag
 * 0 back with f, passing the current value.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserAddrListReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public long uin = 0;

	public UserAddrListReq()
	{
	}

	public UserAddrListReq(long uin)
	{
		this.uin = uin;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(uin, 0);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		uin = _is.f(uin, 0, false);
	}

}
