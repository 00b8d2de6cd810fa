/*
 * Response mapping anchor ids to CkvAnchorPgcFlag records under tag 0. Decoding passes a static
 * sample map whose single entry, key 0 with a default CkvAnchorPgcFlag, shows the decoder both the
 * key and value types; a null map is skipped on write.
 */
package ixvavia;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class QueryPgcFlagRsp extends JceStruct {
	public Map<Long, CkvAnchorPgcFlag> mapFlag = null;
	
	public static Map<Long, CkvAnchorPgcFlag> cache_mapFlag = new HashMap<>();
	static {
		Long key = 0l;
		cache_mapFlag.put(key, new CkvAnchorPgcFlag());
	}
	
	public QueryPgcFlagRsp() {
	}
	
	public QueryPgcFlagRsp(Map<Long, CkvAnchorPgcFlag> mapFlag) {
		this.mapFlag = mapFlag;
	}
	
	@Override
	public void readFrom(JceInputStream jceInputStream) {
		mapFlag = (Map<Long, CkvAnchorPgcFlag>)jceInputStream.read(cache_mapFlag, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if(mapFlag != null) {
			jceOutputStream.write(mapFlag, 0);
		}
	}

}
