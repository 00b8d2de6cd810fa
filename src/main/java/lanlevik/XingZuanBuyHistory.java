/*
 * One record of two long values, uBuyNum and uBuyTime, held in the QueryHistoryRsp list. Its
 * default-constructed instance seeds that class's sample list. Both fields are written in every
 * case under the numbers 0 and 1.
 */
package lanlevik;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class XingZuanBuyHistory extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uBuyNum = 0L;
	public long uBuyTime = 0L;

	/**
	 * QueryHistoryRsp's static block uses this no-argument constructor, which leaves both values
	 * at 0.
	 */
	public XingZuanBuyHistory()
	{
	}

	public XingZuanBuyHistory(long uBuyNum)
	{
		this.uBuyNum = uBuyNum;
	}

	public XingZuanBuyHistory(long uBuyNum, long uBuyTime)
	{
		this.uBuyNum = uBuyNum;
		this.uBuyTime = uBuyTime;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uBuyNum = _is.f(this.uBuyNum, 0, false);
		this.uBuyTime = _is.f(this.uBuyTime, 1, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uBuyNum, 0);
		_os.j(this.uBuyTime, 1);
	}
}
