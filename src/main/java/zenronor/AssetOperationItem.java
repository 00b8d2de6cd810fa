/*
 * Describes one asset operation: an order id, a timestamp, nested user, asset and scene structs,
 * and a string-to-string map of extra info, at JCE tags 0 to 5. writeTo emits only the non-null
 * reference fields, while the timestamp is written every time. readFrom decodes the nested structs
 * and the map by handing static template objects to the stream, which use them to pick the types
 * to build. The overloaded constructors fill fields in declaration order and set every later
 * reference to null.
 */
package zenronor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AssetOperationItem extends JceStruct {

	private static final long serialVersionUID = 0L;

	public AssetOperationItem() {
		strOrderId = "";
		lTimestamp = 0L;
		stUserInfo = null;
		stAssetInfo = null;
		stSceneInfo = null;
		mapExtInfo = null;
	}

	/**
	 * Unlike the no-arg form, the shorter constructors leave later references null rather than
	 * creating them, so a partly built item writes fewer tags until those fields are set.
	 */
	public AssetOperationItem(String strOrderId) {
		lTimestamp = 0L;
		stUserInfo = null;
		stAssetInfo = null;
		stSceneInfo = null;
		mapExtInfo = null;
		this.strOrderId = strOrderId;
	}

	public AssetOperationItem(String strOrderId, long lTimestamp) {
		stUserInfo = null;
		stAssetInfo = null;
		stSceneInfo = null;
		mapExtInfo = null;
		this.strOrderId = strOrderId;
		this.lTimestamp = lTimestamp;
	}

	public AssetOperationItem(String strOrderId, long lTimestamp, UserInfo stUserInfo) {
		stAssetInfo = null;
		stSceneInfo = null;
		mapExtInfo = null;
		this.strOrderId = strOrderId;
		this.lTimestamp = lTimestamp;
		this.stUserInfo = stUserInfo;
	}

	public AssetOperationItem(String strOrderId, long lTimestamp, UserInfo stUserInfo, AssetInfo stAssetInfo) {
		stSceneInfo = null;
		mapExtInfo = null;
		this.strOrderId = strOrderId;
		this.lTimestamp = lTimestamp;
		this.stUserInfo = stUserInfo;
		this.stAssetInfo = stAssetInfo;
	}

	public AssetOperationItem(String strOrderId, long lTimestamp, UserInfo stUserInfo, AssetInfo stAssetInfo, SceneInfo stSceneInfo) {
		mapExtInfo = null;
		this.strOrderId = strOrderId;
		this.lTimestamp = lTimestamp;
		this.stUserInfo = stUserInfo;
		this.stAssetInfo = stAssetInfo;
		this.stSceneInfo = stSceneInfo;
	}

	public AssetOperationItem(String strOrderId, long lTimestamp, UserInfo stUserInfo, AssetInfo stAssetInfo, SceneInfo stSceneInfo, Map<String, String> mapExtInfo) {
		this.strOrderId = strOrderId;
		this.lTimestamp = lTimestamp;
		this.stUserInfo = stUserInfo;
		this.stAssetInfo = stAssetInfo;
		this.stSceneInfo = stSceneInfo;
		this.mapExtInfo = mapExtInfo;
	}

	public String strOrderId;

	public long lTimestamp;

	public UserInfo stUserInfo;

	public AssetInfo stAssetInfo;

	public SceneInfo stSceneInfo;

	public Map<String, String> mapExtInfo;

	/**
	 * These templates are static and shared by every instance; in this class they are only passed
	 * to the stream in readFrom.
	 */
	public static UserInfo cache_stUserInfo = new UserInfo();
	public static AssetInfo cache_stAssetInfo = new AssetInfo();
	public static SceneInfo cache_stSceneInfo = new SceneInfo();
	public static Map<String, String> cache_mapExtInfo;

	static {
		// The map gets one entry of an empty key and an empty value so that the stream has sample
		// String types for keys and values.
		cache_mapExtInfo = new HashMap<>();
		String _k0 = "";
		String _v0 = "";
		cache_mapExtInfo.put(_k0, _v0);
	}

	@Override
	public void readFrom(JceInputStream _os) {
		strOrderId = _os.readString(0, false);
		lTimestamp = _os.read(lTimestamp, 1, false);
		// The cast narrows the struct the stream returns back to UserInfo; tags 3 and 4 follow the
		// same pattern with their own templates.
		stUserInfo = (UserInfo) _os.read(cache_stUserInfo, 2, false);
		stAssetInfo = (AssetInfo) _os.read(cache_stAssetInfo, 3, false);
		stSceneInfo = (SceneInfo) _os.read(cache_stSceneInfo, 4, false);
		// The raw Map cast becomes an unchecked conversion to Map<String, String>, which holds
		// because the template's entry uses String keys and values.
		mapExtInfo = (Map) _os.read(cache_mapExtInfo, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != strOrderId) {
			_os.write(strOrderId, 0);
		}
		_os.write(lTimestamp, 1);
		if (null != stUserInfo) {
			_os.write(stUserInfo, 2);
		}
		if (null != stAssetInfo) {
			_os.write(stAssetInfo, 3);
		}
		if (null != stSceneInfo) {
			_os.write(stSceneInfo, 4);
		}
		if (null != mapExtInfo) {
			_os.write(mapExtInfo, 5);
		}
	}
}
