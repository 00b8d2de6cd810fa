/*
 * Summarizes withdrawals and serializes them through JceStruct under tags 0 to 5. The summary is a
 * currency name, an asset type and a pay channel held as ints, gem and diamond withdrawal totals
 * as longs, and a region string. readFrom assigns each field in tag order, and writeTo skips only
 * null strings.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxWithdrawInfo extends JceStruct
{
	public static int cache_emAssetType;

	public static int cache_emPayChannel;

	public String strCurrencyName;

	/**
	 * emAssetType and emPayChannel are plain ints, and no range is checked here, so any int value
	 * is written as is.
	 */
	public int emAssetType;

	/**
	 * Gem and diamond totals are kept separately as longs, and the class neither sums them nor
	 * converts between them.
	 */
	public long lTotalWithdrawGem;

	public long lTotalWithdrawDiamond;

	public String strRegion;

	public int emPayChannel;

	public JooxWithdrawInfo()
	{
		this.strCurrencyName = "";
		this.emAssetType = 0;
		this.lTotalWithdrawGem = 0L;
		this.lTotalWithdrawDiamond = 0L;
		this.strRegion = "";
		this.emPayChannel = 0;
	}

	public JooxWithdrawInfo(String strCurrencyName, int emAssetType, long lTotalWithdrawGem, long lTotalWithdrawDiamond, String strRegion, int emPayChannel)
	{
		this.strCurrencyName = strCurrencyName;
		this.emAssetType = emAssetType;
		this.lTotalWithdrawGem = lTotalWithdrawGem;
		this.lTotalWithdrawDiamond = lTotalWithdrawDiamond;
		this.strRegion = strRegion;
		this.emPayChannel = emPayChannel;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.strCurrencyName = jceInputStream.y(0, false);
		this.emAssetType = jceInputStream.e(this.emAssetType, 1, false);
		this.lTotalWithdrawGem = jceInputStream.f(this.lTotalWithdrawGem, 2, false);
		this.lTotalWithdrawDiamond = jceInputStream.f(this.lTotalWithdrawDiamond, 3, false);
		this.strRegion = jceInputStream.y(4, false);
		this.emPayChannel = jceInputStream.e(this.emPayChannel, 5, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		String strCurrencyName = this.strCurrencyName;
		if (strCurrencyName != null) {
			jceOutputStream.m(strCurrencyName, 0);
		}
		jceOutputStream.i(this.emAssetType, 1);
		jceOutputStream.j(this.lTotalWithdrawGem, 2);
		jceOutputStream.j(this.lTotalWithdrawDiamond, 3);
		String strRegion = this.strRegion;
		if (strRegion != null) {
			jceOutputStream.m(strRegion, 4);
		}
		jceOutputStream.i(this.emPayChannel, 5);
	}
}
