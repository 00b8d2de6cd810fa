/*
 * Carries three long values, llBillNo, uAmount and uTimeStamp, under tags 0, 1 and 2 for readFrom
 * and writeTo. Its constructors fill a leading prefix of the fields and set the rest to 0L.
 */
package talneren;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BillNoBase extends JceStruct {

	public long llBillNo;
	public long uAmount;
	public long uTimeStamp;

	public BillNoBase() {
		llBillNo = 0L;
		uAmount = 0L;
		uTimeStamp = 0L;
	}

	public BillNoBase(long llBillNo) {
		uAmount = 0L;
		uTimeStamp = 0L;
		this.llBillNo = llBillNo;
	}

	public BillNoBase(long llBillNo, long uAmount) {
		uTimeStamp = 0L;
		this.llBillNo = llBillNo;
		this.uAmount = uAmount;
	}

	public BillNoBase(long llBillNo, long uAmount, long uTimeStamp) {
		this.llBillNo = llBillNo;
		this.uAmount = uAmount;
		this.uTimeStamp = uTimeStamp;
	}

	@Override
	public void readFrom(c_2 jceinputstream) {
		// A default instance of this type sits in CmemCashAccountInfo's static
		// cache_vctBillNoList, which that class's readFrom passes at tag 10. Changing the tags
		// here therefore also affects how that list is exchanged.
		llBillNo = jceinputstream.f(llBillNo, 0, false);
		uAmount = jceinputstream.f(uAmount, 1, false);
		uTimeStamp = jceinputstream.f(uTimeStamp, 2, false);
	}

	@Override
	public void writeTo(d_2 jceoutputstream) {
		jceoutputstream.j(llBillNo, 0);
		jceoutputstream.j(uAmount, 1);
		jceoutputstream.j(uTimeStamp, 2);
	}

	private static final long serialVersionUID = 0L;

}
