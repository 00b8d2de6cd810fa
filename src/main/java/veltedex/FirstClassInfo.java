/*
 * Holds one class entry, made of an int id, a name string and an int type. readFrom and writeTo
 * move it through a stream, pairing each field with the same number (0, 1, 2) on both sides.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FirstClassInfo extends JceStruct
{
	private static final long serialVersionUID = 0;

	public int iClassId = 0;

	public String strClassName = "";

	public int emType = 0;

	public FirstClassInfo()
	{
	}

	public FirstClassInfo(int iClassId)
	{
		this.iClassId=iClassId;
	}
	public FirstClassInfo(int iClassId,String strClassName)
	{
		this.iClassId=iClassId;
		this.strClassName=strClassName;
	}
	public FirstClassInfo(int iClassId,String strClassName,int emType)
	{
		this.iClassId=iClassId;
		this.strClassName=strClassName;
		this.emType=emType;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.iClassId = _is.e(this.iClassId, 0, false);
		this.strClassName = _is.y(1, false);
		this.emType = _is.e(this.emType, 2, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.iClassId, 0);
		// A null name is skipped rather than written, so only numbers 0 and 2 go out.
		if (this.strClassName != null)
		{
			_os.m(this.strClassName, 1);
		}
		_os.i(this.emType, 2);
	}

	public static int cache_emType;
}
