/*
 * Holds one game-coin exchange record with uUid, uKcoinNum, uGameCoinNum and strBillNo, and
 * converts it to and from JCE tagged form under tags 0 to 3 in that order.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 对应一次游戏币兑换操作

public class GameCoinExchangeData extends JceStruct
{
	private static final long serialVersionUID = 0L;

	/**
	 * Zero amounts and an empty bill number; the shorter constructors give any omitted trailing
	 * fields these same defaults.
	 */
	public GameCoinExchangeData()
	{
		this.uUid = 0L;
		this.uKcoinNum = 0L;
		this.uGameCoinNum = 0L;
		this.strBillNo = "";
	}

	public long uUid;
	public long uKcoinNum;
	public long uGameCoinNum;
	public String strBillNo;

	public GameCoinExchangeData(long uUid)
	{
		this.uKcoinNum = 0L;
		this.uGameCoinNum = 0L;
		this.strBillNo = "";
		this.uUid = uUid;
	}

	
	public GameCoinExchangeData(long uUid, long uKcoinNum)
	{
		this.uGameCoinNum = 0L;
		this.strBillNo = "";
		this.uUid = uUid;
		this.uKcoinNum = uKcoinNum;
	}

	public GameCoinExchangeData(long uUid, long uKcoinNum, long uGameCoinNum)
	{
		this.strBillNo = "";
		this.uUid = uUid;
		this.uKcoinNum = uKcoinNum;
		this.uGameCoinNum = uGameCoinNum;
	}

	public GameCoinExchangeData(long uUid, long uKcoinNum, long uGameCoinNum, String strBillNo)
	{
		this.uUid = uUid;
		this.uKcoinNum = uKcoinNum;
		this.uGameCoinNum = uGameCoinNum;
		this.strBillNo = strBillNo;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// Tags are optional; the three longs fall back to their current values when missing.
		this.uUid = jceInputStream.read(this.uUid, 0, false);
		this.uKcoinNum = jceInputStream.read(this.uKcoinNum, 1, false);
		this.uGameCoinNum = jceInputStream.read(this.uGameCoinNum, 2, false);
		this.strBillNo = jceInputStream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		// The three longs are always written; strBillNo is dropped when null, so the output then
		// holds only tags 0 to 2.
		jceOutputStream.write(this.uUid, 0);
		jceOutputStream.write(this.uKcoinNum, 1);
		jceOutputStream.write(this.uGameCoinNum, 2);
		if (this.strBillNo != null)
			jceOutputStream.write(this.strBillNo, 3);
	}
}
