/*
 * Holds one user entry of a relationship list and converts it to and from the JCE tagged binary
 * format. readFrom and writeTo use the same tag numbers, 0 through 9, in the same order, so a
 * struct written by one side decodes field by field on the other. Tags 0 to 5 are required on read
 * and tags 6 to 9 are optional, so a payload that stops after tag 5 still decodes. The static
 * cache_mapAuth map is shared by every instance and is passed to the decoder only as a type
 * template for the authentication map.
 */
package belrino;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

// 关系链用户信息
public class RelationUserInfo extends JceStruct {
	private static final long serialVersionUID = 0L;

	public long lUid = 0L;                            // 用户id
	public byte flag = 0;                            // 关系标识
	public long uTimestamp = 0L;                    // 关联时间戳
	public String strNickname = "";                    // 昵称
	public long uHeadTimestamp = 0L;                // 头像时间戳
	public long uLevel = 0L;                        // 用户等级

	/**
	 * Shared by all instances; its single Integer-to-String entry tells the decoder which key and
	 * value types to build for tag 6, and it is read as a template rather than holding per-user
	 * data.
	 */
	public static Map<Integer, String> cache_mapAuth;

	static {
		cache_mapAuth = new HashMap<Integer, String>();
		cache_mapAuth.put(0, "");
	}

	public Map<Integer, String> mapAuth = null;                            // 认证信息

	public int iLiveStatus = 0;                        // 直播状态标识
	public int iLiveAudienceNum = 0;                // 听众人数
	public String strSource = "";                    // 来源

	/**
	 * The constructor overloads each set a growing prefix of the fields in declaration order and
	 * leave the rest at their initial values; for example, the two-argument form sets lUid and
	 * flag while uTimestamp stays 0 and mapAuth stays null.
	 */
	public RelationUserInfo() {
	}

	public RelationUserInfo(long lUid) {
		this.lUid = lUid;
	}

	public RelationUserInfo(long lUid, byte flag) {
		this.lUid = lUid;
		this.flag = flag;
	}

	public RelationUserInfo(long lUid, byte flag, long uTimestamp) {
		this.lUid = lUid;
		this.flag = flag;
		this.uTimestamp = uTimestamp;
	}

	public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname) {
		this.lUid = lUid;
		this.flag = flag;
		this.uTimestamp = uTimestamp;
		this.strNickname = strNickname;
	}

	public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp) {
		this.lUid = lUid;
		this.flag = flag;
		this.uTimestamp = uTimestamp;
		this.strNickname = strNickname;
		this.uHeadTimestamp = uHeadTimestamp;
	}

	public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel) {
		this.lUid = lUid;
		this.flag = flag;
		this.uTimestamp = uTimestamp;
		this.strNickname = strNickname;
		this.uHeadTimestamp = uHeadTimestamp;
		this.uLevel = uLevel;
	}

	public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, Map<Integer, String> mapAuth) {
		this.lUid = lUid;
		this.flag = flag;
		this.uTimestamp = uTimestamp;
		this.strNickname = strNickname;
		this.uHeadTimestamp = uHeadTimestamp;
		this.uLevel = uLevel;
		this.mapAuth = mapAuth;
	}

	public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, Map<Integer, String> mapAuth, int iLiveStatus) {
		this.lUid = lUid;
		this.flag = flag;
		this.uTimestamp = uTimestamp;
		this.strNickname = strNickname;
		this.uHeadTimestamp = uHeadTimestamp;
		this.uLevel = uLevel;
		this.mapAuth = mapAuth;
		this.iLiveStatus = iLiveStatus;
	}

	public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, Map<Integer, String> mapAuth, int iLiveStatus, int iLiveAudienceNum) {
		this.lUid = lUid;
		this.flag = flag;
		this.uTimestamp = uTimestamp;
		this.strNickname = strNickname;
		this.uHeadTimestamp = uHeadTimestamp;
		this.uLevel = uLevel;
		this.mapAuth = mapAuth;
		this.iLiveStatus = iLiveStatus;
		this.iLiveAudienceNum = iLiveAudienceNum;
	}

	public RelationUserInfo(long lUid, byte flag, long uTimestamp, String strNickname, long uHeadTimestamp, long uLevel, Map<Integer, String> mapAuth, int iLiveStatus, int iLiveAudienceNum, String strSource) {
		this.lUid = lUid;
		this.flag = flag;
		this.uTimestamp = uTimestamp;
		this.strNickname = strNickname;
		this.uHeadTimestamp = uHeadTimestamp;
		this.uLevel = uLevel;
		this.mapAuth = mapAuth;
		this.iLiveStatus = iLiveStatus;
		this.iLiveAudienceNum = iLiveAudienceNum;
		this.strSource = strSource;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.lUid = _is.read(this.lUid, 0, true);
		this.flag = _is.read(this.flag, 1, true);
		this.uTimestamp = _is.read(this.uTimestamp, 2, true);
		this.strNickname = _is.readString(3, true);
		this.uHeadTimestamp = _is.read(this.uHeadTimestamp, 4, true);
		this.uLevel = _is.read(this.uLevel, 5, true);
		// The cast is needed because the decoder returns a generic object shaped after the
		// cache_mapAuth template.
		this.mapAuth = (Map<Integer, String>) _is.read(cache_mapAuth, 6, false);
		this.iLiveStatus = _is.read(this.iLiveStatus, 7, false);
		this.iLiveAudienceNum = _is.read(this.iLiveAudienceNum, 8, false);
		this.strSource = _is.readString(9, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lUid, 0);
		_os.write(this.flag, 1);
		_os.write(this.uTimestamp, 2);
		_os.write(this.strNickname, 3);
		_os.write(this.uHeadTimestamp, 4);
		_os.write(this.uLevel, 5);
		if (null != this.mapAuth) {
			_os.write(this.mapAuth, 6);
		}
		_os.write(this.iLiveStatus, 7);
		_os.write(this.iLiveAudienceNum, 8);
		if (null != this.strSource) {
			_os.write(this.strSource, 9);
		}
	}
}
