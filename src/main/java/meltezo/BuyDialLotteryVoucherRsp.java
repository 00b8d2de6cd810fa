/*
 * Holds the reply to a voucher purchase: a long uResult under tag 0, a strTips string under tag 1
 * and a strConsumeId string under tag 2. readFrom and writeTo share these tag numbers, so a change
 * to one method must be made in the other as well.
 */
package meltezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BuyDialLotteryVoucherRsp extends JceStruct {

	private static final long serialVersionUID = 0;
	public long uResult = 0;
	public String strTips = "";
	public String strConsumeId = "";

	public BuyDialLotteryVoucherRsp() {
	}

	public BuyDialLotteryVoucherRsp(long uResult) {
		this.uResult = uResult;
	}

	public BuyDialLotteryVoucherRsp(long uResult, String strTips) {
		this.uResult = uResult;
		this.strTips = strTips;
	}

	public BuyDialLotteryVoucherRsp(long uResult, String strTips, String strConsumeId) {
		this.uResult = uResult;
		this.strTips = strTips;
		this.strConsumeId = strConsumeId;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		uResult = jceInputStream.f(uResult, 0, false);
		strTips = jceInputStream.y(1, false);
		strConsumeId = jceInputStream.y(2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// uResult is always written, even when it is 0. The strings default to empty, so they are
		// left out only after being set to null.
		jceOutputStream.j(uResult, 0);
		if (null != this.strTips) {
			jceOutputStream.m(this.strTips, 1);
		}

		if (null != this.strConsumeId) {
			jceOutputStream.m(this.strConsumeId, 2);
		}

	}

}
