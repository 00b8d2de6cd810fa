/*
 * Wraps one JooxSourceOfIncome under tag 0 of a JceStruct response. The default constructor leaves
 * it null, and writeTo then emits nothing.
 */
package torsatra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class GetSourceOfIncomeRsp extends JceStruct
{
	/**
	 * One static instance is shared by every response, and readFrom passes it to the g call for
	 * tag 0 and casts the result.
	 */
	public static JooxSourceOfIncome cache_stJooxSourceOfIncome = new JooxSourceOfIncome();

	public JooxSourceOfIncome stJooxSourceOfIncome;

	public GetSourceOfIncomeRsp()
	{
		this.stJooxSourceOfIncome = null;
	}

	public GetSourceOfIncomeRsp(JooxSourceOfIncome stJooxSourceOfIncome)
	{
		this.stJooxSourceOfIncome = stJooxSourceOfIncome;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{
		this.stJooxSourceOfIncome = ((JooxSourceOfIncome)jceInputStream.g(cache_stJooxSourceOfIncome, 0, false));
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{
		JooxSourceOfIncome jooxSourceOfIncome = this.stJooxSourceOfIncome;
		if (jooxSourceOfIncome != null) {
			jceOutputStream.k(jooxSourceOfIncome, 0);
		}
	}
}
