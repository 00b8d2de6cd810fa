/*
 * Holds eight long values and moves them through the JceStruct readFrom and writeTo overrides,
 * with each field bound to a fixed tag from 0 to 7 in declaration order. The constructors form a
 * ladder: each one takes one more leading field than the last and sets the rest to 0L. A caller
 * therefore fills a prefix of the fields and leaves the remainder at zero. readFrom and writeTo
 * must use the same tag for each field, or a record written by one side reads back into the wrong
 * field on the other.
 */
package selletor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserCoinToCashRecord extends JceStruct {

	/**
	 * All eight fields are primitive longs, so none can be null and writeTo emits every one of
	 * them unconditionally. Tags run from uUid at 0 to llLastModifyTimeStamp at 7.
	 */
	public long uUid;
	public long uCoinNum;
	public long llBillNo;
	public long uCashNum;
	public long uStatus;
	public long uListIndex;
	public long llCreatTimeStamp;
	public long llLastModifyTimeStamp;

	/**
	 * Leaves every field at 0L, which is the current value passed with each tag when readFrom is
	 * called on a fresh instance.
	 */
	public UserCoinToCashRecord() {
		uUid = 0L;
		uCoinNum = 0L;
		llBillNo = 0L;
		uCashNum = 0L;
		uStatus = 0L;
		uListIndex = 0L;
		llCreatTimeStamp = 0L;
		llLastModifyTimeStamp = 0L;
	}

	public UserCoinToCashRecord(long uUid) {
		uCoinNum = 0L;
		llBillNo = 0L;
		uCashNum = 0L;
		uStatus = 0L;
		uListIndex = 0L;
		llCreatTimeStamp = 0L;
		llLastModifyTimeStamp = 0L;
		this.uUid = uUid;
	}

	public UserCoinToCashRecord(long uUid, long uCoinNum) {
		llBillNo = 0L;
		uCashNum = 0L;
		uStatus = 0L;
		uListIndex = 0L;
		llCreatTimeStamp = 0L;
		llLastModifyTimeStamp = 0L;
		this.uUid = uUid;
		this.uCoinNum = uCoinNum;
	}

	public UserCoinToCashRecord(long uUid, long uCoinNum, long llBillNo) {
		uCashNum = 0L;
		uStatus = 0L;
		uListIndex = 0L;
		llCreatTimeStamp = 0L;
		llLastModifyTimeStamp = 0L;
		this.uUid = uUid;
		this.uCoinNum = uCoinNum;
		this.llBillNo = llBillNo;
	}

	public UserCoinToCashRecord(long uUid, long uCoinNum, long llBillNo, long uCashNum) {
		uStatus = 0L;
		uListIndex = 0L;
		llCreatTimeStamp = 0L;
		llLastModifyTimeStamp = 0L;
		this.uUid = uUid;
		this.uCoinNum = uCoinNum;
		this.llBillNo = llBillNo;
		this.uCashNum = uCashNum;
	}

	public UserCoinToCashRecord(long uUid, long uCoinNum, long llBillNo, long uCashNum, long uStatus) {
		uListIndex = 0L;
		llCreatTimeStamp = 0L;
		llLastModifyTimeStamp = 0L;
		this.uUid = uUid;
		this.uCoinNum = uCoinNum;
		this.llBillNo = llBillNo;
		this.uCashNum = uCashNum;
		this.uStatus = uStatus;
	}

	public UserCoinToCashRecord(long uUid, long uCoinNum, long llBillNo, long uCashNum, long uStatus, long uListIndex) {
		llCreatTimeStamp = 0L;
		llLastModifyTimeStamp = 0L;
		this.uUid = uUid;
		this.uCoinNum = uCoinNum;
		this.llBillNo = llBillNo;
		this.uCashNum = uCashNum;
		this.uStatus = uStatus;
		this.uListIndex = uListIndex;
	}

	public UserCoinToCashRecord(long uUid, long uCoinNum, long llBillNo, long uCashNum, long uStatus, long uListIndex, long llCreatTimeStamp) {
		llLastModifyTimeStamp = 0L;
		this.uUid = uUid;
		this.uCoinNum = uCoinNum;
		this.llBillNo = llBillNo;
		this.uCashNum = uCashNum;
		this.uStatus = uStatus;
		this.uListIndex = uListIndex;
		this.llCreatTimeStamp = llCreatTimeStamp;
	}

	/**
	 * Sets all eight fields with no defaults, and its argument order matches the tag order used by
	 * readFrom and writeTo.
	 */
	public UserCoinToCashRecord(long uUid, long uCoinNum, long llBillNo, long uCashNum, long uStatus, long uListIndex, long llCreatTimeStamp,
	                long llLastModifyTimeStamp) {
		this.uUid = uUid;
		this.uCoinNum = uCoinNum;
		this.llBillNo = llBillNo;
		this.uCashNum = uCashNum;
		this.uStatus = uStatus;
		this.uListIndex = uListIndex;
		this.llCreatTimeStamp = llCreatTimeStamp;
		this.llLastModifyTimeStamp = llLastModifyTimeStamp;
	}

	@Override
	public void readFrom(c_2 jceinputstream) {
		// Each call passes the field's current value, its tag and false, and the returned value
		// overwrites the field. The order and tags here must stay aligned with writeTo.
		uUid = jceinputstream.f(uUid, 0, false);
		uCoinNum = jceinputstream.f(uCoinNum, 1, false);
		llBillNo = jceinputstream.f(llBillNo, 2, false);
		uCashNum = jceinputstream.f(uCashNum, 3, false);
		uStatus = jceinputstream.f(uStatus, 4, false);
		uListIndex = jceinputstream.f(uListIndex, 5, false);
		llCreatTimeStamp = jceinputstream.f(llCreatTimeStamp, 6, false);
		llLastModifyTimeStamp = jceinputstream.f(llLastModifyTimeStamp, 7, false);
	}

	@Override
	public void writeTo(d_2 jceoutputstream) {
		// Tags are written in ascending order from 0 to 7, the same sequence readFrom consumes.
		jceoutputstream.j(uUid, 0);
		jceoutputstream.j(uCoinNum, 1);
		jceoutputstream.j(llBillNo, 2);
		jceoutputstream.j(uCashNum, 3);
		jceoutputstream.j(uStatus, 4);
		jceoutputstream.j(uListIndex, 5);
		jceoutputstream.j(llCreatTimeStamp, 6);
		jceoutputstream.j(llLastModifyTimeStamp, 7);
	}

	private static final long serialVersionUID = 0L;

}
