/*
 * Response pairing an int result at tag 0 with a message string at tag 1. The int is written on
 * every call, and the string only when it is non-null.
 */
package cysatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TrackCommentRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int iResult = 0;

	public String strMsg = "";

	public TrackCommentRsp() {
	}

	public TrackCommentRsp(int iResult) {
		this.iResult = iResult;
	}

	public TrackCommentRsp(int iResult, String strMsg) {
		this.iResult = iResult;
		this.strMsg = strMsg;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.iResult = _os.e(this.iResult, 0, false);

		// strMsg is overwritten with the returned value, so its empty-string default does not
		// carry over a read.
		this.strMsg = _os.y(1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iResult, 0);

		if (this.strMsg != null)
			_os.m(this.strMsg, 1);
	}
}
