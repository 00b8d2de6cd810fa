/*
 * Request to remove rights from several users in one room, encoded as a JCE struct with five
 * fields at tags 0 through 4. writeTo writes each field under its tag and skips null references,
 * and readFrom reads the same tags back, so the tag numbers in both methods must stay in step. The
 * static cache fields exist only so readFrom can decode the list and the nested ClientInfo.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import ralvibex.ClientInfo;

public class BatchDelRightReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	public String strRoomId = "";

	//用户集合
	public ArrayList<Long> uid = null;

    //删除权限掩码
	public long lRightMask = 0L;

	//调用方名称
	public String strFrom = "";

    //请求用户鉴权信息
	public ClientInfo stClientInfo = null;

	public BatchDelRightReq() {

	}

	public BatchDelRightReq(String strRoomId){
		this.strRoomId = strRoomId;
	}

	public BatchDelRightReq(String strRoomId, ArrayList<Long> uid){
		this.strRoomId = strRoomId;
		this.uid = uid;
	}

	public BatchDelRightReq(String strRoomId, ArrayList<Long> uid, long lRightMask){
		this.strRoomId = strRoomId;
		this.uid = uid;
		this.lRightMask = lRightMask;
	}

	public BatchDelRightReq(String strRoomId, ArrayList<Long> uid, long lRightMask, String strFrom){
		this.strRoomId = strRoomId;
		this.uid = uid;
		this.lRightMask = lRightMask;
		this.strFrom = strFrom;
	}

	public BatchDelRightReq(String strRoomId, ArrayList<Long> uid, long lRightMask, String strFrom, ClientInfo stClientInfo){
		this.strRoomId = strRoomId;
		this.uid = uid;
		this.lRightMask = lRightMask;
		this.strFrom = strFrom;
		this.stClientInfo = stClientInfo;
	}

	/**
	 * Every tag is optional. For the primitive mask the current value is passed as the fallback,
	 * so an absent tag 2 leaves it unchanged, which is 0 on a fresh object.
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		this.strRoomId = _is.readString(0, false);
		this.uid = (ArrayList<Long>) _is.read(cache_uid, 1, false);
		this.lRightMask = _is.read(this.lRightMask, 2, false);
		this.strFrom = _is.readString(3, false);
		this.stClientInfo = (ClientInfo) _is.read(cache_stClientInfo, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.strRoomId) {
			_os.write(this.strRoomId, 0);
		}
		if (null != this.uid) {
			_os.write(this.uid, 1);
		}
		// The mask is a primitive and is always written, even when it is 0.
		_os.write(this.lRightMask, 2);
		if (null != this.strFrom) {
			_os.write(this.strFrom, 3);
		}
		if (null != this.stClientInfo) {
			_os.write(this.stClientInfo, 4);
		}
	}

	/**
	 * Shared static sample whose one element tells the decoder that the list holds Long values; it
	 * is not request data.
	 */
	public static ArrayList<Long> cache_uid;
	static {
		cache_uid = new ArrayList<Long>();
		cache_uid.add(0L);
	}
	public static ClientInfo cache_stClientInfo;
	static {
		cache_stClientInfo = new ClientInfo();
	}
}
