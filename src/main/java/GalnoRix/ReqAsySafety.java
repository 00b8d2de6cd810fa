/*
 * Holds a time, a record type and an input string as a JCE struct. readFrom and writeTo pair each
 * field with the same tag, 0, 1 and 2, so a field's tag must change in both methods together.
 */
package GalnoRix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReqAsySafety extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long     uiTime;
	public long 	uiRecType;
	public String 	strInput;	// 输入

	public ReqAsySafety()
	{
		this.uiTime = 0L;
		this.uiRecType = 0L;
		this.strInput = "";
	}
	public ReqAsySafety(long uiTime)
	{
		this.uiRecType = 0L;
		this.strInput = "";

		this.uiTime = uiTime;
	}
	public ReqAsySafety(long uiTime, long uiRecType)
	{
		this.strInput = "";

		this.uiTime = uiTime;
		this.uiRecType = uiRecType;
	}
	public ReqAsySafety(long uiTime, long uiRecType, String strInput)
	{
		this.uiTime = uiTime;
		this.uiRecType = uiRecType;
		this.strInput = strInput;
	}

	@Override
	public void readFrom(c_2 p)
	{
		this.uiTime = p.f(this.uiTime, 0, false);
		this.uiRecType = p.f(this.uiRecType, 1, false);
		this.strInput = p.y(2, false);
	}

	@Override
	public void writeTo(d_2 p)
	{
		p.j(this.uiTime, 0);
		p.j(this.uiRecType, 1);
		// A null strInput leaves tag 2 out of the output entirely rather than writing an empty
		// string.
		if (this.strInput != null)
		{
			p.m(this.strInput, 2);
		}
	}
}
