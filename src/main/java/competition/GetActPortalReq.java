/*
 * Request of three numbers, iType, uIndex and uNum, which readFrom and writeTo carry at indexes 0,
 * 1 and 2 in that order. All three are primitives, so writeTo always writes every one of them.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetActPortalReq extends JceStruct {

	private static final long serialVersionUID = 0L;
	public int iType = 0;
	public long uIndex = 0;
	/**
	 * This is the only non-zero default. For example, new GetActPortalReq(2) gives iType 2, uIndex
	 * 0 and uNum 10, and readFrom passes that 10 in as the current value for index 2.
	 */
	public long uNum = 10;

	public GetActPortalReq() {

	}

	public GetActPortalReq(int iType) {
		this.iType = iType;
	}

	public GetActPortalReq(int iType, long uIndex) {
		this.iType = iType;
		this.uIndex = uIndex;
	}

	public GetActPortalReq(int iType, long uIndex, long uNum) {
		this.iType = iType;
		this.uIndex = uIndex;
		this.uNum = uNum;
	}

	@Override
	public void readFrom(c_2 input) {
		iType = input.e(iType, 0, false);
		uIndex = input.f(uIndex, 1, false);
		uNum = input.f(uNum, 2, false);

	}

	@Override
	public void writeTo(d_2 output) {
		output.i(iType, 0);
		output.j(uIndex, 1);
		output.j(uNum, 2);
	}
}
