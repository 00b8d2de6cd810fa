/*
 * Request struct carrying only a user id, read and written as a long under tag 0; the field is
 * primitive, so there is no null case.
 */
package torlefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxBackpackReq extends JceStruct {
	public long lUid;

	public JooxBackpackReq() {
		lUid = 0L;
	}

	public JooxBackpackReq(long lUid) {
		this.lUid = lUid;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		lUid = jceInputStream.f(lUid, 0, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(lUid, 0);
	}

}
