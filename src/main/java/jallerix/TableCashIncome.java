/*
 * Holds one income bill: bill number, user, amount, business type, linked uid, original bill
 * number, description, create and modify times, and a check status taken from
 * CASH_INCOME_CHECK_STATUS. writeTo and readFrom encode the ten fields as JCE tags 0 to 9, in the
 * order the fields are declared. Each constructor takes a longer leading run of that order than
 * the one before. Fields a constructor does not take are set to 0, except strDesc, which is set to
 * an empty string.
 */
package jallerix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class TableCashIncome extends JceStruct
{
	
	private static final long serialVersionUID = 0;

	public long llBillNo;		/** 账单号*/
	public long uUid;			/** 用户UID*/
	public long uAmount;		/** 入账总数*/
	public int iBusinessType;	/** 业务类型*/
	public long uLinkUid;		/** 关联的UID*/
	public long llOriBillNo;	/** 关联的原始账单号*/
	public String strDesc;		/** 账单描述*/
	public long uCreateTime;	/** 创建时间*/
	public long uModifyTime;	/** 修改时间*/
	/**
	 * Every constructor except the ten-argument one sets this to 0, which is
	 * _EM_INCOME_STATUS_WAIT_CHECK.
	 */
	public int iCheckStatus;	/** 收入修复状态，取值见 CASH_INCOME_CHECK_STATUS*/
		

	/**
	 * strDesc starts as an empty string rather than null, so writeTo still emits tag 6 for a
	 * default-built record.
	 */
	public TableCashIncome() 
	{
		this.llBillNo = 0;
		this.uUid = 0;
		this.uAmount = 0;
		this.iBusinessType = 0;
		this.uLinkUid = 0;
		this.llOriBillNo = 0;
		this.strDesc = "";
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.iCheckStatus = 0;
		
	}

	public TableCashIncome(long llBillNo) 
	{
		this.uUid = 0;
		this.uAmount = 0;
		this.iBusinessType = 0;
		this.uLinkUid = 0;
		this.llOriBillNo = 0;
		this.strDesc = "";
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.iCheckStatus = 0;						// default to 0
		
		this.llBillNo=llBillNo;
	}
	

	public TableCashIncome(long llBillNo, long uUid) 
	{
		this.uAmount = 0;
		this.iBusinessType = 0;
		this.uLinkUid = 0;
		this.llOriBillNo = 0;
		this.strDesc = "";
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.iCheckStatus = 0;
		this.llBillNo=llBillNo;
		this.uUid=uUid;
	}

	public TableCashIncome(long llBillNo, long uUid, long uAmount) 
	{
		this.iBusinessType = 0;
		this.uLinkUid = 0;
		this.llOriBillNo = 0;
		this.strDesc = "";
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.iCheckStatus = 0;
		this.llBillNo=llBillNo;
		this.uUid=uUid;
		this.uAmount=uAmount;
	}
	

	public TableCashIncome(long llBillNo, long uUid, long uAmount, int iBusinessType) 
	{
		this.uLinkUid = 0;
		this.llOriBillNo = 0;
		this.strDesc = "";
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.iCheckStatus = 0;
		this.llBillNo=llBillNo;
		this.uUid=uUid;
		this.uAmount=uAmount;
		this.iBusinessType=iBusinessType;
	}
	

	public TableCashIncome(long llBillNo, long uUid, long uAmount, int iBusinessType, long uLinkUid) 
	{
		this.llOriBillNo = 0;
		this.strDesc = "";
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.iCheckStatus = 0;
		this.llBillNo=llBillNo;
		this.uUid=uUid;
		this.uAmount=uAmount;
		this.iBusinessType=iBusinessType;
		this.uLinkUid=uLinkUid;
	}
	

	public TableCashIncome(long llBillNo, long uUid, long uAmount, int iBusinessType, long uLinkUid, long llOriBillNo) 
	{
		this.strDesc = "";
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.iCheckStatus = 0;
		this.llBillNo=llBillNo;
		this.uUid=uUid;
		this.uAmount=uAmount;
		this.iBusinessType=iBusinessType;
		this.uLinkUid=uLinkUid;
		this.llOriBillNo=llOriBillNo;
	}
	

	/**
	 * This is the first constructor that takes strDesc, and it stores the argument as given. If
	 * the argument is null, writeTo leaves tag 6 out.
	 */
	public TableCashIncome(long llBillNo, long uUid, long uAmount, int iBusinessType, long uLinkUid, long llOriBillNo, String strDesc) 
	{
		this.uCreateTime = 0;
		this.uModifyTime = 0;
		this.iCheckStatus = 0;
		this.llBillNo=llBillNo;
		this.uUid=uUid;
		this.uAmount=uAmount;
		this.iBusinessType=iBusinessType;
		this.uLinkUid=uLinkUid;
		this.llOriBillNo=llOriBillNo;
		this.strDesc=strDesc;
	}
	
	public TableCashIncome(long llBillNo, long uUid, long uAmount, int iBusinessType, long uLinkUid, long llOriBillNo, String strDesc, long uCreateTime) 
	{
		this.uModifyTime = 0;
		this.iCheckStatus = 0;
		this.llBillNo=llBillNo;
		this.uUid=uUid;
		this.uAmount=uAmount;
		this.iBusinessType=iBusinessType;
		this.uLinkUid=uLinkUid;
		this.llOriBillNo=llOriBillNo;
		this.strDesc=strDesc;
		this.uCreateTime=uCreateTime;
	}
	
	public TableCashIncome(long llBillNo, long uUid, long uAmount, int iBusinessType, long uLinkUid, long llOriBillNo, String strDesc, long uCreateTime, long uModifyTime) 
	{
		this.iCheckStatus = 0;
		this.llBillNo=llBillNo;
		this.uUid=uUid;
		this.uAmount=uAmount;
		this.iBusinessType=iBusinessType;
		this.uLinkUid=uLinkUid;
		this.llOriBillNo=llOriBillNo;
		this.strDesc=strDesc;
		this.uCreateTime=uCreateTime;
		this.uModifyTime=uModifyTime;
	}

	/**
	 * This is the only constructor that sets iCheckStatus, and it takes all ten fields from its
	 * arguments.
	 */
	public TableCashIncome(long llBillNo, long uUid, long uAmount, int iBusinessType, long uLinkUid, long llOriBillNo, String strDesc, long uCreateTime, long uModifyTime, int iCheckStatus) 
	{
		this.llBillNo=llBillNo;
		this.uUid=uUid;
		this.uAmount=uAmount;
		this.iBusinessType=iBusinessType;
		this.uLinkUid=uLinkUid;
		this.llOriBillNo=llOriBillNo;
		this.strDesc=strDesc;
		this.uCreateTime=uCreateTime;
		this.uModifyTime=uModifyTime;
		this.iCheckStatus=iCheckStatus;
	}
	

	/**
	 * Each numeric read passes the field's current value as the default and marks the tag as
	 * optional. This lets a record written without the later tags still decode.
	 */
	@Override
	public void readFrom(JceInputStream par_JceInputStream)
	{
		this.llBillNo = par_JceInputStream.read(this.llBillNo, 0, false);
		this.uUid = par_JceInputStream.read(this.uUid, 1, false);
		this.uAmount = par_JceInputStream.read(this.uAmount, 2, false);
		this.iBusinessType = par_JceInputStream.read(this.iBusinessType, 3, false);
		this.uLinkUid = par_JceInputStream.read(this.uLinkUid, 4, false);
		this.llOriBillNo = par_JceInputStream.read(this.llOriBillNo, 5, false);
		// The description goes through readString, which, unlike the numeric reads, is not passed
		// the field's current value.
		this.strDesc = par_JceInputStream.readString(6, false);
		this.uCreateTime = par_JceInputStream.read(this.uCreateTime, 7, false);
		this.uModifyTime = par_JceInputStream.read(this.uModifyTime, 8, false);
		this.iCheckStatus = par_JceInputStream.read(this.iCheckStatus, 9, false);
	}

	@Override
	public void writeTo(JceOutputStream par_JceOutputStream)
	{
		// The tag numbers here must match the ones readFrom uses, field for field.
		par_JceOutputStream.write(this.llBillNo, 0);	
		par_JceOutputStream.write(this.uUid, 1);	
		par_JceOutputStream.write(this.uAmount, 2);	
		par_JceOutputStream.write(this.iBusinessType, 3);
		par_JceOutputStream.write(this.uLinkUid, 4);	
		par_JceOutputStream.write(this.llOriBillNo, 5);	
		// Tag 6 is omitted when strDesc is null. Because readFrom reads tag 6 as optional, the
		// other tags still decode.
		if(null != this.strDesc)
		{
			par_JceOutputStream.write(this.strDesc, 6);
		}
		par_JceOutputStream.write(this.uCreateTime, 7);	
		par_JceOutputStream.write(this.uModifyTime, 8);	
		par_JceOutputStream.write(this.iCheckStatus, 9);
		
	}
	
}
