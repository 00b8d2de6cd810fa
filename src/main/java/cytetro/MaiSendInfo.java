/*
 * A two-field JCE struct: client_key under tag 0 and a map of Integer to byte[] under tag 1.
 * readFrom and writeTo use the same tags, and writeTo omits either field when it is null.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MaiSendInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	/**
	 * Sample-entry template the stream uses to learn the map's key and value types when decoding
	 * tag 1; it is shared by all instances.
	 */
	public static Map<Integer, byte[]> cache_map_info = new HashMap<>();

	static {
		Integer key = 0;
		final byte[] value = {0};
		cache_map_info.put(key, value);
	}

	public String client_key;
	public Map<Integer, byte[]> map_info;

	public MaiSendInfo() {
		this.client_key = "";
		this.map_info = null;
	}

	public MaiSendInfo(final String client_key) {
		this.map_info = null;
		this.client_key = client_key;
	}

	public MaiSendInfo(final String client_key, final Map<Integer, byte[]> map_info) {
		this.client_key = client_key;
		this.map_info = map_info;
	}

	@Override
	public void readFrom(final JceInputStream jceInputStream) {
		// Both tags are optional, so input missing either one still decodes.
		this.client_key = jceInputStream.readString(0, false);
		this.map_info = (Map<Integer, byte[]>) jceInputStream.read(MaiSendInfo.cache_map_info, 1, false);
	}

	@Override
	public void writeTo(final JceOutputStream jceOutputStream) {
		if (this.client_key != null) {
			jceOutputStream.write(this.client_key, 0);
		}
		if (this.map_info != null) {
			jceOutputStream.write(this.map_info, 1);
		}
	}
}
