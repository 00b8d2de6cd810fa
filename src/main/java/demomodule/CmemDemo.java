/*
 * JceStruct holding one string, strDemo, under number 0. writeTo skips the field when it is null,
 * and the no-arg constructor starts it as an empty string.
 */
package demomodule;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * demo结构
 */
public class CmemDemo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strDemo;

	public CmemDemo()
	{
		this.strDemo = "";
	}

	public CmemDemo(
			String strDemo
	)
	{
		this.strDemo = strDemo;
	}

	@Override
	public void writeTo(d_2 _os)
	{
		if (strDemo != null) {
			_os.m(strDemo, 0);
		}
	}

	@Override
	public void readFrom(c_2 _is)
	{
		strDemo = _is.y(0, false);
	}
}
