/*
 * Links a user, a room and a lucky bag by id as a JCE struct: the numeric uid at tag 0 and the two
 * string ids at tags 1 and 2.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetLuckyBagData extends JceStruct {
	private static final long serialVersionUID = 0L;

	public long uid = 0L;

	public String roomID = "";

	public String luckyBagID = "";

	public SetLuckyBagData() {

	}

	public SetLuckyBagData(long uid) {
		this.uid = uid;
	}

	public SetLuckyBagData(long uid, String roomID) {
		this.uid = uid;
		this.roomID = roomID;
	}

	public SetLuckyBagData(long uid, String roomID, String luckyBagID) {
		this.uid = uid;
		this.roomID = roomID;
		this.luckyBagID = luckyBagID;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// All three tags are read as optional.
		this.uid = _is.read(this.uid, 0, false);
		this.roomID = _is.readString(1, false);
		this.luckyBagID = _is.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uid, 0);
		// Either string id is left out when null, while uid is always written.
		if (null != this.roomID) {
			_os.write(this.roomID, 1);
		}
		if (null != this.luckyBagID) {
			_os.write(this.luckyBagID, 2);
		}
	}
}
