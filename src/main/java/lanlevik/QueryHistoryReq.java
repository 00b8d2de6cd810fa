/*
 * Request holding two long values, uIndex and uNum, both 0 by default. writeTo emits them with the
 * numbers 0 and 1, and readFrom reads them back with the same numbers, so any new field must keep
 * that pairing on both sides.
 */
package lanlevik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QueryHistoryReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uIndex = 0L;
	public long uNum = 0L;

	public QueryHistoryReq()
	{
	}

	public QueryHistoryReq(long uIndex)
	{
		this.uIndex = uIndex;
	}

	public QueryHistoryReq(long uIndex, long uNum)
	{
		this.uIndex = uIndex;
		this.uNum = uNum;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uIndex = _is.f(this.uIndex, 0, false);
		this.uNum = _is.f(this.uNum, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uIndex, 0);
		_os.j(this.uNum, 1);
	}
}
