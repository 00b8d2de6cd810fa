/*
 * Response holding per-target follow results as two maps: numeric user ID to result code at
 * required tag 0, and share UID to result code at optional tag 1. The static cache maps each hold
 * one placeholder entry, act as type templates for the decoder, and are shared by all instances.
 */
package belrino;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class WebappBatchFollowRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public Map<Long, Integer> mapFollowResult = null;    // 关注结果

	public static Map<Long, Integer> cache_mapFollowResult = new HashMap<Long, Integer>();
	static {
		cache_mapFollowResult.put(0l, 0);
	}
	public Map<String, Integer> mapShareUidFollowResult = null;    // 关注结果

	public static Map<String, Integer> cache_mapShareUidFollowResult;
	static {
		cache_mapShareUidFollowResult = new HashMap<String, Integer>();
		cache_mapShareUidFollowResult.put("", 0);
	}

	public WebappBatchFollowRsp() {
	}

	public WebappBatchFollowRsp(Map<Long, Integer> mapFollowResult) {
		this.mapFollowResult = mapFollowResult;
	}

	public WebappBatchFollowRsp(Map<Long, Integer> mapFollowResult, Map<String, Integer> mapShareUidFollowResult) {
		this.mapFollowResult = mapFollowResult;
		this.mapShareUidFollowResult = mapShareUidFollowResult;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.mapFollowResult = (Map<Long, Integer>) _is.read(cache_mapFollowResult, 0, true);
		this.mapShareUidFollowResult = (Map<String, Integer>) _is.read(cache_mapShareUidFollowResult, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.mapFollowResult, 0);
		// Skipping a null share-UID map leaves tag 1 absent, which readFrom accepts because it
		// reads that tag as optional.
		if (null != this.mapShareUidFollowResult) {
			_os.write(this.mapShareUidFollowResult, 1);
		}
	}
}
