/*
 * Holds one long, req_value, for the demo server request; readFrom and writeTo both pair it with
 * tag 0, and the read call is given the current value.
 */
package draderia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrDemoReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long req_value = 0;

	public SvrDemoReq() {
	}

	public SvrDemoReq(long req_value) {
		this.req_value = req_value;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		req_value = inputStream.f(req_value, 0, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(req_value, 0);
	}
}
