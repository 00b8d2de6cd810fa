/*
 * Carries a user id under number 0 and a string under number 1. readFrom passes false for both
 * fields.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateBootstrapPopupReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uUid = 0L;

	public String strQua = "";

	public UpdateBootstrapPopupReq()
	{
	}

	public UpdateBootstrapPopupReq(long uUid)
	{
		this.uUid = uUid;
	}

	public UpdateBootstrapPopupReq(long uUid, String strQua)
	{
		this.uUid = uUid;
		this.strQua = strQua;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uUid = _is.f(this.uUid, 0, false);
		this.strQua = _is.y(1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uUid, 0);
		// strQua is written only when it is non-null, so a null field leaves number 1 out of the
		// output.
		if (this.strQua != null)
			_os.m(this.strQua, 1);
	}
}
