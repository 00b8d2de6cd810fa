/*
 * Encodes and decodes a device type int at tag 0 and a string map at tag 1 in the JCE tagged
 * format. readFrom and writeTo use the same tags in the same order.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomOtherInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public int iDeviceType = 0;
	public Map<String, String> mapExt = null;

	public RoomOtherInfo() {
	}

	public RoomOtherInfo(int iDeviceType) {
		this.iDeviceType = iDeviceType;
	}

	public RoomOtherInfo(int iDeviceType, Map<String, String> mapExt) {
		this.iDeviceType = iDeviceType;
		this.mapExt = mapExt;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.iDeviceType = _os.readInt(this.iDeviceType, 0, false);
		// cache_mapExt, which holds one String-to-String entry, is the type sample for decoding
		// tag 1.
		this.mapExt = (Map) _os.readValue(cache_mapExt, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// iDeviceType is written even when 0, while a null mapExt leaves tag 1 out.
		_os.writeInt(this.iDeviceType, 0);
		if (this.mapExt != null) {
			_os.writeMap(this.mapExt, 1);
		}

	}

	public static Map<String, String> cache_mapExt;

	static {
		cache_mapExt = new HashMap();
		cache_mapExt.put("", "");
	}

}
