/*
 * Carries an int at tag 0 and a room id string at tag 1, both encoded and decoded through the JCE
 * tagged stream format.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomRelationIdHoldReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iRelationId = 0;
	public String strRoomId = "";

	public RoomRelationIdHoldReq() {
	}

	public RoomRelationIdHoldReq(int iRelationId) {
		this.iRelationId = iRelationId;
	}

	public RoomRelationIdHoldReq(int iRelationId, String strRoomId) {
		this.iRelationId = iRelationId;
		this.strRoomId = strRoomId;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.iRelationId = _os.readInt(this.iRelationId, 0, false);
		// The string read has no fallback, so strRoomId takes whatever readString yields for tag 1
		// rather than keeping its prior value.
		this.strRoomId = _os.readString(1, false);

	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.writeInt(this.iRelationId, 0);
		if (this.strRoomId != null) {
			_os.writeString(this.strRoomId, 1);
		}
	}
}
