/*
 * Request for a room's admin list, carrying only the room id at tag 0; a null id is not written.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetRoomAdminReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public String strRoomId = "";

	public GetRoomAdminReq() {

	}

	public GetRoomAdminReq(String strRoomId){
		this.strRoomId = strRoomId;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strRoomId = _is.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strRoomId) {
			_os.write(this.strRoomId, 0);
		}
	}
}
