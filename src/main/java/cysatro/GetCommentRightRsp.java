/*
 * Response with an int result at tag 0, a message string at tag 1 and an int score at tag 2. The
 * two ints are written on every writeTo call, and the message only when it is non-null.
 */
package cysatro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetCommentRightRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int iResult = 0;

	public String strMsg = "";

	public int iScore = 0;

	public GetCommentRightRsp() {
	}

	public GetCommentRightRsp(int iResult) {
		this.iResult = iResult;
	}

	public GetCommentRightRsp(int iResult, String strMsg) {
		this.iResult = iResult;
		this.strMsg = strMsg;
	}

	public GetCommentRightRsp(int iResult, String strMsg, int iScore) {
		this.iResult = iResult;
		this.strMsg = strMsg;
		this.iScore = iScore;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		this.iResult = _os.e(this.iResult, 0, false);

		this.strMsg = _os.y(1, false);

		this.iScore = _os.e(this.iScore, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iResult, 0);

		// A null strMsg leaves tag 1 out of the output instead of writing an empty string.
		if (this.strMsg != null) {
			_os.m(this.strMsg, 1);
		}

		_os.i(this.iScore, 2);
	}
}
