/*
 * Holds one row of a user's balance check: the balance as held in the DB and as held in CKV, the
 * check result, a failure count, and create and modify times. As a JceStruct it is encoded by
 * writeTo and decoded by readFrom under tags 0 to 7, which follow the field declaration order. The
 * constructors form a ladder: each takes a longer leading run of that field order and sets every
 * field it does not take to 0.
 */
package jallerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TableCashBalance extends JceStruct
{
	
	
	private static final long serialVersionUID = 0;

	public long uUid;				/** 用户UID*/
	public int iMainBusiness;		/** 主业务*/
	public long uDbBalance;			/** DB中的余额*/
	public long uCkvBalance;		/** CKV中的余额*/
	/**
	 * Meant to hold a CASH_BALANCE_CHECK_STATUS code (1 or 2). The constructors with fewer than
	 * five arguments leave it at 0, which is neither of those codes.
	 */
	public int iCheckStatus;		/** 检查状态*/
	
	
	public long uFailTimes;		/** 失败次数*/

	public long uCreateTime;		/** 创建时间*/
	public long uModifyTime;		/** 修改时间*/
		

	/**
	 * Zeroes all eight fields, giving an empty struct that readFrom can fill.
	 */
	public TableCashBalance() 
	{
		this.uUid = 0;
		this.iMainBusiness = 0;
		this.uDbBalance = 0;
		this.uCkvBalance = 0;
		this.iCheckStatus = 0;
		this.uFailTimes = 0;
		this.uCreateTime = 0;
		this.uModifyTime = 0;
	}
	
	/**
	 * Uses the same zero defaults as the no-argument constructor but sets only the uid. Each later
	 * constructor takes one more leading field in the same way.
	 */
	public TableCashBalance(long uUid) 
	{
		this.iMainBusiness = 0;
		this.uDbBalance = 0;
		this.uCkvBalance = 0;
		this.iCheckStatus = 0;
		this.uFailTimes = 0;
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.uUid=uUid;
	}

	
	public TableCashBalance(long uUid, int iMainBusiness) 
	{
		this.uDbBalance = 0;
		this.uCkvBalance = 0;
		this.iCheckStatus = 0;
		this.uFailTimes = 0;
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.uUid=uUid;
		this.iMainBusiness=iMainBusiness;
	}
	
	public TableCashBalance(long uUid, int iMainBusiness, long uDbBalance) 
	{
		this.uCkvBalance = 0;
		this.iCheckStatus = 0;
		this.uFailTimes = 0;
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.uUid=uUid;
		this.iMainBusiness=iMainBusiness;
		this.uDbBalance=uDbBalance;
	}

	

	public TableCashBalance(long uUid, int iMainBusiness, long uDbBalance, long uCkvBalance) 
	{
		this.iCheckStatus = 0;
		this.uFailTimes = 0;
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.uUid=uUid;
		this.iMainBusiness=iMainBusiness;
		this.uDbBalance=uDbBalance;
		this.uCkvBalance=uCkvBalance;
	}
	

	public TableCashBalance(long uUid, int iMainBusiness, long uDbBalance, long uCkvBalance, int iCheckStatus) 
	{
		this.uFailTimes = 0;
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.uUid=uUid;
		this.iMainBusiness=iMainBusiness;
		this.uDbBalance=uDbBalance;
		this.uCkvBalance=uCkvBalance;
		this.iCheckStatus=iCheckStatus;
	}
	

	public TableCashBalance(long uUid, int iMainBusiness, long uDbBalance, long uCkvBalance, int iCheckStatus, long uFailTimes) 
	{
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.uUid=uUid;
		this.iMainBusiness=iMainBusiness;
		this.uDbBalance=uDbBalance;
		this.uCkvBalance=uCkvBalance;
		this.iCheckStatus=iCheckStatus;
		this.uFailTimes=uFailTimes;
	}
	
	public TableCashBalance(long uUid, int iMainBusiness, long uDbBalance, long uCkvBalance, int iCheckStatus, long uFailTimes, long uCreateTime) 
	{
		this.uModifyTime = 0;
		this.uUid=uUid;
		this.iMainBusiness=iMainBusiness;
		this.uDbBalance=uDbBalance;
		this.uCkvBalance=uCkvBalance;
		this.iCheckStatus=iCheckStatus;
		this.uFailTimes=uFailTimes;
		this.uCreateTime=uCreateTime;
	}
	
	/**
	 * Sets all eight fields from its arguments. It is the only constructor that accepts
	 * uModifyTime.
	 */
	public TableCashBalance(long uUid, int iMainBusiness, long uDbBalance, long uCkvBalance, int iCheckStatus, long uFailTimes, long uCreateTime, long uModifyTime) 
	{
		this.uUid=uUid;
		this.iMainBusiness=iMainBusiness;
		this.uDbBalance=uDbBalance;
		this.uCkvBalance=uCkvBalance;
		this.iCheckStatus=iCheckStatus;
		this.uFailTimes=uFailTimes;
		this.uCreateTime=uCreateTime;
		this.uModifyTime=uModifyTime;
	}
	
	

	/**
	 * Reads tags 0 to 7 into the matching fields. Each read passes the field's current value as
	 * the default and marks the tag as not required, so a tag missing from the stream leaves that
	 * field unchanged.
	 */
	@Override
	public void readFrom(JceInputStream par_JceInputStream)
	{
		this.uUid = par_JceInputStream.read(this.uUid, 0, false);
		this.iMainBusiness = par_JceInputStream.read(this.iMainBusiness, 1, false);
		
		this.uDbBalance = par_JceInputStream.read(this.uDbBalance, 2, false);
		this.uCkvBalance = par_JceInputStream.read(this.uCkvBalance, 3, false);
		this.iCheckStatus = par_JceInputStream.read(this.iCheckStatus, 4, false);
		
		this.uFailTimes = par_JceInputStream.read(this.uFailTimes, 5, false);
		this.uCreateTime = par_JceInputStream.read(this.uCreateTime, 6, false);
		this.uModifyTime = par_JceInputStream.read(this.uModifyTime, 7, false);
	}

	/**
	 * Writes each field under the same tag number and Java type that readFrom expects. Changing a
	 * tag or a type here without changing readFrom would break decoding of data written by the
	 * other side.
	 */
	@Override
	public void writeTo(JceOutputStream par_JceOutputStream)
	{
		par_JceOutputStream.write(this.uUid, 0);	
		par_JceOutputStream.write(this.iMainBusiness, 1);
		
		par_JceOutputStream.write(this.uDbBalance, 2);	
		par_JceOutputStream.write(this.uCkvBalance, 3);	
		par_JceOutputStream.write(this.iCheckStatus, 4);
		
		par_JceOutputStream.write(this.uFailTimes, 5);	
		par_JceOutputStream.write(this.uCreateTime, 6);	
		par_JceOutputStream.write(this.uModifyTime, 7);	
	}
}
