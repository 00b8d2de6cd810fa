/*
 * Request to act on an anchor's AI setup, at JCE tags 0 to 4. It holds the anchor id, the room id,
 * an operation code, a parameter map and a platform id. The numbers are always written, while the
 * room id and map are written only when non-null. readFrom uses the shared map template to decode
 * tag 3 into AIParamDetail values.
 */
package cymelor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class HandleAIAnchorReq extends JceStruct {
	// 静态变量cache_mapAIParam
	public static Map<String, AIParamDetail> cache_mapAIParam;

	static {
		// Uses the same placeholder pattern as AIAnchorConfig: one empty key with a default
		// AIParamDetail fixes the decoded map's types.
		cache_mapAIParam = new HashMap<String, AIParamDetail>();
		AIParamDetail tmp_cache_mapAIParam = new  AIParamDetail();
		String tmp_cache_mapAIParam_key = "";
		cache_mapAIParam.put(tmp_cache_mapAIParam_key, tmp_cache_mapAIParam);
	}
	
	// 主播唯一标识
	public long llAnchorId = 0;
	public String strRoomId = "";
	public long uOperateType = 0;
	public Map<String, AIParamDetail> mapAIParam = null;
	public long uAppPlatId = 0;
	

	public HandleAIAnchorReq() {
	}


	public HandleAIAnchorReq(long llAnchorId, String strRoomId, long uOperateType, Map<String, AIParamDetail> mapAIParam, long uAppPlatId) {
		this.llAnchorId = llAnchorId;
		this.strRoomId = strRoomId;
		this.uOperateType = uOperateType;
		this.mapAIParam = mapAIParam;
		this.uAppPlatId = uAppPlatId;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.llAnchorId = _is.read(llAnchorId, 0, false);	
		this.strRoomId = _is.readString(1, false);	
		this.uOperateType = _is.read(uOperateType, 2, false);	
		this.mapAIParam = (Map<String, AIParamDetail>) _is.read(cache_mapAIParam, 3, false);	
		this.uAppPlatId = _is.read(uAppPlatId, 4, false);
	}
	
	
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(llAnchorId, 0);	
		if (null != strRoomId) {
			_os.write(strRoomId, 1);
		}		
		_os.write(uOperateType, 2);	
		if (null != mapAIParam) {
			_os.write(mapAIParam, 3);
		}		
		_os.write(uAppPlatId, 4);
	}
}
