/*
 * Carries a uin and an addrid as a JceStruct. Both fields are always written through j, at tag 0
 * and tag 1, and readFrom reads them back from those tags, passing the current values.
 */
package belvono;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserAddrDelReq extends JceStruct
{
	private static final long serialVersionUID = 0;

	public long uin = 0;

	public long addrid = 0;

	public UserAddrDelReq()
	{
	}

	public UserAddrDelReq(long uin)
	{
		this.uin = uin;
	}

	public UserAddrDelReq(long uin, long addrid)
	{
		this.uin = uin;
		this.addrid = addrid;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(uin, 0);
		_os.j(addrid, 1);
	}

	@Override
	public void readFrom(c_2 _is)
	{
		uin = _is.f(uin, 0, false);
		addrid = _is.f(addrid, 1, false);
	}

}
