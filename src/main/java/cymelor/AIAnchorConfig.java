/*
 * Holds a live-room AI configuration and converts it to and from the JCE tagged binary format. The
 * configuration is a status number, a map of named parameter entries and an update timestamp.
 * readFrom and writeTo both use tags 0, 1 and 2 in the same ascending order.
 */
package cymelor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 定义AIAnchorConfig结构体，用于记录直播间AI配置
public final class AIAnchorConfig extends JceStruct {
	// 静态变量cache_mapAIParam
	public static Map<String, AIParamDetail> cache_mapAIParam;

	static {
		// Template for decoding tag 1. Its single placeholder pair, an empty key and a default
		// AIParamDetail, tells the reader the key and value types. It is shared by every instance.
		cache_mapAIParam = new HashMap<String, AIParamDetail>();
		AIParamDetail tmp_cache_mapAIParam = new AIParamDetail();
		String tmp_cache_mapAIParam_key = "";
		cache_mapAIParam.put(tmp_cache_mapAIParam_key, tmp_cache_mapAIParam);
	}
	
	public long uStatus = 0;
	
	// AI配置 key:配置key value:配置项
	public Map<String, AIParamDetail> mapAIParam = null;
	
	public long llUpdateTs  = 0;
	

	public AIAnchorConfig() {
	}


	public AIAnchorConfig(long uStatus, Map<String, AIParamDetail> mapAIParam, long llUpdateTs) {
		this.uStatus = uStatus;
		this.mapAIParam = mapAIParam;
		this.llUpdateTs = llUpdateTs;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.uStatus = _is.read(uStatus, 0, false);	
		this.mapAIParam = (Map<String, AIParamDetail>) _is.read(cache_mapAIParam, 1, false);	
		this.llUpdateTs = _is.read(llUpdateTs, 2, false);
	}
	
	
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(uStatus, 0);
		// A null map is left out rather than written empty, so a reader finds tag 1 absent.
		if (null != mapAIParam) {
			_os.write(mapAIParam, 1);
		}
		_os.write(llUpdateTs, 2);
	}
}
