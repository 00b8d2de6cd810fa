/*
 * Carries income statistics as plain stored values: current totals, cheat and free counts, a fee,
 * an unnormal amount and two rates, then historic totals, free and unnormal amounts and rates. It
 * serializes them through JceStruct under tags 0 to 12, and writeTo emits every field
 * unconditionally since none can be null. No field is computed from another.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 收益信息
public final class JooxSourceOfIncome extends JceStruct
{
	public int iTotal;

	public int iTotalCheat;

	public int iFreeCheat;

	public int iFee;

	public int iFree;

	public int iUnnormalAmt;

	/**
	 * The rates are stored doubles, and nothing here divides iUnnormalAmt or iFree by iTotal. A
	 * caller changing counts must set the rates too, and a zero total never causes a division
	 * here.
	 */
	public double dUnnormalAmtRate;

	public double dFreeAmtRate;

	/**
	 * The historic group at tags 8 to 12 mirrors the current one but has no fee or cheat counts.
	 */
	public int iHisTotal;

	public int iHisFree;

	public int iHisUnnormalAmt;

	public double dHisUnnormalAmtRate;

	public double dHisFreeAmtRate;

	public JooxSourceOfIncome()
	{
		this.iTotal = 0;
		this.iTotalCheat = 0;
		this.iFreeCheat = 0;
		this.iFee = 0;
		this.iFree = 0;
		this.iUnnormalAmt = 0;
		this.dUnnormalAmtRate = 0.0D;
		this.dFreeAmtRate = 0.0D;
		this.iHisTotal = 0;
		this.iHisFree = 0;
		this.iHisUnnormalAmt = 0;
		this.dHisUnnormalAmtRate = 0.0D;
		this.dHisFreeAmtRate = 0.0D;
	}

	public JooxSourceOfIncome(int iTotal, int iTotalCheat, int iFreeCheat, int iFee, int iFree, int iUnnormalAmt, double dUnnormalAmtRate, double dFreeAmtRate, int iHisTotal, int iHisFree, int iHisUnnormalAmt, double dHisUnnormalAmtRate, double dHisFreeAmtRate)
	{
		this.iTotal = iTotal;
		this.iTotalCheat = iTotalCheat;
		this.iFreeCheat = iFreeCheat;
		this.iFee = iFee;
		this.iFree = iFree;
		this.iUnnormalAmt = iUnnormalAmt;
		this.dUnnormalAmtRate = dUnnormalAmtRate;
		this.dFreeAmtRate = dFreeAmtRate;
		this.iHisTotal = iHisTotal;
		this.iHisFree = iHisFree;
		this.iHisUnnormalAmt = iHisUnnormalAmt;
		this.dHisUnnormalAmtRate = dHisUnnormalAmtRate;
		this.dHisFreeAmtRate = dHisFreeAmtRate;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.iTotal = jceInputStream.e(this.iTotal, 0, false);
		this.iTotalCheat = jceInputStream.e(this.iTotalCheat, 1, false);
		this.iFreeCheat = jceInputStream.e(this.iFreeCheat, 2, false);
		this.iFee = jceInputStream.e(this.iFee, 3, false);
		this.iFree = jceInputStream.e(this.iFree, 4, false);
		this.iUnnormalAmt = jceInputStream.e(this.iUnnormalAmt, 5, false);
		// Each double read is given the field's current value alongside its tag, just as the int
		// reads are.
		this.dUnnormalAmtRate = jceInputStream.c(this.dUnnormalAmtRate, 6, false);
		this.dFreeAmtRate = jceInputStream.c(this.dFreeAmtRate, 7, false);
		this.iHisTotal = jceInputStream.e(this.iHisTotal, 8, false);
		this.iHisFree = jceInputStream.e(this.iHisFree, 9, false);
		this.iHisUnnormalAmt = jceInputStream.e(this.iHisUnnormalAmt, 10, false);
		this.dHisUnnormalAmtRate = jceInputStream.c(this.dHisUnnormalAmtRate, 11, false);
		this.dHisFreeAmtRate = jceInputStream.c(this.dHisFreeAmtRate, 12, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		// Writes follow tags 0 to 12 in the same order as readFrom.
		jceOutputStream.i(this.iTotal, 0);
		jceOutputStream.i(this.iTotalCheat, 1);
		jceOutputStream.i(this.iFreeCheat, 2);
		jceOutputStream.i(this.iFee, 3);
		jceOutputStream.i(this.iFree, 4);
		jceOutputStream.i(this.iUnnormalAmt, 5);
		jceOutputStream.g(this.dUnnormalAmtRate, 6);
		jceOutputStream.g(this.dFreeAmtRate, 7);
		jceOutputStream.i(this.iHisTotal, 8);
		jceOutputStream.i(this.iHisFree, 9);
		jceOutputStream.i(this.iHisUnnormalAmt, 10);
		jceOutputStream.g(this.dHisUnnormalAmtRate, 11);
		jceOutputStream.g(this.dHisFreeAmtRate, 12);
	}
}
