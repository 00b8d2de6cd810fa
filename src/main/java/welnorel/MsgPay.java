/*
 * Holds a String strOrderId and a long uPrice as a JceStruct under tags 0 and 1; writeTo skips tag
 * 0 while strOrderId is null.
 */
package welnorel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class MsgPay extends JceStruct {

	private static final long serialVersionUID = 0L;

	
	public String strOrderId = "";
	public long uPrice = 0L;

	public MsgPay() {
	}

	public MsgPay(String strOrderId) {
		this.strOrderId = strOrderId;
	}

	public MsgPay(String strOrderId, long uPrice) {
		this.strOrderId = strOrderId;
		this.uPrice = uPrice;
	}

	@Override
	public void readFrom(c_2 objInputStream) {
		// Unlike the uPrice read, this call takes no current value, so strOrderId is replaced by
		// whatever the call returns.
		this.strOrderId = objInputStream.y( 0, false);
		this.uPrice = objInputStream.f(this.uPrice, 1, false);
	}

	@Override
	public void writeTo(d_2 objOutputStream) {
		if (null != this.strOrderId) {
			objOutputStream.m(this.strOrderId, 0);
		}
		objOutputStream.j(this.uPrice, 1);
	}

}
