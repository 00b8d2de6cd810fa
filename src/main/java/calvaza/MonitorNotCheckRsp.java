/*
 * Wraps one int, iRes, which readFrom and writeTo move under index 0; a fresh instance holds 0
 * until something is read.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class MonitorNotCheckRsp extends JceStruct {

	public int iRes;

	public MonitorNotCheckRsp () {
		this.iRes = 0;
	}

	public MonitorNotCheckRsp (int iRes) {
		this.iRes = iRes;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.iRes = jceInputStream.e(this.iRes, 0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.iRes, 0);
	}
}
