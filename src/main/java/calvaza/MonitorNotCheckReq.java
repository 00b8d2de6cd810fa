/*
 * Wraps one int, iType, which readFrom and writeTo move under index 0; the no-argument constructor
 * sets it to 0.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class MonitorNotCheckReq extends JceStruct {

	public int iType;

	public MonitorNotCheckReq () {
		this.iType = 0;
	}

	public MonitorNotCheckReq (int iType) {
		this.iType = iType;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.iType = jceInputStream.e(this.iType, 0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.iType, 0);
	}
}
