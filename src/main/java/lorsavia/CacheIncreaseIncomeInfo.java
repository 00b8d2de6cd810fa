/*
 * Groups two long times, uCreateTime and uModifyTime, with a list of CacheDiamondIncomeItem
 * entries under tags 0 to 2. readFrom passes the shared cache_vctRecentDiamondIncome when reading
 * the list. writeTo always writes both longs and writes the list only when it is non-null.
 */
package lorsavia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CacheIncreaseIncomeInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uCreateTime = 0L;
	public long uModifyTime = 0L;
	public ArrayList<CacheDiamondIncomeItem> vctRecentDiamondIncome = null;

	public CacheIncreaseIncomeInfo() {
	}

	public CacheIncreaseIncomeInfo(long uCreateTime) {
		this.uCreateTime = uCreateTime;
	}

	public CacheIncreaseIncomeInfo(long uCreateTime, long uModifyTime) {
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
	}

	public CacheIncreaseIncomeInfo(long uCreateTime, long uModifyTime, ArrayList<CacheDiamondIncomeItem> vctRecentDiamondIncome) {
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.vctRecentDiamondIncome = vctRecentDiamondIncome;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.uCreateTime = jceInputStream.f(this.uCreateTime, 0, false);
		this.uModifyTime = jceInputStream.f(this.uModifyTime, 1, false);
		// The raw ArrayList cast means the CacheDiamondIncomeItem element type is not checked at
		// this line.
		this.vctRecentDiamondIncome = (ArrayList)jceInputStream.h(cache_vctRecentDiamondIncome, 2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(this.uCreateTime, 0);
		jceOutputStream.j(this.uModifyTime, 1);
		if (null != this.vctRecentDiamondIncome) {
			jceOutputStream.n(this.vctRecentDiamondIncome, 2);
		}
	}

	/**
	 * Built at class load with one CacheDiamondIncomeItem from its no-argument constructor, so it
	 * has an empty date and bill number and zero amounts. It is shared by every instance.
	 */
	public static ArrayList<CacheDiamondIncomeItem> cache_vctRecentDiamondIncome = new ArrayList<>();
	static {
		CacheDiamondIncomeItem item = new CacheDiamondIncomeItem();
		cache_vctRecentDiamondIncome.add(item);
	}
}
