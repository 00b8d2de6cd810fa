/*
 * Request of two ints, iIndex and iNum, both zero unless set, read and written at indexes 0 and 1.
 * writeTo always writes both.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetPersonalActReq extends JceStruct {

	private static final long serialVersionUID = 0L;
	public int iIndex = 0;
	public int iNum = 0;

	public GetPersonalActReq() {

	}

	public GetPersonalActReq(int iIndex) {
		this.iIndex = iIndex;
	}

	public GetPersonalActReq(int iIndex, int iNum) {
		this.iIndex = iIndex;
		this.iNum = iNum;
	}

	@Override
	public void readFrom(c_2 input) {
		iIndex = input.e(iIndex, 0, false);
		iNum = input.e(iNum, 1, false);

	}

	@Override
	public void writeTo(d_2 output) {
		output.i(iIndex, 0);
		output.i(iNum, 1);
	}
}
