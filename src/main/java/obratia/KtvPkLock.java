/*
 * Holds a four-field record that is filled in readFrom and emitted in writeTo, the JceStruct read
 * and write methods. Each field is bound to a fixed tag from 0 to 3, and the tag must match in
 * both methods. The constructors set a leading run of fields and leave the rest at their initial
 * values.
 */
package obratia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class KtvPkLock extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String ktvPkId = "";
	public String holderKey = "";
	public long updateTime = 0L;
	public long expireSecond = 0L;
	public KtvPkLock() {
	}
	public KtvPkLock(String ktvPkId) {
		this.ktvPkId = ktvPkId;
	}
	public KtvPkLock(String ktvPkId, String holderKey) {
		this.ktvPkId = ktvPkId;
		this.holderKey = holderKey;
	}
	public KtvPkLock(String ktvPkId, String holderKey, long updateTime) {
		this.ktvPkId = ktvPkId;
		this.holderKey = holderKey;
		this.updateTime = updateTime;
	}
	public KtvPkLock(String ktvPkId, String holderKey, long updateTime, long expireSecond) {
		this.ktvPkId = ktvPkId;
		this.holderKey = holderKey;
		this.updateTime = updateTime;
		this.expireSecond = expireSecond;
	}
	@Override
	public void readFrom(c_2 iStream) {
		this.ktvPkId = iStream.y(0, false);
		this.holderKey = iStream.y(1, false);
		this.updateTime = iStream.f(this.updateTime, 2, false);
		this.expireSecond = iStream.f(this.expireSecond, 3, false);
	}
	@Override
	public void writeTo(d_2 oStream) {
		// A null string is skipped, so tag 0 is left out of the output rather than written; an
		// empty string is still written.
		if (null != this.ktvPkId) {
			oStream.m(this.ktvPkId, 0);
		}
		if (null != this.holderKey) {
			oStream.m(this.holderKey, 1);
		}
        // Both long fields are written on every call, even when they are zero.
        oStream.j(this.updateTime, 2);
        oStream.j(this.expireSecond, 3);
	}
}
