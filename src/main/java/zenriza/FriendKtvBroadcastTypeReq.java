/*
 * Carries a room id, show id, integer broadcast type and game id as a JCE request under tags 0 to
 * 3. Constructors fill a prefix of these fields and default the rest to "" or 0. readFrom and
 * writeTo handle the tags in the same order.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvBroadcastTypeReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	/**
	 * Strings default to "", so a fresh request still encodes tags 0, 1 and 3. Only a null passed
	 * through a constructor or assigned later suppresses them.
	 */
	public FriendKtvBroadcastTypeReq() {
		this.strRoomId = "";
		this.strShowId = "";
		this.iBroadcastType = 0;
		this.strGameId = "";
	}

	public FriendKtvBroadcastTypeReq(String strRoomId) {
		this.strShowId = "";
		this.iBroadcastType = 0;
		this.strGameId = "";
		this.strRoomId = strRoomId;
	}

	public FriendKtvBroadcastTypeReq(String strRoomId, String strShowId) {
		this.iBroadcastType = 0;
		this.strGameId = "";
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public FriendKtvBroadcastTypeReq(String strRoomId, String strShowId, int iBroadcastType) {
		this.strGameId = "";
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iBroadcastType = iBroadcastType;
	}

	public FriendKtvBroadcastTypeReq(String strRoomId, String strShowId, int iBroadcastType, String strGameId) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.iBroadcastType = iBroadcastType;
		this.strGameId = strGameId;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.strRoomId = jceinputstream.readString(0, false);
		this.strShowId = jceinputstream.readString(1, false);
		this.iBroadcastType = jceinputstream.read(this.iBroadcastType, 2, false);
		this.strGameId = jceinputstream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (null != this.strRoomId) {
			jceoutputstream.write(this.strRoomId, 0);
		}

		if (null != this.strShowId) {
			jceoutputstream.write(this.strShowId, 1);
		}

		jceoutputstream.write(this.iBroadcastType, 2);
		if (null != this.strGameId) {
			jceoutputstream.write(this.strGameId, 3);
		}
	}

	public String strRoomId;
	public String strShowId;
	public int iBroadcastType;
	public String strGameId;
}
