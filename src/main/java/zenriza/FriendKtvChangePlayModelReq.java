/*
 * Requests a change of song play model for a room and show, encoding the room id at tag 0, the
 * show id at tag 1 and the long model value at tag 2. The three constructors take growing prefixes
 * of those fields. readFrom and writeTo walk the same tags in the same order.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvChangePlayModelReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public FriendKtvChangePlayModelReq() {
		this.strRoomId = "";
		this.strShowId = "";
		this.uSongPlayModel = 0L;
	}

	public FriendKtvChangePlayModelReq(String strRoomId) {
		this.strShowId = "";
		this.uSongPlayModel = 0L;
		this.strRoomId = strRoomId;
	}

	public FriendKtvChangePlayModelReq(String strRoomId, String strShowId) {
		this.uSongPlayModel = 0L;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
	}

	public FriendKtvChangePlayModelReq(String strRoomId, String strShowId, long uSongPlayModel) {
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uSongPlayModel = uSongPlayModel;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.strRoomId = jceinputstream.readString(0, false);
		this.strShowId = jceinputstream.readString(1, false);
		this.uSongPlayModel = jceinputstream.read(this.uSongPlayModel, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (null != this.strRoomId) {
			jceoutputstream.write(this.strRoomId, 0);
		}

		if (null != this.strShowId) {
			jceoutputstream.write(this.strShowId, 1);
		}

		// Always written, so a model value of 0 is sent explicitly rather than omitted.
		jceoutputstream.write(this.uSongPlayModel, 2);
	}

	public String strRoomId;
	public String strShowId;
	public long uSongPlayModel;
}
