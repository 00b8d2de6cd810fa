/*
 * Request for rights across several rooms: a list of room ids at tag 0 and a long mask at tag 1.
 * writeTo leaves out a null list but always writes the mask, and readFrom keeps the mask's current
 * value when tag 1 is absent.
 */
package dalronix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class BatchGetRightReq extends JceStruct {

	private static final long serialVersionUID = 0L;

	//房间Id
	public ArrayList<String> vctRoomId = null;

    //查询类型
	public long lRightMask = 0L;

	public BatchGetRightReq() {

	}

	public BatchGetRightReq( ArrayList<String> vctRoomId){
		this.vctRoomId = vctRoomId;
	}

	public BatchGetRightReq( ArrayList<String> vctRoomId, long lRightMask){
		this.vctRoomId = vctRoomId;
		this.lRightMask = lRightMask;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vctRoomId = (ArrayList<String>) _is.read(cache_vctRoomId, 0, false);
		this.lRightMask = _is.read(this.lRightMask, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.vctRoomId) {
			_os.write(this.vctRoomId, 0);
		}
		_os.write(this.lRightMask, 1);
	}

	/**
	 * One-element sample telling the decoder that tag 0 is a list of strings.
	 */
	public static ArrayList<String> cache_vctRoomId;
	static {
		cache_vctRoomId = new ArrayList<String>();
		cache_vctRoomId.add("");
	}
}
