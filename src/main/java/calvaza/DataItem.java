/*
 * Groups six long counters, each read and written under a fixed index from 0 to 5 by the JceStruct
 * readFrom and writeTo overrides; both methods go through the fields in the same order with the
 * same numbers.
 */
package calvaza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class DataItem extends JceStruct {

	public long lAmt;
	public long lAmtRatio;
	public long lPvCnt;
	public long lPvRatio;
	public long lUvCnt;
	public long lUvRatio;

	public DataItem () {
		this.lAmt = 0L;
		this.lAmtRatio = 0L;
		this.lPvCnt = 0L;
		this.lPvRatio = 0L;
		this.lUvCnt = 0L;
		this.lUvRatio = 0L;
	}

	public DataItem (long lAmt, long lAmtRatio, long lPvCnt, long lPvRatio, long lUvCnt, long lUvRatio) {
		this.lAmt = lAmt;
		this.lAmtRatio = lAmtRatio;
		this.lPvCnt = lPvCnt;
		this.lPvRatio = lPvRatio;
		this.lUvCnt = lUvCnt;
		this.lUvRatio = lUvRatio;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		// Each read call gets the field's current value as its first argument, so a fresh instance
		// passes 0L for every field.
		this.lAmt = jceInputStream.f(this.lAmt, 0, false);
		this.lAmtRatio = jceInputStream.f(this.lAmtRatio, 1, false);
		this.lPvCnt = jceInputStream.f(this.lPvCnt, 2, false);
		this.lPvRatio = jceInputStream.f(this.lPvRatio, 3, false);
		this.lUvCnt = jceInputStream.f(this.lUvCnt, 4, false);
		this.lUvRatio = jceInputStream.f(this.lUvRatio, 5, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		// All six fields are written without a check, because primitive longs cannot be null.
		jceOutputStream.j(this.lAmt, 0);
		jceOutputStream.j(this.lAmtRatio, 1);
		jceOutputStream.j(this.lPvCnt, 2);
		jceOutputStream.j(this.lPvRatio, 3);
		jceOutputStream.j(this.lUvCnt, 4);
		jceOutputStream.j(this.lUvRatio, 5);
	}
}
