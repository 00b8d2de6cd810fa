package cysatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Single-field request. A null strPriviNixMid is not written, which leaves the encoded struct empty.
 */
public class GetCommentRightReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strPriviNixMid = "";

	public GetCommentRightReq() {
	}

	public GetCommentRightReq(String strPriviNixMid) {
		this.strPriviNixMid = strPriviNixMid;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.strPriviNixMid = _os.y(0, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (this.strPriviNixMid != null)
			_os.m(this.strPriviNixMid, 0);
	}
}
