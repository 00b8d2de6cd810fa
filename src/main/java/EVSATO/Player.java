/*
 * Holds one contestant's record and converts it to and from the tagged stream, with readFrom and
 * writeTo handling the fifteen fields under tags 0 to 14 in declaration order. Each constructor
 * fills the leading fields in that same order and leaves the rest at their defaults. The static
 * cache_vecUgcList is built once when the class loads and is handed to every readFrom call for tag
 * 13, so all instances share that one list.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 选手信息
 */
public class Player extends JceStruct {

	private static final long serialVersionUID = 0;

	public static int cache_eStatus;

	// 选手UID
	public long uiUid = 0;

	// 选手当前拥有的票数
	public long uiFlowerNum = 0;

	// 选手用户名
	public String strName = "";

	// 头像
	public String strPicUrl = "";

	// 手机号码
	public String strPhone = "";

	// 校区ID
	public long uiCampusID = 0;

	// 校区名
	public String strCampusName = "";

	// 所在地区ID
	public long uiAreaID = 0;

	// 所在地区名称
	public String strAreaName = "";

	// 赛区ID
	public long uiZoneID = 0;

	// 所在赛区名称
	public String strZoneName = "";

	// 报名时间
	public long uiSignUpTime = 0;

	// 选手状态
	public int eStatus = 0;

	// 选手上传的作品
	public ArrayList<UgcInfo> vecUgcList = null;

	// 选手排名
	public long uiRank = 0;

	/**
	 * Leaves every field at its declared default: numbers 0, strings empty and vecUgcList null. A
	 * later readFrom then overwrites them.
	 */
	public Player() {
	}

	public Player(long uiUid) {
		this.uiUid = uiUid;
	}

	public Player(long uiUid, long uiFlowerNum) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
	}

	public Player(long uiUid, long uiFlowerNum, String strName) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
		this.strName = strName;
	}

	public Player(long uiUid, long uiFlowerNum, String strName, String strPicUrl) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
	}

	public Player(long uiUid, long uiFlowerNum, String strName, String strPicUrl, String strPhone) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
	}

	public Player(long uiUid, long uiFlowerNum, String strName, String strPicUrl, String strPhone, long uiCampusID) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.uiCampusID = uiCampusID;
	}

	public Player(long uiUid, long uiFlowerNum, String strName, String strPicUrl, String strPhone, long uiCampusID,
			String strCampusName) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
	}

	public Player(long uiUid, long uiFlowerNum, String strName, String strPicUrl, String strPhone, long uiCampusID,
			String strCampusName, long uiAreaID) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
	}

	public Player(long uiUid, long uiFlowerNum, String strName, String strPicUrl, String strPhone, long uiCampusID,
			String strCampusName, long uiAreaID, String strAreaName) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
	}

	public Player(long uiUid, long uiFlowerNum, String strName, String strPicUrl, String strPhone, long uiCampusID,
			String strCampusName, long uiAreaID, String strAreaName, long uiZoneID) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiZoneID = uiZoneID;
	}

	public Player(long uiUid, long uiFlowerNum, String strName, String strPicUrl, String strPhone, long uiCampusID,
			String strCampusName, long uiAreaID, String strAreaName, long uiZoneID, String strZoneName) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiZoneID = uiZoneID;
		this.strZoneName = strZoneName;
	}

	public Player(long uiUid, long uiFlowerNum, String strName, String strPicUrl, String strPhone, long uiCampusID,
			String strCampusName, long uiAreaID, String strAreaName, long uiZoneID, String strZoneName,
			long uiSignUpTime) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiZoneID = uiZoneID;
		this.strZoneName = strZoneName;
		this.uiSignUpTime = uiSignUpTime;
	}

	public Player(long uiUid, long uiFlowerNum, String strName, String strPicUrl, String strPhone, long uiCampusID,
			String strCampusName, long uiAreaID, String strAreaName, long uiZoneID, String strZoneName,
			long uiSignUpTime, int eStatus) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiZoneID = uiZoneID;
		this.strZoneName = strZoneName;
		this.uiSignUpTime = uiSignUpTime;
		this.eStatus = eStatus;
	}

	/**
	 * Stores the caller's list reference without copying it, so later changes the caller makes to
	 * that list show up in this Player and in what writeTo emits.
	 */
	public Player(long uiUid, long uiFlowerNum, String strName, String strPicUrl, String strPhone, long uiCampusID,
			String strCampusName, long uiAreaID, String strAreaName, long uiZoneID, String strZoneName,
			long uiSignUpTime, int eStatus, ArrayList<UgcInfo> vecUgcList) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiZoneID = uiZoneID;
		this.strZoneName = strZoneName;
		this.uiSignUpTime = uiSignUpTime;
		this.eStatus = eStatus;
		this.vecUgcList = vecUgcList;
	}

	/**
	 * Parameters follow tag order 0 to 14, the order readFrom and writeTo also use. Each shorter
	 * constructor above sets only the first N of them: for example, Player(7, 30) sets uiUid=7 and
	 * uiFlowerNum=30, leaves strName as "" and vecUgcList as null, and uiRank stays 0.
	 */
	public Player(long uiUid, long uiFlowerNum, String strName, String strPicUrl, String strPhone, long uiCampusID,
			String strCampusName, long uiAreaID, String strAreaName, long uiZoneID, String strZoneName,
			long uiSignUpTime, int eStatus, ArrayList<UgcInfo> vecUgcList, long uiRank) {
		this.uiUid = uiUid;
		this.uiFlowerNum = uiFlowerNum;
		this.strName = strName;
		this.strPicUrl = strPicUrl;
		this.strPhone = strPhone;
		this.uiCampusID = uiCampusID;
		this.strCampusName = strCampusName;
		this.uiAreaID = uiAreaID;
		this.strAreaName = strAreaName;
		this.uiZoneID = uiZoneID;
		this.strZoneName = strZoneName;
		this.uiSignUpTime = uiSignUpTime;
		this.eStatus = eStatus;
		this.vecUgcList = vecUgcList;
		this.uiRank = uiRank;
	}

	/**
	 * Decodes fields in ascending tag order, 0 to 14. Each numeric call receives the field's
	 * current value along with its tag. The third argument is true for tags 0 to 12 and false for
	 * tags 13 and 14, the two fields placed last.
	 */
	@Override
	public void readFrom(c_2 _is) {
		this.uiUid = _is.f(this.uiUid, 0, true);
		this.uiFlowerNum = _is.f(this.uiFlowerNum, 1, true);
		this.strName = _is.y(2, true);
		this.strPicUrl = _is.y(3, true);
		this.strPhone = _is.y(4, true);
		this.uiCampusID = _is.f(this.uiCampusID, 5, true);
		this.strCampusName = _is.y(6, true);
		this.uiAreaID = _is.f(this.uiAreaID, 7, true);
		this.strAreaName = _is.y(8, true);
		this.uiZoneID = _is.f(this.uiZoneID, 9, true);
		this.strZoneName = _is.y(10, true);
		this.uiSignUpTime = _is.f(this.uiSignUpTime, 11, true);
		this.eStatus = _is.e(this.eStatus, 12, true);
		// Passes the shared static cache_vecUgcList, which holds one default UgcInfo, and casts
		// the result to ArrayList<UgcInfo>. Because of erasure the cast is unchecked, so an
		// element of another type would only fail where it is used.
		this.vecUgcList = (ArrayList<UgcInfo>) _is.h(cache_vecUgcList, 13, false);
		this.uiRank = _is.f(this.uiRank, 14, false);
	}

	/**
	 * Writes the same tags as readFrom, in the same order. Long fields, strings and the int
	 * eStatus each use their own call. A tag written here must equal the tag read for that field,
	 * or values land in the wrong fields.
	 */
	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.uiUid, 0);
		_os.j(this.uiFlowerNum, 1);
		_os.m(this.strName, 2);
		_os.m(this.strPicUrl, 3);
		_os.m(this.strPhone, 4);
		_os.j(this.uiCampusID, 5);
		_os.m(this.strCampusName, 6);
		_os.j(this.uiAreaID, 7);
		_os.m(this.strAreaName, 8);
		_os.j(this.uiZoneID, 9);
		_os.m(this.strZoneName, 10);
		_os.j(this.uiSignUpTime, 11);
		_os.i(this.eStatus, 12);
		// Only tag 13 is guarded here: a null vecUgcList writes nothing for it. The string fields,
		// by contrast, are handed to _os.m even if a caller has set them to null.
		if (null != this.vecUgcList) {
			_os.n(this.vecUgcList, 13);
		}
		// uiRank is always written, even when the list before it was skipped, so the written tags
		// can jump straight from 12 to 14.
		_os.j(this.uiRank, 14);
	}

	/**
	 * Static and shared by every Player. The block below runs during class initialisation, before
	 * any instance can call readFrom, so the list already holds its single default UgcInfo by
	 * then.
	 */
	public static ArrayList<UgcInfo> cache_vecUgcList;
	static {
		cache_vecUgcList = new ArrayList<UgcInfo>();
		UgcInfo info = new UgcInfo();
		cache_vecUgcList.add(info);
	}
}
