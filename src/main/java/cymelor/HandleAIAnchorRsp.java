/*
 * Holds an error code and message, a parameter map and a second map from a key to a list of
 * parameter entries, at JCE tags 0 to 3. Two static templates let readFrom decode the two map
 * shapes. writeTo drops whichever of the message and the maps is null.
 */
package cymelor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class HandleAIAnchorRsp extends JceStruct {
	// 静态变量cache_mapAIParam
	public static Map<String, AIParamDetail> cache_mapAIParam;
	
	// 静态变量cache_mapAIParamConfig
	public static Map<String, ArrayList<AIParamDetail> > cache_mapAIParamConfig;

	static {
		cache_mapAIParam = new HashMap<String, AIParamDetail>();
		AIParamDetail tmp_cache_mapAIParam = new  AIParamDetail();
		String tmp_cache_mapAIParam_key = "";
		cache_mapAIParam.put(tmp_cache_mapAIParam_key, tmp_cache_mapAIParam);
	
		// The nested template needs a sample at both levels so the decoder can build lists of
		// structs inside the map. It is a map with one empty key whose value is a list holding one
		// default AIParamDetail.
		cache_mapAIParamConfig = new HashMap<String, ArrayList<AIParamDetail> >();
		ArrayList<AIParamDetail> tmp_cache_mapAIParamConfig = new ArrayList<AIParamDetail>();
		AIParamDetail tmp_cache_mapAIParamConfig_elem = new  AIParamDetail();
		tmp_cache_mapAIParamConfig.add(tmp_cache_mapAIParamConfig_elem);
		String tmp_cache_mapAIParamConfig_key = "";
		cache_mapAIParamConfig.put(tmp_cache_mapAIParamConfig_key, tmp_cache_mapAIParamConfig);
	}
	
	// 错误码
	public int iErrCode = 0;
	
	// 错误信息
	public String strErrMsg = "";
	
	// AI配置 key:配置key value:配置项
	public Map<String, AIParamDetail> mapAIParam = null;
	
	
	/**
	 * Unlike mapAIParam, each key here maps to a list of entries rather than a single one.
	 */
	public Map<String, ArrayList<AIParamDetail> > mapAIParamConfig = null;
	

	public HandleAIAnchorRsp() {
	}


	public HandleAIAnchorRsp(int iErrCode, String strErrMsg, Map<String, AIParamDetail> mapAIParam, Map<String, ArrayList<AIParamDetail> > mapAIParamConfig) {
		this.iErrCode = iErrCode;
		this.strErrMsg = strErrMsg;
		this.mapAIParam = mapAIParam;
		this.mapAIParamConfig = mapAIParamConfig;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.iErrCode = _is.read(iErrCode, 0, false);	
		this.strErrMsg = _is.readString(1, false);	
		this.mapAIParam = (Map<String, AIParamDetail>) _is.read(cache_mapAIParam, 2, false);	
		this.mapAIParamConfig = (Map<String, ArrayList<AIParamDetail> >) _is.read(cache_mapAIParamConfig, 3, false);
	}
	
	
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(iErrCode, 0);	
		if (null != strErrMsg) {
			_os.write(strErrMsg, 1);
		}		
		if (null != mapAIParam) {
			_os.write(mapAIParam, 2);
		}		
		if (null != mapAIParamConfig) {
			_os.write(mapAIParamConfig, 3);
		}
	}
}
