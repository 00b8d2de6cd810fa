/*
 * Response to the admin list query, echoing the room id at tag 0 and the admin user ids at tag 1.
 * Null fields are skipped on write, and both tags are optional on read.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class GetRoomAdminRsp extends JceStruct {

	private static final long serialVersionUID = 0L;

	public String strRoomId = "";

	public ArrayList<Long> vecAdmin = null;

	public GetRoomAdminRsp() {

	}

	public GetRoomAdminRsp(String strRoomId){
		this.strRoomId = strRoomId;
	}

	public GetRoomAdminRsp(String strRoomId, ArrayList<Long> vecAdmin){
		this.strRoomId = strRoomId;
		this.vecAdmin = vecAdmin;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strRoomId = _is.readString(0, false);
		this.vecAdmin = (ArrayList<Long>) _is.read(cache_vecAdmin, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strRoomId) {
			_os.write(this.strRoomId, 0);
		}
		if (null != this.vecAdmin) {
			_os.write(this.vecAdmin, 1);
		}
	}

	/**
	 * Sample list that tells readFrom the elements are Long; it is shared by every instance.
	 */
	public static ArrayList<Long> cache_vecAdmin;
	static {
		cache_vecAdmin = new ArrayList<Long>();
		cache_vecAdmin.add(0L);
	}
}
