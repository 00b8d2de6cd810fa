/*
 * Carries a tip display strategy as five public fields that readFrom and writeTo move through c_2
 * and d_2. Each field gets a fixed number from 0 to 4, and the number is the same in both
 * directions. Each constructor fills a leading run of fields and leaves the rest at their
 * initializers.
 */
package dordazo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ShowStrategy extends JceStruct 
{
	private static final long serialVersionUID = 0L;

	public long uIntervalDays = 0L;
	public long uForceTips = 0L;
	public Map<Long, Long> mapPage2MaxNum = null;
	/**
	 * Defaults to 1 rather than 0, so constructors with fewer than four arguments keep it at one;
	 * for example, new ShowStrategy(7, 0) still holds 1 here.
	 */
	public long uTotalMaxPopupNum = 1L;
	public long uMask = 0L;

	public ShowStrategy()
	{
	}

	public ShowStrategy(long uIntervalDays)
	{
		this.uIntervalDays = uIntervalDays;
	}

	public ShowStrategy(long uIntervalDays, long uForceTips)
	{
		this.uIntervalDays = uIntervalDays;
		this.uForceTips = uForceTips;
	}

	public ShowStrategy(long uIntervalDays, long uForceTips, Map<Long, Long> mapPage2MaxNum)
	{
		this.uIntervalDays = uIntervalDays;
		this.uForceTips = uForceTips;
		this.mapPage2MaxNum = mapPage2MaxNum;
	}

	public ShowStrategy(long uIntervalDays, long uForceTips, Map<Long, Long> mapPage2MaxNum, long uTotalMaxPopupNum)
	{
		this.uIntervalDays = uIntervalDays;
		this.uForceTips = uForceTips;
		this.mapPage2MaxNum = mapPage2MaxNum;
		this.uTotalMaxPopupNum = uTotalMaxPopupNum;
	}

	public ShowStrategy(long uIntervalDays, long uForceTips, Map<Long, Long> mapPage2MaxNum, long uTotalMaxPopupNum, long uMask)
	{
		this.uIntervalDays = uIntervalDays;
		this.uForceTips = uForceTips;
		this.mapPage2MaxNum = mapPage2MaxNum;
		this.uTotalMaxPopupNum = uTotalMaxPopupNum;
		this.uMask = uMask;
	}

	@Override
	public void readFrom(c_2 _is)
	{
		this.uIntervalDays = _is.f(this.uIntervalDays, 0, false);
		this.uForceTips = _is.f(this.uForceTips, 1, false);
		this.mapPage2MaxNum = (Map<Long, Long>)_is.h(cache_mapPage2MaxNum, 2, false);
		this.uTotalMaxPopupNum = _is.f(this.uTotalMaxPopupNum, 3, false);
		this.uMask = _is.f(this.uMask, 4, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		_os.j(this.uIntervalDays, 0);
		_os.j(this.uForceTips, 1);
		// The map is the only field skipped on output when null; the four long fields are always
		// written.
		if (null != this.mapPage2MaxNum) {
			_os.o(this.mapPage2MaxNum, 2);
		}
		_os.j(this.uTotalMaxPopupNum, 3);
		_os.j(this.uMask, 4);
	}

	/**
	 * This map is public, static and mutable, holds one entry (0 to 0), and is shared by every
	 * instance. readFrom passes it for number 2 in place of the field's own current value.
	 */
	public static Map<Long, Long> cache_mapPage2MaxNum = new HashMap();

	static
	{
		Long zero = Long.valueOf(0L); cache_mapPage2MaxNum.put(zero, zero);
	}
}
