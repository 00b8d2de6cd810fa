/*
 * Request struct naming a user id, a room id and a round id under tags 0, 1 and 2. Its fields and
 * tags are the same as those of JooxBombDrawResultReq, so both can be filled from the same three
 * values.
 */
package torlefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxBombDrawReq extends JceStruct {
	public long lUid;
	public String strRoomId;
	public String strRoundId;

	public JooxBombDrawReq() {
		lUid = 0L;
		strRoomId = "";
		strRoundId = "";
	}

	public JooxBombDrawReq(long lUid, String strRoomId, String strRoundId) {
		this.lUid = lUid;
		this.strRoomId = strRoomId;
		this.strRoundId = strRoundId;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		lUid = jceInputStream.f(lUid, 0, false);
		strRoomId = jceInputStream.y(1, false);
		strRoundId = jceInputStream.y(2, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		jceOutputStream.j(lUid, 0);
		if (strRoomId != null) {
			jceOutputStream.m(strRoomId, 1);
		}
		// Each string is checked on its own, so a null room id does not stop the round id from
		// being written.
		if (strRoundId != null) {
			jceOutputStream.m(strRoundId, 2);
		}
	}

}
