/*
 * Carries eight long amounts and times plus four text fields, and moves them to and from Jce
 * streams under fixed numbers 0 to 11. readFrom and writeTo handle the fields in the same order
 * with the same numbers, so the two must be changed together. The eight long fields are always
 * written, and the four strings are written only when they are not null.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RalroZaSalaryInfo extends JceStruct
{
	public long lLiveDiamondIncome;
	public long lKtvDiamondIncome;
	public long lLiveSalary;
	public long lLiveGuildSalary;
	public long lKtvSalary;
	public long lKtvGuildSalary;
	public long uEffectTime;
	public long uEffectDay;
	public String strPolicyId;
	public String strPolicyName;
	public String strBeginDate;
	public String strEndDate;

	/**
	 * Sets all longs to 0 and all strings to "", so writeTo on a new object emits all twelve
	 * numbers.
	 */
	public RalroZaSalaryInfo()
	{
		lLiveDiamondIncome = 0L;

		lKtvDiamondIncome = 0L;

		lLiveSalary = 0L;

		lLiveGuildSalary = 0L;

		lKtvSalary = 0L;

		lKtvGuildSalary = 0L;

		uEffectTime = 0L;

		uEffectDay = 0L;

		strPolicyId = "";

		strPolicyName = "";

		strBeginDate = "";

		strEndDate = "";
	}

	/**
	 * Stores the arguments unchecked. Any null string passed here is dropped by writeTo instead of
	 * being written.
	 */
	public RalroZaSalaryInfo(long lLiveDiamondIncome, long lKtvDiamondIncome, long lLiveSalary, long lLiveGuildSalary, long lKtvSalary, long lKtvGuildSalary, long uEffectTime, long uEffectDay, String strPolicyId, String strPolicyName, String strBeginDate, String strEndDate)
	{
		this.lLiveDiamondIncome = lLiveDiamondIncome;
		this.lKtvDiamondIncome = lKtvDiamondIncome;
		this.lLiveSalary = lLiveSalary;
		this.lLiveGuildSalary = lLiveGuildSalary;
		this.lKtvSalary = lKtvSalary;
		this.lKtvGuildSalary = lKtvGuildSalary;
		this.uEffectTime = uEffectTime;
		this.uEffectDay = uEffectDay;
		this.strPolicyId = strPolicyId;
		this.strPolicyName = strPolicyName;
		this.strBeginDate = strBeginDate;
		this.strEndDate = strEndDate;
	}

	/**
	 * The longs at numbers 0 to 7 pass their current value into the read call. The strings at 8 to
	 * 11 take only the call's result, so their prior value is not offered to the call.
	 */
	@Override
	public void readFrom(JceInputStream jceinputstream)
	{
		lLiveDiamondIncome = jceinputstream.f(lLiveDiamondIncome, 0, false);
		lKtvDiamondIncome = jceinputstream.f(lKtvDiamondIncome, 1, false);
		lLiveSalary = jceinputstream.f(lLiveSalary, 2, false);
		lLiveGuildSalary = jceinputstream.f(lLiveGuildSalary, 3, false);
		lKtvSalary = jceinputstream.f(lKtvSalary, 4, false);
		lKtvGuildSalary = jceinputstream.f(lKtvGuildSalary, 5, false);
		uEffectTime = jceinputstream.f(uEffectTime, 6, false);
		uEffectDay = jceinputstream.f(uEffectDay, 7, false);
		strPolicyId = jceinputstream.y(8, false);
		strPolicyName = jceinputstream.y(9, false);
		strBeginDate = jceinputstream.y(10, false);
		strEndDate = jceinputstream.y(11, false);
	}

	/**
	 * The longs are written unconditionally, so a value of 0 still produces an entry for its
	 * number.
	 */
	@Override
	public void writeTo(JceOutputStream jceoutputstream)
	{
		jceoutputstream.j(lLiveDiamondIncome, 0);
		jceoutputstream.j(lKtvDiamondIncome, 1);
		jceoutputstream.j(lLiveSalary, 2);
		jceoutputstream.j(lLiveGuildSalary, 3);
		jceoutputstream.j(lKtvSalary, 4);
		jceoutputstream.j(lKtvGuildSalary, 5);
		jceoutputstream.j(uEffectTime, 6);
		jceoutputstream.j(uEffectDay, 7);
		// A null string is skipped and leaves its number absent, while "" is still written. The
		// same rule holds for numbers 9 to 11.
		if (strPolicyId != null)
		{
			jceoutputstream.m(strPolicyId, 8);
		}
		if (strPolicyName != null)
		{
			jceoutputstream.m(strPolicyName, 9);
		}
		if (strBeginDate != null)
		{
			jceoutputstream.m(strBeginDate, 10);
		}
		if (strEndDate != null)
		{
			jceoutputstream.m(strEndDate, 11);
		}
	}
}
