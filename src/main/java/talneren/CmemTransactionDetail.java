/*
 * Describes one transaction as twelve Jce fields under tags 0 to 11: two bill numbers, a user and
 * a linked user id, an amount, a business type, a time, an external account type and id, a status,
 * uKBNum and a description. writeTo emits them in ascending tag order and skips either string when
 * it is null. readFrom reads the same tags back in the same order. Each constructor sets a prefix
 * of the fields in that order and leaves the rest at 0 or an empty string.
 */
package talneren;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CmemTransactionDetail extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * Written under tag 0 as a long. llOriBillNo at tag 10 holds another bill number of the same
	 * type.
	 */
	public long llBillNo = 0L;

	public long uUid = 0L;

	public long uAmount = 0L;

	/**
	 * The int fields (tags 3, 6 and 8) go through writeInt and readInt, and the other numbers
	 * through the long calls. Changing a field's Java type means changing both of its calls.
	 */
	public int iBusinessType = 0;

	/**
	 * 交易时间
	 */
	public long uTimeStamp = 0L;

	public long uLinkUid = 0L;

	public int iExtAccountType = 0;

	/**
	 * 外部帐户ID
	 */
	public String strExtAccountId = "";

	public int iStatus = 0;

	public long uKBNum = 0L;
	/**
	 * 原账单号
	 */
	public long llOriBillNo = 0L;
	/**
	 * 交易备注信息
	 */
	public String strDesc = "";

	public CmemTransactionDetail() {
	}

	/**
	 * For example, new CmemTransactionDetail(7L, 42L) sets bill 7 and uid 42. The other ten fields
	 * keep their initializers, so both strings are "" and are still written.
	 */
	public CmemTransactionDetail(long llBillNo) {
		this.llBillNo = llBillNo;
	}

	public CmemTransactionDetail(long llBillNo, long uUid) {
		this.llBillNo = llBillNo;
		this.uUid = uUid;
	}

	public CmemTransactionDetail(long llBillNo, long uUid, long uAmount) {
		this.llBillNo = llBillNo;
		this.uUid = uUid;
		this.uAmount = uAmount;
	}

	public CmemTransactionDetail(long llBillNo, long uUid, long uAmount, int iBusinessType) {
		this.llBillNo = llBillNo;
		this.uUid = uUid;
		this.uAmount = uAmount;
		this.iBusinessType = iBusinessType;
	}

	public CmemTransactionDetail(long llBillNo, long uUid, long uAmount, int iBusinessType, long uTimeStamp) {
		this.llBillNo = llBillNo;
		this.uUid = uUid;
		this.uAmount = uAmount;
		this.iBusinessType = iBusinessType;
		this.uTimeStamp = uTimeStamp;
	}

	public CmemTransactionDetail(long llBillNo, long uUid, long uAmount, int iBusinessType, long uTimeStamp, long uLinkUid) {
		this.llBillNo = llBillNo;
		this.uUid = uUid;
		this.uAmount = uAmount;
		this.iBusinessType = iBusinessType;
		this.uTimeStamp = uTimeStamp;
		this.uLinkUid = uLinkUid;
	}

	public CmemTransactionDetail(long llBillNo, long uUid, long uAmount, int iBusinessType, long uTimeStamp, long uLinkUid, int iExtAccountType) {
		this.llBillNo = llBillNo;
		this.uUid = uUid;
		this.uAmount = uAmount;
		this.iBusinessType = iBusinessType;
		this.uTimeStamp = uTimeStamp;
		this.uLinkUid = uLinkUid;
		this.iExtAccountType = iExtAccountType;
	}

	/**
	 * A null strExtAccountId is accepted here; writeTo then leaves tag 7 out of the stream.
	 */
	public CmemTransactionDetail(long llBillNo, long uUid, long uAmount, int iBusinessType, long uTimeStamp, long uLinkUid, int iExtAccountType, String strExtAccountId) {
		this.llBillNo = llBillNo;
		this.uUid = uUid;
		this.uAmount = uAmount;
		this.iBusinessType = iBusinessType;
		this.uTimeStamp = uTimeStamp;
		this.uLinkUid = uLinkUid;
		this.iExtAccountType = iExtAccountType;
		this.strExtAccountId = strExtAccountId;
	}

	public CmemTransactionDetail(long llBillNo, long uUid, long uAmount, int iBusinessType, long uTimeStamp, long uLinkUid, int iExtAccountType, String strExtAccountId, int iStatus) {
		this.llBillNo = llBillNo;
		this.uUid = uUid;
		this.uAmount = uAmount;
		this.iBusinessType = iBusinessType;
		this.uTimeStamp = uTimeStamp;
		this.uLinkUid = uLinkUid;
		this.iExtAccountType = iExtAccountType;
		this.strExtAccountId = strExtAccountId;
		this.iStatus = iStatus;
	}

	public CmemTransactionDetail(long llBillNo, long uUid, long uAmount, int iBusinessType, long uTimeStamp, long uLinkUid, int iExtAccountType, String strExtAccountId, int iStatus, long uKBNum) {
		this.llBillNo = llBillNo;
		this.uUid = uUid;
		this.uAmount = uAmount;
		this.iBusinessType = iBusinessType;
		this.uTimeStamp = uTimeStamp;
		this.uLinkUid = uLinkUid;
		this.iExtAccountType = iExtAccountType;
		this.strExtAccountId = strExtAccountId;
		this.iStatus = iStatus;
		this.uKBNum = uKBNum;
	}

	public CmemTransactionDetail(long llBillNo, long uUid, long uAmount, int iBusinessType, long uTimeStamp, long uLinkUid, int iExtAccountType, String strExtAccountId, int iStatus, long uKBNum, long llOriBillNo) {
		this.llBillNo = llBillNo;
		this.uUid = uUid;
		this.uAmount = uAmount;
		this.iBusinessType = iBusinessType;
		this.uTimeStamp = uTimeStamp;
		this.uLinkUid = uLinkUid;
		this.iExtAccountType = iExtAccountType;
		this.strExtAccountId = strExtAccountId;
		this.iStatus = iStatus;
		this.uKBNum = uKBNum;
		this.llOriBillNo = llOriBillNo;
	}

	public CmemTransactionDetail(long llBillNo, long uUid, long uAmount, int iBusinessType, long uTimeStamp, long uLinkUid, int iExtAccountType, String strExtAccountId, int iStatus, long uKBNum, long llOriBillNo, String strDesc) {
		this.llBillNo = llBillNo;
		this.uUid = uUid;
		this.uAmount = uAmount;
		this.iBusinessType = iBusinessType;
		this.uTimeStamp = uTimeStamp;
		this.uLinkUid = uLinkUid;
		this.iExtAccountType = iExtAccountType;
		this.strExtAccountId = strExtAccountId;
		this.iStatus = iStatus;
		this.uKBNum = uKBNum;
		this.llOriBillNo = llOriBillNo;
		this.strDesc = strDesc;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Each field has a fixed tag that must match readFrom, and the tags are written in
		// ascending order from 0 to 11.
		_os.writeLong(llBillNo, 0);
		_os.writeLong(uUid, 1);
		_os.writeLong(uAmount, 2);
		_os.writeInt(iBusinessType, 3);
		_os.writeLong(uTimeStamp, 4);
		_os.writeLong(uLinkUid, 5);
		_os.writeInt(iExtAccountType, 6);
		// A null string is skipped rather than written, while an empty string is still written
		// under tag 7.
		if (null != strExtAccountId) {
			_os.writeString(strExtAccountId, 7);
		}
		_os.writeInt(iStatus, 8);
		_os.writeLong(uKBNum, 9);
		_os.writeLong(llOriBillNo, 10);
		if (null != strDesc) {
			_os.writeString(strDesc, 11);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Numeric reads pass the current value as their fallback, so a missing optional tag keeps
		// whatever the field already holds.
		this.llBillNo = _is.readLong(llBillNo, 0, false);
		this.uUid = _is.readLong(uUid, 1, false);
		this.uAmount = _is.readLong(uAmount, 2, false);
		this.iBusinessType = _is.readInt(iBusinessType, 3, false);
		this.uTimeStamp = _is.readLong(uTimeStamp, 4, false);
		this.uLinkUid = _is.readLong(uLinkUid, 5, false);
		this.iExtAccountType = _is.readInt(iExtAccountType, 6, false);
		// Unlike the numeric reads, this call is given no current value, so the field's ""
		// initializer is not offered as a fallback when tag 7 is absent.
		this.strExtAccountId = _is.readString(7, false);
		this.iStatus = _is.readInt(iStatus, 8, false);
		this.uKBNum = _is.readLong(uKBNum, 9, false);
		this.llOriBillNo = _is.readLong(llOriBillNo, 10, false);
		// As with tag 7, the result of this call replaces strDesc without the current value being
		// passed in.
		this.strDesc = _is.readString(11, false);
	}
}
