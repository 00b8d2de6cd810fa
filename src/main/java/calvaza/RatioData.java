/*
 * Holds an int at index 0 and a long at index 1, which readFrom and writeTo handle in that order
 * through the JceStruct overrides; both fields default to zero.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class RatioData extends JceStruct {

	public int iLastRatio;
	public long lLastUpdateTs;

	public RatioData () {
		this.iLastRatio = 0;
		this.lLastUpdateTs = 0L;
	}

	public RatioData (int iLastRatio, long lLastUpdateTs) {
		this.iLastRatio = iLastRatio;
		this.lLastUpdateTs = lLastUpdateTs;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		this.iLastRatio = jceInputStream.e(this.iLastRatio, 0, false);
		this.lLastUpdateTs = jceInputStream.f(this.lLastUpdateTs, 1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.i(this.iLastRatio, 0);
		jceOutputStream.j(this.lLastUpdateTs, 1);
	}
}
