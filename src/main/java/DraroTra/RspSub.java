/*
 * Carries a reply to the sub command with a result code, an error text and a score record under
 * numbers 0 to 2. readFrom passes true for each of the three, and writeTo writes all three
 * unconditionally.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RspSub extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int result = 0;
	public String errmsg = "";
	public UserScoreInfo stScoreInfo = null;

	public RspSub()
	{
	}

	public RspSub(int result)
	{
		this.result = result;
	}

	public RspSub(int result, String errmsg)
	{
		this.result = result;
		this.errmsg = errmsg;
	}

	public RspSub(int result, String errmsg, UserScoreInfo stScoreInfo)
	{
		this.result = result;
		this.errmsg = errmsg;
		this.stScoreInfo = stScoreInfo;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.result = _is.e(this.result, 0, true);
		this.errmsg = _is.y(1, true);
		this.stScoreInfo = ((UserScoreInfo)_is.g(cache_stScoreInfo, 2, true));
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.result, 0);
		_os.m(this.errmsg, 1);
		_os.k(this.stScoreInfo, 2);
	}

	/**
	 * A single static object shared by all RspSub instances and used when reading number 2.
	 */
	public static UserScoreInfo cache_stScoreInfo = new UserScoreInfo();
}
