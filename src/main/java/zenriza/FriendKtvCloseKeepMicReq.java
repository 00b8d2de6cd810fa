/*
 * Identifies a show and a room in a JCE request. Unlike the neighbouring requests, the show id is
 * at tag 0 and the room id at tag 1, and the constructors take their arguments in that same order.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvCloseKeepMicReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public FriendKtvCloseKeepMicReq() {
		this.strShowId = "";
		this.strRoomId = "";
	}

	public FriendKtvCloseKeepMicReq(String strShowId) {
		this.strRoomId = "";
		this.strShowId = strShowId;
	}

	public FriendKtvCloseKeepMicReq(String strShowId, String strRoomId) {
		this.strShowId = strShowId;
		this.strRoomId = strRoomId;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.strShowId = jceinputstream.readString(0, false);
		this.strRoomId = jceinputstream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		// Both strings are optional on the wire. A null field is left out entirely, while the
		// default "" is still written.
		if (null != this.strShowId) {
			jceoutputstream.write(this.strShowId, 0);
		}

		if (null != this.strRoomId) {
			jceoutputstream.write(this.strRoomId, 1);
		}

	}

	public String strShowId;
	public String strRoomId;
}
