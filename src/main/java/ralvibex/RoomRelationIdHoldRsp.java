/*
 * Carries one long at tag 0 to and from the JCE tagged format. readFrom keeps the current value
 * when tag 0 is absent.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomRelationIdHoldRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long relationid_heartbeat_ts = 0L;

	public RoomRelationIdHoldRsp() {
	}

	public RoomRelationIdHoldRsp(long relationid_heartbeat_ts) {
		this.relationid_heartbeat_ts = relationid_heartbeat_ts;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.relationid_heartbeat_ts = _os.readLong(this.relationid_heartbeat_ts, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// The long is written even when it is 0.
		_os.writeLong(this.relationid_heartbeat_ts, 0);
	}
}
