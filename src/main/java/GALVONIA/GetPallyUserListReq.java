/*
 * Carries a single user UID as a JceStruct, read and written under number 0 so that readFrom and
 * writeTo stay matched.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPallyUserListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/*
	 * 用户UID
	 */
	public long uUid = 0;

	public GetPallyUserListReq()
	{
	}

	public GetPallyUserListReq(long uUid)
	{
		this.uUid = uUid;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uUid = _is.f(this.uUid, 0, true);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uUid, 0);
	}
}
