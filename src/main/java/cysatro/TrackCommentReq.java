package cysatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Request with strPriviNixMid at tag 0 and iScore at tag 1.
 */
public class TrackCommentReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strPriviNixMid = "";

	public int iScore = 0;

	public TrackCommentReq() {
	}

	public TrackCommentReq(String strPriviNixMid) {
		this.strPriviNixMid = strPriviNixMid;
	}

	public TrackCommentReq(String strPriviNixMid, int iScore) {
		this.strPriviNixMid = strPriviNixMid;
		this.iScore = iScore;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.strPriviNixMid = _os.y(0, false);

		this.iScore = _os.e(this.iScore, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// iScore is written even when it is 0. strPriviNixMid is written only when it is not null.
		if (this.strPriviNixMid != null) {
			_os.m(this.strPriviNixMid, 0);
		}

		_os.i(this.iScore, 1);
	}
}
