/*
 * Purchase record in the JCE tagged format: seven long fields and two strings, encoded in
 * declaration order under tags 0 to 8. readFrom is declared before writeTo, but both walk the same
 * tag sequence, and every tag is optional on read. The two strings are the only fields that can be
 * null; writeTo then leaves out their tags, 5 and 7. Every constructor starts them as "" unless
 * the caller passes null.
 */
package evvolix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BuyKcoinsRecord extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public long 	uUid;					/**  用户ID*/
    public long 	uActId;					/** 活动ID*/
    /**
     * Tag 2; like the other longs it is always written, with 0 as the no-arg default.
     */
    public long 	uAreaId;
    public long 	uDayNum;				/** 当期号*/
    /**
     * Tag 4, written unconditionally; no range check is applied on construction or on read.
     */
    public long 	uBuyKcoinsNum;
    public String 	strBuyKcoinsBillNo;		/** 订单号*/
    /**
     * Tag 6, a long; the class applies no conversion to it on write or read.
     */
    public long 	uBuyKcoinsTime;
    public String 	strRewardResult;		/** 领取奖励的记录*/
    /**
     * Tag 8, the highest in use; any added field needs an unused tag number.
     */
    public long 	uTime;

    public BuyKcoinsRecord()
    {
    	uUid = 0L;
    	uActId = 0L;
    	uAreaId = 0L;
    	uDayNum = 0L;
    	uBuyKcoinsNum = 0L;
    	strBuyKcoinsBillNo = "";
    	uBuyKcoinsTime = 0L;
    	strRewardResult = "";
    	uTime = 0L;
    }

    /**
     * Each partial constructor assigns the leading fields it receives and sets every later one to
     * the no-arg default, 0L for longs and "" for strings. For example, new BuyKcoinsRecord(7L,
     * 3L) gives uUid 7 and uActId 3, with every other field at its default.
     */
    public BuyKcoinsRecord(
    	long uUid
    ) {
    	this.uActId = 0L;
    	this.uAreaId = 0L;
    	this.uDayNum = 0L;
    	this.uBuyKcoinsNum = 0L;
    	this.strBuyKcoinsBillNo = "";
    	this.uBuyKcoinsTime = 0L;
    	this.strRewardResult = "";
    	this.uTime = 0L;

    	this.uUid = uUid;
    }

    public BuyKcoinsRecord(
    	long uUid
    	,long uActId
    ) {
    	this.uAreaId = 0L;
    	this.uDayNum = 0L;
    	this.uBuyKcoinsNum = 0L;
    	this.strBuyKcoinsBillNo = "";
    	this.uBuyKcoinsTime = 0L;
    	this.strRewardResult = "";
    	this.uTime = 0L;

    	this.uUid = uUid;
    	this.uActId = uActId;
    }

    public BuyKcoinsRecord(
    	long uUid
    	,long uActId
    	,long uAreaId
    ) {
    	this.uDayNum = 0L;
    	this.uBuyKcoinsNum = 0L;
    	this.strBuyKcoinsBillNo = "";
    	this.uBuyKcoinsTime = 0L;
    	this.strRewardResult = "";
    	this.uTime = 0L;

    	this.uUid = uUid;
    	this.uActId = uActId;
    	this.uAreaId = uAreaId;
    }

    public BuyKcoinsRecord(
    	long uUid
    	,long uActId
    	,long uAreaId
    	,long uDayNum
    ) {
    	this.uBuyKcoinsNum = 0L;
    	this.strBuyKcoinsBillNo = "";
    	this.uBuyKcoinsTime = 0L;
    	this.strRewardResult = "";
    	this.uTime = 0L;

    	this.uUid = uUid;
    	this.uActId = uActId;
    	this.uAreaId = uAreaId;
    	this.uDayNum = uDayNum;
    }

    public BuyKcoinsRecord(
    	long uUid
    	,long uActId
    	,long uAreaId
    	,long uDayNum
    	,long uBuyKcoinsNum
    ) {
    	this.strBuyKcoinsBillNo = "";
    	this.uBuyKcoinsTime = 0L;
    	this.strRewardResult = "";
    	this.uTime = 0L;

    	this.uUid = uUid;
    	this.uActId = uActId;
    	this.uAreaId = uAreaId;
    	this.uDayNum = uDayNum;
    	this.uBuyKcoinsNum = uBuyKcoinsNum;
    }

    /**
     * From this constructor on, the bill number comes from the caller and is stored as given, so a
     * null argument makes writeTo omit tag 5.
     */
    public BuyKcoinsRecord(
    	long uUid
    	,long uActId
    	,long uAreaId
    	,long uDayNum
    	,long uBuyKcoinsNum
    	,String strBuyKcoinsBillNo
    ) {
    	this.uBuyKcoinsTime = 0L;
    	this.strRewardResult = "";
    	this.uTime = 0L;

    	this.uUid = uUid;
    	this.uActId = uActId;
    	this.uAreaId = uAreaId;
    	this.uDayNum = uDayNum;
    	this.uBuyKcoinsNum = uBuyKcoinsNum;
    	this.strBuyKcoinsBillNo = strBuyKcoinsBillNo;
    }

    public BuyKcoinsRecord(
    	long uUid
    	,long uActId
    	,long uAreaId
    	,long uDayNum
    	,long uBuyKcoinsNum
    	,String strBuyKcoinsBillNo
    	,long uBuyKcoinsTime
    ) {
    	this.strRewardResult = "";
    	this.uTime = 0L;

    	this.uUid = uUid;
    	this.uActId = uActId;
    	this.uAreaId = uAreaId;
    	this.uDayNum = uDayNum;
    	this.uBuyKcoinsNum = uBuyKcoinsNum;
    	this.strBuyKcoinsBillNo = strBuyKcoinsBillNo;
    	this.uBuyKcoinsTime = uBuyKcoinsTime;
    }

    /**
     * strRewardResult is likewise stored as given; a null value here drops tag 7 from the output.
     */
    public BuyKcoinsRecord(
    	long uUid
    	,long uActId
    	,long uAreaId
    	,long uDayNum
    	,long uBuyKcoinsNum
    	,String strBuyKcoinsBillNo
    	,long uBuyKcoinsTime
    	,String strRewardResult
    ) {
    	this.uTime = 0L;

    	this.uUid = uUid;
    	this.uActId = uActId;
    	this.uAreaId = uAreaId;
    	this.uDayNum = uDayNum;
    	this.uBuyKcoinsNum = uBuyKcoinsNum;
    	this.strBuyKcoinsBillNo = strBuyKcoinsBillNo;
    	this.uBuyKcoinsTime = uBuyKcoinsTime;
    	this.strRewardResult = strRewardResult;
    }

    /**
     * Assigns all nine fields directly, with no defaults or checks.
     */
    public BuyKcoinsRecord(
    	long uUid
    	,long uActId
    	,long uAreaId
    	,long uDayNum
    	,long uBuyKcoinsNum
    	,String strBuyKcoinsBillNo
    	,long uBuyKcoinsTime
    	,String strRewardResult
    	,long uTime
    ) {
    	this.uUid = uUid;
    	this.uActId = uActId;
    	this.uAreaId = uAreaId;
    	this.uDayNum = uDayNum;
    	this.uBuyKcoinsNum = uBuyKcoinsNum;
    	this.strBuyKcoinsBillNo = strBuyKcoinsBillNo;
    	this.uBuyKcoinsTime = uBuyKcoinsTime;
    	this.strRewardResult = strRewardResult;
    	this.uTime = uTime;
    }

   	@Override  
    public void readFrom(JceInputStream __jis) {
        // Each long read returns the field's current value when its tag is absent, so a missing
        // tag leaves the constructor value in place.
        this.uUid = __jis.read(this.uUid, 0, false);
        this.uActId = __jis.read(this.uActId, 1, false);
        this.uAreaId = __jis.read(this.uAreaId, 2, false);
        this.uDayNum = __jis.read(this.uDayNum, 3, false);
        this.uBuyKcoinsNum = __jis.read(this.uBuyKcoinsNum, 4, false);
        // readString takes no default argument, so the bill number's current value is not used as
        // a fallback for a missing tag 5.
        this.strBuyKcoinsBillNo = __jis.readString(5, false);
        this.uBuyKcoinsTime = __jis.read(this.uBuyKcoinsTime, 6, false);
        this.strRewardResult = __jis.readString(7, false);
        this.uTime = __jis.read(this.uTime, 8, false);
    }
    
    @Override
    public void writeTo(JceOutputStream __jos) {
        __jos.write(this.uUid, 0);
        __jos.write(this.uActId, 1);
        __jos.write(this.uAreaId, 2);
        __jos.write(this.uDayNum, 3);
        __jos.write(this.uBuyKcoinsNum, 4);
        // Only the two reference fields are null-checked; the long fields around them are written
        // with no check.
        if (null != this.strBuyKcoinsBillNo) {
            __jos.write(this.strBuyKcoinsBillNo, 5);
        }
        __jos.write(this.uBuyKcoinsTime, 6);
        if (null != this.strRewardResult) {
            __jos.write(this.strRewardResult, 7);
        }
        __jos.write(this.uTime, 8);
    }

}
