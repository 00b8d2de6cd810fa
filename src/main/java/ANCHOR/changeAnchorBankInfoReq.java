/*
 * Holds seven string values numbered 0 to 6 in declaration order, with readFrom and writeTo kept
 * on the same numbering. Because every field is a String, each is written only when non-null. The
 * constructors take a leading run of arguments, leaving the remaining fields as "".
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class changeAnchorBankInfoReq extends JceStruct {
	private static final long serialVersionUID = 0;
	public String uid = "";
	public String cardName = "";
	public String bankName = "";
	public String cardNo = "";
	public String bankCity = "";
	public String bankProvince = "";
	public String bankBranch = "";

	public changeAnchorBankInfoReq() {
	}

	public changeAnchorBankInfoReq(String uid) {
		this.uid = uid;
	}

	public changeAnchorBankInfoReq(String uid, String cardName) {
		this.uid = uid;
		this.cardName = cardName;
	}

	public changeAnchorBankInfoReq(String uid, String cardName, String bankName) {
		this.uid = uid;
		this.cardName = cardName;
		this.bankName = bankName;
	}

	public changeAnchorBankInfoReq(String uid, String cardName, String bankName, String cardNo) {
		this.uid = uid;
		this.cardName = cardName;
		this.bankName = bankName;
		this.cardNo = cardNo;
	}

	public changeAnchorBankInfoReq(String uid, String cardName, String bankName, String cardNo, String bankCity) {
		this.uid = uid;
		this.cardName = cardName;
		this.bankName = bankName;
		this.cardNo = cardNo;
		this.bankCity = bankCity;
	}

	public changeAnchorBankInfoReq(String uid, String cardName, String bankName, String cardNo, String bankCity, String bankProvince) {
		this.uid = uid;
		this.cardName = cardName;
		this.bankName = bankName;
		this.cardNo = cardNo;
		this.bankCity = bankCity;
		this.bankProvince = bankProvince;
	}

	/**
	 * This is the only constructor that sets all seven fields. Shorter ones stop earlier in the
	 * same order. For example, the four-argument form stops after cardNo, so bankCity,
	 * bankProvince and bankBranch stay "".
	 */
	public changeAnchorBankInfoReq(String uid, String cardName, String bankName, String cardNo, String bankCity, String bankProvince, String bankBranch) {
		this.uid = uid;
		this.cardName = cardName;
		this.bankName = bankName;
		this.cardNo = cardNo;
		this.bankCity = bankCity;
		this.bankProvince = bankProvince;
		this.bankBranch = bankBranch;
	}

	@Override
	public void readFrom(c_2 in) {
		// Assignments run 0 to 6 in field order, and any reordering must keep each field on the
		// same number that writeTo gives it.
		this.uid = in.y(0, false);
		this.cardName = in.y(1, false);
		this.bankName = in.y(2, false);
		this.cardNo = in.y(3, false);
		this.bankCity = in.y(4, false);
		this.bankProvince = in.y(5, false);
		this.bankBranch = in.y(6, false);
	}

	@Override
	public void writeTo(d_2 out) {
		// Each field has its own null check, so a null cardNo drops only number 3 while 0, 1, 2,
		// 4, 5 and 6 are still passed to out.
		if (this.uid != null) {
			out.m(this.uid, 0);
		}
		if (this.cardName != null) {
			out.m(this.cardName, 1);
		}
		if (this.bankName != null) {
			out.m(this.bankName, 2);
		}
		if (this.cardNo != null) {
			out.m(this.cardNo, 3);
		}
		if (this.bankCity != null) {
			out.m(this.bankCity, 4);
		}
		if (this.bankProvince != null) {
			out.m(this.bankProvince, 5);
		}
		if (this.bankBranch != null) {
			out.m(this.bankBranch, 6);
		}
	}
}
