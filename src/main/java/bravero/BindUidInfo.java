/*
 * Pairs a uid with a creation value, both longs, written and read under numbers 0 and 1 with no
 * null checks, since neither field can be null.
 */
package bravero;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class BindUidInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long lUid          = 0;       // uid
	public long uiCreateAt    = 0;

	public BindUidInfo() {
	}

	public BindUidInfo(long lUid) {
		this.lUid = lUid;
	}

	public BindUidInfo(long lUid, long uiCreateAt) {
		this.lUid = lUid;
		this.uiCreateAt = uiCreateAt;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.lUid = _is.f(this.lUid, 0, false);
		this.uiCreateAt = _is.f(this.uiCreateAt, 1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.lUid, 0);
		_os.j(this.uiCreateAt, 1);
	}
}
