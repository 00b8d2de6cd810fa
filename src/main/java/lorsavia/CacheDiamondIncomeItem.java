/*
 * One entry of diamond income: a date string, a total income, a reward and a bill number, tagged 0
 * to 3. The constructors fill a leading prefix of these four fields. CacheIncreaseIncomeInfo keeps
 * a list of these entries.
 */
package lorsavia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheDiamondIncomeItem extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strDate = "";
	public long uTotalDiamondIncome = 0L;
	public long uDiamondReward = 0L;
	public String strBillNo = "";

	public CacheDiamondIncomeItem() {
	}

	public CacheDiamondIncomeItem(String strDate) {
		this.strDate = strDate;
	}

	public CacheDiamondIncomeItem(String strDate, long uTotalDiamondIncome) {
		this.strDate = strDate;
		this.uTotalDiamondIncome = uTotalDiamondIncome;
	}

	public CacheDiamondIncomeItem(String strDate, long uTotalDiamondIncome, long uDiamondReward) {
		this.strDate = strDate;
		this.uTotalDiamondIncome = uTotalDiamondIncome;
		this.uDiamondReward = uDiamondReward;
	}

	public CacheDiamondIncomeItem(String strDate, long uTotalDiamondIncome, long uDiamondReward, String strBillNo) {
		this.strDate = strDate;
		this.uTotalDiamondIncome = uTotalDiamondIncome;
		this.uDiamondReward = uDiamondReward;
		this.strBillNo = strBillNo;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.strDate = jceInputStream.y(0, false);
		// The two long amounts are read with their current values passed alongside tags 1 and 2,
		// in the same order writeTo writes them.
		this.uTotalDiamondIncome = jceInputStream.f(this.uTotalDiamondIncome, 1, false);
		this.uDiamondReward = jceInputStream.f(this.uDiamondReward, 2, false);
		this.strBillNo = jceInputStream.y(3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		// Strings are written only when non-null, and the longs always. So an item from the
		// no-argument constructor still writes empty strings at tags 0 and 3 and 0 at tags 1 and
		// 2.
		if (null != this.strDate) {
			jceOutputStream.m(this.strDate, 0);
		}
		jceOutputStream.j(this.uTotalDiamondIncome, 1);
		jceOutputStream.j(this.uDiamondReward, 2);
		if (null != this.strBillNo) {
			jceOutputStream.m(this.strBillNo, 3);
		}
	}
}
