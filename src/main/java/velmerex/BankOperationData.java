/*
 * Holds one bank operation record as a JceStruct and moves it in and out of a stream through
 * readFrom and writeTo. Each field is paired with a fixed number: 0 to 7 for the bill number and
 * seven numeric fields, and 10, 11 and 20 for the two account records and the remark map. Both
 * methods must use the same number for the same field. readFrom also relies on three public static
 * sample objects that every instance shares.
 */
package velmerex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BankOperationData extends JceStruct
{
	private static final long serialVersionUID = 0;
	// 交易单号
	public String strBillNo = "";
	// appid
	public long uAppid = 0L;
	// subappid
	public long uSubAppid = 0L;
	// 业务类型
	public long uBizType = 0L;
	// 操作类型
	public long uOpType = 0L;
	// 请见IO_FLAG
	public long uIoFlag = 0L;
	// 操作时间
	public long uCreateTime = 0L;
	// 交易结果
	public int iResult = 0;
	// 账户信息
	public velmerex.BankAccountInfo stAccountInfo = null;
	// 另一个账户信息
	public velmerex.BankAccountInfo stLinkAccountInfo = null;
	// 备注信息
	public Map<String, String> mapRemarkInfo = null;

	/**
	 * Leaves every field at its initializer: an empty bill number, zeros, and null for both
	 * account records and the remark map.
	 */
	public BankOperationData()
	{
	}

	/**
	 * This constructor and the ones after it each assign the first N fields in declaration order
	 * and leave the rest at their initializers. For example, new BankOperationData("B1", 5L, 7L)
	 * sets strBillNo, uAppid and uSubAppid, while uBizType stays 0 and stAccountInfo stays null.
	 */
	public BankOperationData(String strBillNo)
	{
		this.strBillNo = strBillNo;
	}

	public BankOperationData(String strBillNo, long uAppid)
	{
		this.strBillNo = strBillNo;
		this.uAppid = uAppid;
	}

	public BankOperationData(String strBillNo, long uAppid, long uSubAppid)
	{
		this.strBillNo = strBillNo;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
	}

	public BankOperationData(String strBillNo, long uAppid, long uSubAppid, long uBizType)
	{
		this.strBillNo = strBillNo;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
	}

	public BankOperationData(String strBillNo, long uAppid, long uSubAppid, long uBizType, long uOpType)
	{
		this.strBillNo = strBillNo;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
	}

	public BankOperationData(String strBillNo, long uAppid, long uSubAppid, long uBizType, long uOpType, long uIoFlag)
	{
		this.strBillNo = strBillNo;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uIoFlag = uIoFlag;
	}

	public BankOperationData(String strBillNo, long uAppid, long uSubAppid, long uBizType, long uOpType, long uIoFlag, long uCreateTime)
	{
		this.strBillNo = strBillNo;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uIoFlag = uIoFlag;
		this.uCreateTime = uCreateTime;
	}

	public BankOperationData(String strBillNo, long uAppid, long uSubAppid, long uBizType, long uOpType, long uIoFlag, long uCreateTime, int iResult)
	{
		this.strBillNo = strBillNo;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uIoFlag = uIoFlag;
		this.uCreateTime = uCreateTime;
		this.iResult = iResult;
	}

	public BankOperationData(String strBillNo, long uAppid, long uSubAppid, long uBizType, long uOpType, long uIoFlag, long uCreateTime, int iResult, velmerex.BankAccountInfo stAccountInfo)
	{
		this.strBillNo = strBillNo;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uIoFlag = uIoFlag;
		this.uCreateTime = uCreateTime;
		this.iResult = iResult;
		this.stAccountInfo = stAccountInfo;
	}

	public BankOperationData(String strBillNo, long uAppid, long uSubAppid, long uBizType, long uOpType, long uIoFlag, long uCreateTime, int iResult, velmerex.BankAccountInfo stAccountInfo, velmerex.BankAccountInfo stLinkAccountInfo)
	{
		this.strBillNo = strBillNo;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uIoFlag = uIoFlag;
		this.uCreateTime = uCreateTime;
		this.iResult = iResult;
		this.stAccountInfo = stAccountInfo;
		this.stLinkAccountInfo = stLinkAccountInfo;
	}

	public BankOperationData(String strBillNo, long uAppid, long uSubAppid, long uBizType, long uOpType, long uIoFlag, long uCreateTime, int iResult, velmerex.BankAccountInfo stAccountInfo, velmerex.BankAccountInfo stLinkAccountInfo, Map<String, String> mapRemarkInfo)
	{
		this.strBillNo = strBillNo;
		this.uAppid = uAppid;
		this.uSubAppid = uSubAppid;
		this.uBizType = uBizType;
		this.uOpType = uOpType;
		this.uIoFlag = uIoFlag;
		this.uCreateTime = uCreateTime;
		this.iResult = iResult;
		this.stAccountInfo = stAccountInfo;
		this.stLinkAccountInfo = stLinkAccountInfo;
		this.mapRemarkInfo = mapRemarkInfo;
	}

	/**
	 * Overwrites the fields from the stream in the order of their numbers. Each numeric field
	 * passes its current value along with its number, while strBillNo is replaced by whatever the
	 * call returns.
	 */
	@Override
	public void readFrom(c_2 _os)
	{
		strBillNo = _os.y(0, false);
		uAppid = _os.f(uAppid, 1, false);
		uSubAppid = _os.f(uSubAppid, 2, false);
		uBizType = _os.f(uBizType, 3, false);
		uOpType = _os.f(uOpType, 4, false);
		uIoFlag = _os.f(uIoFlag, 5, false);
		uCreateTime = _os.f(uCreateTime, 6, false);
		iResult = _os.e(iResult, 7, false);
		// The shared cache objects are passed as samples for numbers 10, 11 and 20, and the
		// results are cast back. The map cast is unchecked, so only the Map type is verified at
		// runtime.
		stAccountInfo = (velmerex.BankAccountInfo) _os.g(cache_stAccountInfo, 10, false);
		stLinkAccountInfo = (velmerex.BankAccountInfo) _os.g(cache_stLinkAccountInfo, 11, false);
		mapRemarkInfo = (Map<String, String>) _os.h(cache_mapRemarkInfo, 20, false);
	}

	/**
	 * Writes with the same numbers that readFrom reads. Null reference fields are skipped, while
	 * the seven numeric fields are always written, zeros included. With the three-argument
	 * constructor example, numbers 0 to 7 are written and 10, 11 and 20 are left out.
	 */
	@Override
	public void writeTo(d_2 _os)
	{
		if (null != strBillNo)
		{
			_os.m(strBillNo, 0);
		}
		_os.j(uAppid, 1);
		_os.j(uSubAppid, 2);
		_os.j(uBizType, 3);
		_os.j(uOpType, 4);
		_os.j(uIoFlag, 5);
		_os.j(uCreateTime, 6);
		_os.i(iResult, 7);
		if (null != stAccountInfo)
		{
			_os.k(stAccountInfo, 10);
		}
		if (null != stLinkAccountInfo)
		{
			_os.k(stLinkAccountInfo, 11);
		}
		if (null != mapRemarkInfo)
		{
			_os.o(mapRemarkInfo, 20);
		}
	}

	/**
	 * Public, static and shared by every instance, so changing them alters what every later
	 * readFrom call is given.
	 */
	public static velmerex.BankAccountInfo cache_stAccountInfo = new velmerex.BankAccountInfo();
	public static velmerex.BankAccountInfo cache_stLinkAccountInfo = new velmerex.BankAccountInfo();
	public static Map<String, String> cache_mapRemarkInfo = new HashMap<>();

	/**
	 * Puts one entry into the shared map before any read, so the sample passed for number 20 is
	 * not empty.
	 */
	static
	{
		cache_mapRemarkInfo.put("", "");
	}
}
