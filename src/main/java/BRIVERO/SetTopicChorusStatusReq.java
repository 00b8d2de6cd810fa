/*
 * Pairs a string id at tag 0 with an int at tag 1. The fields have no initializers, so each
 * constructor sets their starting values itself.
 */
package BRIVERO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetTopicChorusStatusReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public String strUgcId;

	public int iForbidChorus;

	public SetTopicChorusStatusReq()
	{
		strUgcId = "";

		iForbidChorus = 0;
	}

	/**
	 * Sets iForbidChorus to 0 before storing the id; the two-argument form takes both from its
	 * arguments.
	 */
	public SetTopicChorusStatusReq(String strUgcId)
	{

		iForbidChorus = 0;

		this.strUgcId = strUgcId;
	}

	public SetTopicChorusStatusReq(String strUgcId, int iForbidChorus)
	{

		this.strUgcId = strUgcId;
		this.iForbidChorus = iForbidChorus;
	}

	@Override
	public void readFrom(c_2 jceInputStream)
	{

		strUgcId = jceInputStream.y(0, false);

		iForbidChorus = jceInputStream.e(iForbidChorus, 1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream)
	{

		// The id is skipped when null; the int at tag 1 is always written.
		if (strUgcId != null)
		{
			jceOutputStream.m(strUgcId, 0);
		}

		jceOutputStream.i(iForbidChorus, 1);
	}

}
