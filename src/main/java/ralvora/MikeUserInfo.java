/*
 * Bundles three nested structs (UserPersonalInfo, MikeUserStatus, RtcRoomInfo) and a
 * String-to-String map under tags 0 to 3. All four fields are references that start null, and
 * writeTo writes each only when set, so a default instance serializes to no fields. readFrom
 * decodes each tag against a matching static prototype.
 */
package ralvora;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MikeUserInfo extends JceStruct {
	public MikeUserInfo() {
		stUserInfo = null;
		stStatus = null;
		stRtcInfo = null;
		mapExtra = null;
	}

	public MikeUserInfo(UserPersonalInfo stUserInfo, MikeUserStatus stStatus, RtcRoomInfo stRtcInfo,
			Map<String, String> mapExtra) {
		this.stUserInfo = stUserInfo;
		this.stStatus = stStatus;
		this.stRtcInfo = stRtcInfo;
		this.mapExtra = mapExtra;
	}

	public UserPersonalInfo stUserInfo;
	public MikeUserStatus stStatus;
	public RtcRoomInfo stRtcInfo;
	public Map<String, String> mapExtra;

	@Override
	public void readFrom(JceInputStream _is) {
		// Each cast must match its prototype's type, so changing a field's type means changing its
		// cache object as well.
		this.stUserInfo = (UserPersonalInfo) _is.read(cache_stUserInfo, 0, false);
		this.stStatus = (MikeUserStatus) _is.read(cache_stStatus, 1, false);
		this.stRtcInfo = (RtcRoomInfo) _is.read(cache_stRtcInfo, 2, false);
		this.mapExtra = (Map<String, String>) _is.read(cache_mapExtra, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.stUserInfo) {
			_os.write(this.stUserInfo, 0);
		}
		if (null != this.stStatus) {
			_os.write(this.stStatus, 1);
		}
		if (null != this.stRtcInfo) {
			_os.write(this.stRtcInfo, 2);
		}
		if (null != this.mapExtra) {
			_os.write(this.mapExtra, 3);
		}
	}

	public static UserPersonalInfo cache_stUserInfo;
	static {
		cache_stUserInfo = new UserPersonalInfo();
	}
	public static MikeUserStatus cache_stStatus;
	static {
		cache_stStatus = new MikeUserStatus();
	}
	public static RtcRoomInfo cache_stRtcInfo;
	static {
		cache_stRtcInfo = new RtcRoomInfo();
	}
	public static Map<String, String> cache_mapExtra;
	static {
		// One placeholder pair gives the map decoder String types for both keys and values.
		cache_mapExtra = new HashMap<String, String>();
		String tmp1 = "";
		String tmp2 = ""; // 临时变量
		cache_mapExtra.put(tmp1, tmp2);
	}
}
