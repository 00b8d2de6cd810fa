/*
 * Carries one ad result record made of a 32-bit timestamp, show and click counts as 64-bit longs,
 * and a year, month and day as ints, all zero by default. Each constructor sets a leading run of
 * fields in declaration order and leaves the rest at zero. readFrom and writeTo bind the six
 * fields to tags 0 to 5 in the same order, and a field must keep the same tag in both methods.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class AdResultInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int i32Ts = 0;

	public long i64ShowNum = 0L;

	public long i64ClickNum = 0L;

	public int i32Year = 0;

	public int i32Month = 0;

	public int i32Day = 0;

	public AdResultInfo()
	{
	}

	public AdResultInfo(int i32Ts)
	{
		this.i32Ts = i32Ts;
	}

	public AdResultInfo(int i32Ts, long i64ShowNum)
	{
		this.i32Ts = i32Ts;
		this.i64ShowNum = i64ShowNum;
	}

	/**
	 * For example, new AdResultInfo(10, 5L, 2L) sets timestamp 10, five shows and two clicks, and
	 * leaves year, month and day at zero.
	 */
	public AdResultInfo(int i32Ts, long i64ShowNum, long i64ClickNum)
	{
		this.i32Ts = i32Ts;
		this.i64ShowNum = i64ShowNum;
		this.i64ClickNum = i64ClickNum;
	}

	public AdResultInfo(int i32Ts, long i64ShowNum, long i64ClickNum, int i32Year)
	{
		this.i32Ts = i32Ts;
		this.i64ShowNum = i64ShowNum;
		this.i64ClickNum = i64ClickNum;
		this.i32Year = i32Year;
	}

	public AdResultInfo(int i32Ts, long i64ShowNum, long i64ClickNum, int i32Year, int i32Month)
	{
		this.i32Ts = i32Ts;
		this.i64ShowNum = i64ShowNum;
		this.i64ClickNum = i64ClickNum;
		this.i32Year = i32Year;
		this.i32Month = i32Month;
	}

	public AdResultInfo(int i32Ts, long i64ShowNum, long i64ClickNum, int i32Year, int i32Month, int i32Day)
	{
		this.i32Ts = i32Ts;
		this.i64ShowNum = i64ShowNum;
		this.i64ClickNum = i64ClickNum;
		this.i32Year = i32Year;
		this.i32Month = i32Month;
		this.i32Day = i32Day;
	}

	/**
	 * Tags 1 and 2 hold the long counts and go through a different call from the int tags 0, 3, 4
	 * and 5, so changing a field's type means changing its call in both methods.
	 */
	@Override
	public void readFrom(c_2 _is)
	{
		this.i32Ts = _is.e(this.i32Ts, 0, false);
		this.i64ShowNum = _is.f(this.i64ShowNum, 1, false);
		this.i64ClickNum = _is.f(this.i64ClickNum, 2, false);
		this.i32Year = _is.e(this.i32Year, 3, false);
		this.i32Month = _is.e(this.i32Month, 4, false);
		this.i32Day = _is.e(this.i32Day, 5, false);
	}

	/**
	 * Every field is written, zero values included, in tag order from 0 to 5.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.i32Ts, 0);
		_os.j(this.i64ShowNum, 1);
		_os.j(this.i64ClickNum, 2);
		_os.i(this.i32Year, 3);
		_os.i(this.i32Month, 4);
		_os.i(this.i32Day, 5);
	}
}
