/*
 * Names a room at tag 0 and a level at tag 1 in a JCE request. readFrom treats both as optional,
 * and writeTo skips only a null room id.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class FriendKtvClearLevelAwardNoticeReq extends JceStruct {
	private static final long serialVersionUID = 0L;

	public FriendKtvClearLevelAwardNoticeReq() {
		this.strRoomId = "";
		this.uLevel = 0L;
	}

	public FriendKtvClearLevelAwardNoticeReq(String strRoomId) {
		this.uLevel = 0L;
		this.strRoomId = strRoomId;
	}

	public FriendKtvClearLevelAwardNoticeReq(String strRoomId, long uLevel) {
		this.strRoomId = strRoomId;
		this.uLevel = uLevel;
	}

	@Override
	public void readFrom(JceInputStream jceinputstream) {
		this.strRoomId = jceinputstream.readString(0, false);
		this.uLevel = jceinputstream.read(this.uLevel, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceoutputstream) {
		if (null != this.strRoomId) {
			jceoutputstream.write(this.strRoomId, 0);
		}

		// uLevel is written even when 0. On read, its current value is the fallback when tag 1 is
		// missing.
		jceoutputstream.write(this.uLevel, 1);
	}

	public String strRoomId;
	public long uLevel;
}
