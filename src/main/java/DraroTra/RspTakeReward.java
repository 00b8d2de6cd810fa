/*
 * Carries a reward-taking reply: an error code under number 0 and an error message under number 1.
 * readFrom and writeTo handle them in that order, and readFrom passes true for both.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RspTakeReward extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int iErrCode = 0;
	public String strErrMsg = "";

	public RspTakeReward()
	{
	}

	public RspTakeReward(int iErrCode)
	{
		this.iErrCode = iErrCode;
	}

	public RspTakeReward(int iErrCode, String strErrMsg)
	{
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.iErrCode = _is.e(this.iErrCode, 0, true);
		this.strErrMsg = _is.y(1, true);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iErrCode, 0);
		_os.m(this.strErrMsg, 1);
	}
}
