/*
 * Holds one int, rsp_value, for the demo server response; readFrom and writeTo both pair it with
 * tag 0, and the read call is given the current value.
 */
package draderia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrDemoRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int rsp_value = 0;

	public SvrDemoRsp() {
	}

	public SvrDemoRsp(int rsp_value) {
		this.rsp_value = rsp_value;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		rsp_value = inputStream.e(rsp_value, 0, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.i(rsp_value, 0);
	}
}
