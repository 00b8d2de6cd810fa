/*
 * Request for the rights of several users in one room: the room id at tag 0 and the user ids at
 * tag 1. Each is skipped on write when null and read back as optional.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetUsersRightReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public String strRoomId = "";

	public ArrayList<Long> vecUsers = null;

	public GetUsersRightReq() {

	}

	public GetUsersRightReq(String strRoomId){
		this.strRoomId = strRoomId;
	}

	public GetUsersRightReq(String strRoomId, ArrayList<Long> vecUsers){
		this.strRoomId = strRoomId;
		this.vecUsers = vecUsers;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strRoomId = _is.readString(0, false);
		this.vecUsers = (ArrayList<Long>) _is.read(cache_vecUsers, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strRoomId) {
			_os.write(this.strRoomId, 0);
		}
		if (null != this.vecUsers) {
			_os.write(this.vecUsers, 1);
		}
	}

	/**
	 * Sample list with a single 0L that tells readFrom tag 1 holds Long values; every instance
	 * shares it.
	 */
	public static ArrayList<Long> cache_vecUsers;
	static {
		cache_vecUsers = new ArrayList<Long>();
		cache_vecUsers.add(0L);
	}
}
