/*
 * Holds one subitem of a group and converts it to and from a stream as a JceStruct: its id,
 * amount, balance, start and end timestamps, and three bookkeeping times. The numbers run from 0
 * to 4 for the id through the end time, then jump to 10, 11 and 12 for the creation, update and
 * last operation times. readFrom and writeTo must keep the same number for each field. The
 * constructors assign a growing prefix of the fields in declaration order.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 组子项信息
public class GroupSubitemInfo extends JceStruct
{
	private static final long serialVersionUID = 0;
	// 组子项ID
	public String strSubitemId = "";
	// 组子项金额
	public long uAmount = 0L;
	// 组子项余额
	public long uBalance = 0L;
	// 开始时间戳
	public long uStartTs = 0L;
	// 结束时间戳
	public long uEndTs = 0L;
	// 创建时间
	public long uCreateTime = 0L;
	// 更新时间
	public long uModifyTime = 0L;
	// 最近操作时间
	public long uOpTime = 0L;

	/**
	 * Leaves the id empty and every number at 0.
	 */
	public GroupSubitemInfo()
	{
	}

	public GroupSubitemInfo(String strSubitemId)
	{
		this.strSubitemId = strSubitemId;
	}

	public GroupSubitemInfo(String strSubitemId, long uAmount)
	{
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
	}

	public GroupSubitemInfo(String strSubitemId, long uAmount, long uBalance)
	{
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
		this.uBalance = uBalance;
	}

	public GroupSubitemInfo(String strSubitemId, long uAmount, long uBalance, long uStartTs)
	{
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
		this.uBalance = uBalance;
		this.uStartTs = uStartTs;
	}

	public GroupSubitemInfo(String strSubitemId, long uAmount, long uBalance, long uStartTs, long uEndTs)
	{
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
		this.uBalance = uBalance;
		this.uStartTs = uStartTs;
		this.uEndTs = uEndTs;
	}

	public GroupSubitemInfo(String strSubitemId, long uAmount, long uBalance, long uStartTs, long uEndTs, long uCreateTime)
	{
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
		this.uBalance = uBalance;
		this.uStartTs = uStartTs;
		this.uEndTs = uEndTs;
		this.uCreateTime = uCreateTime;
	}

	public GroupSubitemInfo(String strSubitemId, long uAmount, long uBalance, long uStartTs, long uEndTs, long uCreateTime, long uModifyTime)
	{
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
		this.uBalance = uBalance;
		this.uStartTs = uStartTs;
		this.uEndTs = uEndTs;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
	}

	public GroupSubitemInfo(String strSubitemId, long uAmount, long uBalance, long uStartTs, long uEndTs, long uCreateTime, long uModifyTime, long uOpTime)
	{
		this.strSubitemId = strSubitemId;
		this.uAmount = uAmount;
		this.uBalance = uBalance;
		this.uStartTs = uStartTs;
		this.uEndTs = uEndTs;
		this.uCreateTime = uCreateTime;
		this.uModifyTime = uModifyTime;
		this.uOpTime = uOpTime;
	}

	@Override
	public void readFrom(c_2 _os)
	{
		// Only the string is taken straight from the call's return value. Each long passes its
		// current value along with its number.
		strSubitemId = _os.y(0, false);
		uAmount = _os.f(uAmount, 1, false);
		uBalance = _os.f(uBalance, 2, false);
		uStartTs = _os.f(uStartTs, 3, false);
		uEndTs = _os.f(uEndTs, 4, false);
		// Numbers 5 to 9 are skipped here and in writeTo, so the three time fields sit at 10, 11
		// and 12.
		uCreateTime = _os.f(uCreateTime, 10, false);
		uModifyTime = _os.f(uModifyTime, 11, false);
		uOpTime = _os.f(uOpTime, 12, false);
	}

	@Override
	public void writeTo(d_2 _os)
	{
		// A null id is left out of the output. The seven long fields are always written, even when
		// they are 0.
		if (null != strSubitemId)
		{
			_os.m(strSubitemId, 0);
		}
		_os.j(uAmount, 1);
		_os.j(uBalance, 2);
		_os.j(uStartTs, 3);
		_os.j(uEndTs, 4);
		_os.j(uCreateTime, 10);
		_os.j(uModifyTime, 11);
		_os.j(uOpTime, 12);
	}
}
