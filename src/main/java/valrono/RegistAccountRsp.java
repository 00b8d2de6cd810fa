/*
 * Holds a long-to-long result map as the only JCE field, at tag 0, and omits it on write when it
 * is null.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class RegistAccountRsp extends JceStruct {

	public Map<Long, Long> mapResult;

	public RegistAccountRsp() {
		mapResult = null;
	}

	public RegistAccountRsp(Map<Long, Long> mapResult) {
		super();
		this.mapResult = mapResult;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		mapResult = (Map<Long, Long>) _is.read(cache_mapResult, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != mapResult) {
			_os.write(mapResult, 0);
		}
	}

	/**
	 * The single 0L-to-0L entry only gives the decoder the key and value types for tag 0. Its
	 * numbers carry no meaning as results.
	 */
	public static Map<Long, Long> cache_mapResult = new HashMap<Long, Long>();

	static {
		Long lKey = 0l;
		cache_mapResult.put(lKey, lKey);
	}
}
