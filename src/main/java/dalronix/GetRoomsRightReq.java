/*
 * Request for one user's rights in a list of rooms. The user id at tag 0 is always written, while
 * the room id list at tag 1 is written only when non-null.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetRoomsRightReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public long uid = 0L;

	public ArrayList<String> vecRooms = null;

	public GetRoomsRightReq() {

	}

	public GetRoomsRightReq(long uid){
		this.uid = uid;
	}

	public GetRoomsRightReq(long uid, ArrayList<String> vecRooms){
		this.uid = uid;
		this.vecRooms = vecRooms;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.uid = _is.read(this.uid, 0, false);
		this.vecRooms = (ArrayList<String>) _is.read(cache_vecRooms, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uid, 0);
		if (null != this.vecRooms) {
			_os.write(this.vecRooms, 1);
		}
	}

	/**
	 * One-element sample that gives the decoder the String element type of tag 1.
	 */
	public static ArrayList<String> cache_vecRooms;
	static {
		cache_vecRooms = new ArrayList<String>();
		cache_vecRooms.add("");
	}
}
