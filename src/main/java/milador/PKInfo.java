/*
 * Carries one PK record as JCE fields tagged 0 through 9: the PK id, the user's id, avatar, auth
 * map, nickname, level, online count, PK time, invite timeout and icon list. writeTo emits each
 * field under its tag, and readFrom reads the same tags back. The two methods have to stay in
 * step, and renumbering a tag breaks any peer that uses the old numbers. Text, map and list fields
 * that are null are left out of the output, while numeric fields are always written. The static
 * cache collections at the end give readFrom sample entries, from which the reader learns the map
 * and list element types.
 */
package milador;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PKInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String strPKId = "";//PK id
	public long uUid = 0;//用户id
	public String strFaceUrl = "";//用户头像
	public Map<Integer, String> mapAuth = null;//用户认证信息
	public String strNick = "";//用户昵称
	public long uMainLev = 0;//主等级
	public long uOnlineNum = 0;//在线人数
	public long uTime = 0;//PK时间
	public long uInvitationOverTimeSec = 0;//PK邀请超时时间
	public ArrayList<IconInfo> vecIconList = null;//图标列表

	public PKInfo() {
	}

	/**
	 * The constructors each set a leading run of fields in tag order. Any field not passed keeps
	 * its default: empty string for text, zero for numbers, and null for the map and list.
	 */
	public PKInfo(String strPKId) {
		this.strPKId = strPKId;
	}

	public PKInfo(String strPKId, long uUid) {
		this.strPKId = strPKId;
		this.uUid = uUid;
	}

	public PKInfo(String strPKId, long uUid, String strFaceUrl) {
		this.strPKId = strPKId;
		this.uUid = uUid;
		this.strFaceUrl = strFaceUrl;
	}

	public PKInfo(String strPKId, long uUid, String strFaceUrl, Map<Integer, String> mapAuth) {
		this.strPKId = strPKId;
		this.uUid = uUid;
		this.strFaceUrl = strFaceUrl;
		this.mapAuth = mapAuth;
	}

	public PKInfo(String strPKId, long uUid, String strFaceUrl, Map<Integer, String> mapAuth, String strNick) {
		this.strPKId = strPKId;
		this.uUid = uUid;
		this.strFaceUrl = strFaceUrl;
		this.mapAuth = mapAuth;
		this.strNick = strNick;
	}

	public PKInfo(String strPKId, long uUid, String strFaceUrl, Map<Integer, String> mapAuth, String strNick, long uMainLev) {
		this.strPKId = strPKId;
		this.uUid = uUid;
		this.strFaceUrl = strFaceUrl;
		this.mapAuth = mapAuth;
		this.strNick = strNick;
		this.uMainLev = uMainLev;
	}

	public PKInfo(String strPKId, long uUid, String strFaceUrl, Map<Integer, String> mapAuth, String strNick, long uMainLev, long uOnlineNum) {
		this.strPKId = strPKId;
		this.uUid = uUid;
		this.strFaceUrl = strFaceUrl;
		this.mapAuth = mapAuth;
		this.strNick = strNick;
		this.uMainLev = uMainLev;
		this.uOnlineNum = uOnlineNum;
	}

	public PKInfo(String strPKId, long uUid, String strFaceUrl, Map<Integer, String> mapAuth, String strNick, long uMainLev, long uOnlineNum, long uTime) {
		this.strPKId = strPKId;
		this.uUid = uUid;
		this.strFaceUrl = strFaceUrl;
		this.mapAuth = mapAuth;
		this.strNick = strNick;
		this.uMainLev = uMainLev;
		this.uOnlineNum = uOnlineNum;
		this.uTime = uTime;
	}

	public PKInfo(String strPKId, long uUid, String strFaceUrl, Map<Integer, String> mapAuth, String strNick, long uMainLev, long uOnlineNum, long uTime, long uInvitationOverTimeSec) {
		this.strPKId = strPKId;
		this.uUid = uUid;
		this.strFaceUrl = strFaceUrl;
		this.mapAuth = mapAuth;
		this.strNick = strNick;
		this.uMainLev = uMainLev;
		this.uOnlineNum = uOnlineNum;
		this.uTime = uTime;
		this.uInvitationOverTimeSec = uInvitationOverTimeSec;
	}

	public PKInfo(String strPKId, long uUid, String strFaceUrl, Map<Integer, String> mapAuth, String strNick, long uMainLev, long uOnlineNum, long uTime, long uInvitationOverTimeSec, ArrayList<IconInfo> vecIconList) {
		this.strPKId = strPKId;
		this.uUid = uUid;
		this.strFaceUrl = strFaceUrl;
		this.mapAuth = mapAuth;
		this.strNick = strNick;
		this.uMainLev = uMainLev;
		this.uOnlineNum = uOnlineNum;
		this.uTime = uTime;
		this.uInvitationOverTimeSec = uInvitationOverTimeSec;
		this.vecIconList = vecIconList;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		strPKId = _is.readString(0, false);
		uUid = _is.read(uUid, 1, false);
		strFaceUrl = _is.readString(2, false);
		// The cast is unchecked. The reader shapes the decoded map after cache_mapAuth's single
		// Integer-to-String entry, and the result is assigned to mapAuth.
		mapAuth = (Map<Integer, String>) _is.read(cache_mapAuth, 3, false);
		strNick = _is.readString(4, false);
		uMainLev = _is.read(uMainLev, 5, false);
		uOnlineNum = _is.read(uOnlineNum, 6, false);
		uTime = _is.read(uTime, 7, false);
		uInvitationOverTimeSec = _is.read(uInvitationOverTimeSec, 8, false);
		// Likewise, the list is decoded using cache_vecIconList's single IconInfo as the element
		// template, so each element comes back as an IconInfo.
		vecIconList = (ArrayList<IconInfo>) _is.read(cache_vecIconList, 9, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != strPKId) {
			_os.write(strPKId, 0);
		}
		_os.write(uUid, 1);
		if (null != strFaceUrl) {
			_os.write(strFaceUrl, 2);
		}
		// Example: with the strings non-null but mapAuth and vecIconList both null, the output
		// holds tags 0, 1, 2, 4, 5, 6, 7 and 8. A reader then finds tags 3 and 9 absent.
		if (null != mapAuth) {
			_os.write(mapAuth, 3);
		}
		if (null != strNick) {
			_os.write(strNick, 4);
		}
		_os.write(uMainLev, 5);
		_os.write(uOnlineNum, 6);
		_os.write(uTime, 7);
		_os.write(uInvitationOverTimeSec, 8);
		if (null != vecIconList) {
			_os.write(vecIconList, 9);
		}
	}

	/**
	 * Shared by every readFrom call. Its key 0 and empty string only tell the reader which key and
	 * value types to decode.
	 */
	public static Map<Integer, String> cache_mapAuth = new HashMap<Integer, String>();
	static {
		cache_mapAuth.put(Integer.valueOf(0), "");
	}

	public static ArrayList<IconInfo> cache_vecIconList = new ArrayList<IconInfo>();
	static {
		cache_vecIconList.add(new IconInfo());
	}
}
