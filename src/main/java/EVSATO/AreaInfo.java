/*
 * Holds an area's numeric ID and name as a JceStruct. readFrom and writeTo bind both fields to the
 * same tags, 0 for the ID and 1 for the name.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AreaInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	public long uiAreaID;
	public String strAreaName;

	public AreaInfo()
	{
		this.uiAreaID = 0L;
		this.strAreaName = "";
	}

	/**
	 * The name starts as an empty string rather than null, so writeTo passes a non-null value at
	 * tag 1 unless the two-argument form is given null.
	 */
	public AreaInfo(long uiAreaID)
	{
		this.strAreaName = "";
		this.uiAreaID = uiAreaID;
	}

	public AreaInfo(long uiAreaID, String strAreaName)
	{
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
	}

	@Override
	public void readFrom(c_2 input)
	{
		// The long read is handed the field's current value as well as tag 0. The string read
		// takes only its tag and flag.
		this.uiAreaID = input.f(this.uiAreaID, 0, true);
		this.strAreaName = input.y(1, true);
	}

	@Override
	public void writeTo(d_2 output)
	{
		output.j(this.uiAreaID, 0);
		output.m(this.strAreaName, 1);
	}
}
