/*
 * Carries one user UID as a JceStruct under number 0. Unlike GetPallyUserListReq, its readFrom
 * passes false rather than true.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PallyUser extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/*
	 * 用户UID
	 */
	public long uUid = 0;

	public PallyUser()
	{
	}

	public PallyUser(long uUid)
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
