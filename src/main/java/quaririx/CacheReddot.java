/*
 * Pairs a long at tag 0 with a string at tag 1 on the JceStruct read and write paths, and the two
 * methods use the same tag numbers.
 */
package quaririx;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheReddot extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uTimestamp = 0L;
	public String strDesc = "";
	public CacheReddot() {
	}
	public CacheReddot(long uTimestamp) {
		this.uTimestamp = uTimestamp;
	}
	public CacheReddot(long uTimestamp, String strDesc) {
		this.uTimestamp = uTimestamp;
		this.strDesc = strDesc;
	}
	@Override
	public void readFrom(c_2 iStream) {
		this.uTimestamp = iStream.f(this.uTimestamp, 0, false);
		this.strDesc = iStream.y(1, false);
	}
	@Override
	public void writeTo(d_2 oStream) {
        oStream.j(this.uTimestamp, 0);
		// A null strDesc is left out of the output. The long at tag 0 is always written.
		if (null != this.strDesc) {
			oStream.m(this.strDesc, 1);
		}
	}
}
