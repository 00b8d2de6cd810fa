/*
 * Carries a batch query request for ad results: an ad ID, a year, month and day, a type and a
 * count, all 32-bit ints that default to zero. Each constructor sets a leading run of these fields
 * in declaration order; the three-argument form, for example, sets ID, year and month and leaves
 * day, type and count at zero. readFrom and writeTo bind the six fields to tags 0 to 5 in that
 * order, and a field's tag must stay the same in both methods.
 */
package privovan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BatchSvrAdResultQueryReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public int i32AdID = 0;

	public int i32Year = 0;

	public int i32Month = 0;

	public int i32Day = 0;

	public int i32Type = 0;

	public int i32Num = 0;

	public BatchSvrAdResultQueryReq()
	{
	}

	public BatchSvrAdResultQueryReq(int i32AdID)
	{
		this.i32AdID = i32AdID;
	}

	public BatchSvrAdResultQueryReq(int i32AdID, int i32Year)
	{
		this.i32AdID = i32AdID;
		this.i32Year = i32Year;
	}

	public BatchSvrAdResultQueryReq(int i32AdID, int i32Year, int i32Month)
	{
		this.i32AdID = i32AdID;
		this.i32Year = i32Year;
		this.i32Month = i32Month;
	}

	public BatchSvrAdResultQueryReq(int i32AdID, int i32Year, int i32Month, int i32Day)
	{
		this.i32AdID = i32AdID;
		this.i32Year = i32Year;
		this.i32Month = i32Month;
		this.i32Day = i32Day;
	}

	public BatchSvrAdResultQueryReq(int i32AdID, int i32Year, int i32Month, int i32Day, int i32Type)
	{
		this.i32AdID = i32AdID;
		this.i32Year = i32Year;
		this.i32Month = i32Month;
		this.i32Day = i32Day;
		this.i32Type = i32Type;
	}

	public BatchSvrAdResultQueryReq(int i32AdID, int i32Year, int i32Month, int i32Day, int i32Type, int i32Num)
	{
		this.i32AdID = i32AdID;
		this.i32Year = i32Year;
		this.i32Month = i32Month;
		this.i32Day = i32Day;
		this.i32Type = i32Type;
		this.i32Num = i32Num;
	}

	/**
	 * All six fields go through the same int call, each passing its own current value as the first
	 * argument.
	 */
	@Override
	public void readFrom(c_2 _is)
	{
		this.i32AdID = _is.e(this.i32AdID, 0, false);
		this.i32Year = _is.e(this.i32Year, 1, false);
		this.i32Month = _is.e(this.i32Month, 2, false);
		this.i32Day = _is.e(this.i32Day, 3, false);
		this.i32Type = _is.e(this.i32Type, 4, false);
		this.i32Num = _is.e(this.i32Num, 5, false);
	}

	/**
	 * Nothing is skipped here, so even zero fields appear in the output.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		_os.i(this.i32AdID, 0);
		_os.i(this.i32Year, 1);
		_os.i(this.i32Month, 2);
		_os.i(this.i32Day, 3);
		_os.i(this.i32Type, 4);
		_os.i(this.i32Num, 5);
	}
}
