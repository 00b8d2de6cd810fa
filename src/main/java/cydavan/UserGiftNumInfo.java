/*
 * Wraps one long-to-long map as a tagged JCE record under tag 0. The map is written only when it
 * is non-null, and it is read back using the static sample for its key and value types.
 */
package cydavan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserGiftNumInfo extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public Map<Long, Long> mapGiftNum;

	public UserGiftNumInfo() {
	    this.mapGiftNum = null;
	}
	
	public UserGiftNumInfo(Map<Long, Long> mapGiftNum) {
	    this.mapGiftNum = mapGiftNum;
	}
	
	@Override
	public void readFrom(JceInputStream _is) {
		this.mapGiftNum = (Map<Long, Long>) _is.read(cache_mapGiftNum, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.mapGiftNum != null) {
			_os.write(this.mapGiftNum, 0);
		}
	}
	
	/**
	 * Shared by all instances and filled when the class loads, so it is in place before any
	 * readFrom can use it.
	 */
	public static Map<Long, Long> cache_mapGiftNum;
	// Sample entry that tells the decoder the key and value types.
	static {
		cache_mapGiftNum = new HashMap<Long, Long>();
		Long _k = 0L;
		Long _v = 0L;
		cache_mapGiftNum.put(_k, _v);
	}
}
