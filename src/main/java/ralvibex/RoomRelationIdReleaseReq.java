/*
 * Carries one int at tag 0 in the JCE tagged format. writeTo emits it unconditionally, and
 * readFrom keeps the current value if the tag is missing.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomRelationIdReleaseReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iRelationId = 0;

	public RoomRelationIdReleaseReq() {
	}

	public RoomRelationIdReleaseReq(int iRelationId) {
		this.iRelationId = iRelationId;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.iRelationId = _os.readInt(this.iRelationId, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.writeInt(this.iRelationId, 0);
	}
}
