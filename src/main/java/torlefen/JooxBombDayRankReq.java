/*
 * Request struct with a long user id under tag 0 and a strLocal string under tag 1; its fields and
 * tags match JooxBombWeekRankReq exactly.
 */
package torlefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxBombDayRankReq extends JceStruct {
	public long lUid;
	public String strLocal;

	public JooxBombDayRankReq() {
		lUid = 0L;
		strLocal = "";
	}

	public JooxBombDayRankReq(long lUid, String strLocal) {
		this.lUid = lUid;
		this.strLocal = strLocal;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		lUid = jceInputStream.f(lUid, 0, false);
		strLocal = jceInputStream.y(1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(lUid, 0);
		// A null strLocal leaves tag 1 out of the output entirely, instead of writing an empty
		// string.
		if (strLocal != null) {
			jceOutputStream.m(strLocal, 1);
		}
	}

}
