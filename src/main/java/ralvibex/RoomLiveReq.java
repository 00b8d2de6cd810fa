/*
 * Describes a request about a room's live broadcast: room id, action code, anchor identity, face
 * URL and name, device type and udid, location, client version, RTC settings, live source,
 * password and live type. readFrom and writeTo map these fifteen fields to tags 0 through 14 in
 * the order they are declared, so a field's tag is its position in that list. Each constructor
 * fills a leading run of that list and sets every remaining field to an empty string, zero or
 * null. writeTo skips any string or the LBS object that is null, but always writes the numeric
 * fields.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 房间直播请求
public class RoomLiveReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Static LBS instance shared by all requests and passed to the tag-7 read in readFrom.
	 */
	public static LBS cache_lbs = new LBS();
	public static int cache_emRtcSdkType = 0;
	public static int cache_eUpstreamTranscodingType = 0;

	public String strRoomId;//房间ID
	public int iAction;//动作
	/**
	 * The only long field, so it goes through a different read and write call than the int fields,
	 * at tag 2.
	 */
	public long iAnchorId;//主播UID
	public String strFaceUrl;//主播头像URL
	public String strName;//主播昵称
	public int iDeviceType;//主播设备类型
	public String strUdid;//udid
	/**
	 * Every constructor that does not take an LBS argument leaves this null, so writeTo omits tag
	 * 7 unless a location is supplied.
	 */
	public LBS lbs;//LBS信息
	public String strQua;//终端版本号
	/**
	 * Written at tag 9 in every case, and 0 whenever a constructor shorter than ten arguments is
	 * used.
	 */
	public int emRtcSdkType;//主播使用的Rtc Sdk类型
	public int eUpstreamTranscodingType;//上行转码配置类型
	public String strRtcAppId;//RTC SdkAppId
	public int iLivingSource;//房间直播来源
	/**
	 * Defaults to an empty string, and tag 13 is dropped from the output only if a caller stores
	 * null here.
	 */
	public String strPassword;//房间密码
	public int iLiveType;//直播类型

	/**
	 * All strings start empty rather than null, so writeTo still emits them; lbs is the only
	 * reference this constructor leaves null and therefore the only tag it omits besides none of
	 * the numbers.
	 */
	public RoomLiveReq() {
		strRoomId = "";
		iAction = 0;
		iAnchorId = 0L;
		strFaceUrl = "";
		strName = "";
		iDeviceType = 0;
		strUdid = "";
		lbs = null;
		strQua = "";
		emRtcSdkType = 0;
		eUpstreamTranscodingType = 0;
		strRtcAppId = "";
		iLivingSource = 0;
		strPassword = "";
		iLiveType = 0;
	}
	/**
	 * Each longer constructor adds the next field in tag order. For example, RoomLiveReq("r1", 2)
	 * sets strRoomId to "r1" and iAction to 2 and leaves the other thirteen fields at their
	 * defaults, including iAnchorId 0 and lbs null. Every field is assigned exactly once, so
	 * setting the defaults before the arguments does not change the result.
	 */
	public RoomLiveReq(String strRoomId) {
		iAction = 0;
		iAnchorId = 0L;
		strFaceUrl = "";
		strName = "";
		iDeviceType = 0;
		strUdid = "";
		lbs = null;
		strQua = "";
		emRtcSdkType = 0;
		eUpstreamTranscodingType = 0;
		strRtcAppId = "";
		iLivingSource = 0;
		strPassword = "";
		iLiveType = 0;
		this.strRoomId = strRoomId;
	}
	public RoomLiveReq(String strRoomId, int iAction) {
		iAnchorId = 0L;
		strFaceUrl = "";
		strName = "";
		iDeviceType = 0;
		strUdid = "";
		lbs = null;
		strQua = "";
		emRtcSdkType = 0;
		eUpstreamTranscodingType = 0;
		strRtcAppId = "";
		iLivingSource = 0;
		strPassword = "";
		iLiveType = 0;
		this.strRoomId = strRoomId;
		this.iAction = iAction;
	}
	public RoomLiveReq(String strRoomId, int iAction, long iAnchorId) {
		strFaceUrl = "";
		strName = "";
		iDeviceType = 0;
		strUdid = "";
		lbs = null;
		strQua = "";
		emRtcSdkType = 0;
		eUpstreamTranscodingType = 0;
		strRtcAppId = "";
		iLivingSource = 0;
		strPassword = "";
		iLiveType = 0;
		this.strRoomId = strRoomId;
		this.iAction = iAction;
		this.iAnchorId = iAnchorId;
	}
	public RoomLiveReq(String strRoomId, int iAction, long iAnchorId, String strFaceUrl) {
		strName = "";
		iDeviceType = 0;
		strUdid = "";
		lbs = null;
		strQua = "";
		emRtcSdkType = 0;
		eUpstreamTranscodingType = 0;
		strRtcAppId = "";
		iLivingSource = 0;
		strPassword = "";
		iLiveType = 0;
		this.strRoomId = strRoomId;
		this.iAction = iAction;
		this.iAnchorId = iAnchorId;
		this.strFaceUrl = strFaceUrl;
	}
	public RoomLiveReq(String strRoomId, int iAction, long iAnchorId, String strFaceUrl, String strName) {
		iDeviceType = 0;
		strUdid = "";
		lbs = null;
		strQua = "";
		emRtcSdkType = 0;
		eUpstreamTranscodingType = 0;
		strRtcAppId = "";
		iLivingSource = 0;
		strPassword = "";
		iLiveType = 0;
		this.strRoomId = strRoomId;
		this.iAction = iAction;
		this.iAnchorId = iAnchorId;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
	}
	public RoomLiveReq(String strRoomId, int iAction, long iAnchorId, String strFaceUrl, String strName, int iDeviceType) {
		strUdid = "";
		lbs = null;
		strQua = "";
		emRtcSdkType = 0;
		eUpstreamTranscodingType = 0;
		strRtcAppId = "";
		iLivingSource = 0;
		strPassword = "";
		iLiveType = 0;
		this.strRoomId = strRoomId;
		this.iAction = iAction;
		this.iAnchorId = iAnchorId;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iDeviceType = iDeviceType;
	}
	public RoomLiveReq(String strRoomId, int iAction, long iAnchorId, String strFaceUrl, String strName, int iDeviceType, String strUdid) {
		lbs = null;
		strQua = "";
		emRtcSdkType = 0;
		eUpstreamTranscodingType = 0;
		strRtcAppId = "";
		iLivingSource = 0;
		strPassword = "";
		iLiveType = 0;
		this.strRoomId = strRoomId;
		this.iAction = iAction;
		this.iAnchorId = iAnchorId;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
	}
	/**
	 * The first constructor that accepts an LBS; the eight shorter ones all leave it null.
	 */
	public RoomLiveReq(String strRoomId, int iAction, long iAnchorId, String strFaceUrl, String strName, int iDeviceType, String strUdid, LBS lbs) {
		strQua = "";
		emRtcSdkType = 0;
		eUpstreamTranscodingType = 0;
		strRtcAppId = "";
		iLivingSource = 0;
		strPassword = "";
		iLiveType = 0;
		this.strRoomId = strRoomId;
		this.iAction = iAction;
		this.iAnchorId = iAnchorId;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.lbs = lbs;
	}
	public RoomLiveReq(String strRoomId, int iAction, long iAnchorId, String strFaceUrl, String strName, int iDeviceType, String strUdid, LBS lbs, String strQua) {
		emRtcSdkType = 0;
		eUpstreamTranscodingType = 0;
		strRtcAppId = "";
		iLivingSource = 0;
		strPassword = "";
		iLiveType = 0;
		this.strRoomId = strRoomId;
		this.iAction = iAction;
		this.iAnchorId = iAnchorId;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.lbs = lbs;
		this.strQua = strQua;
	}
	public RoomLiveReq(String strRoomId, int iAction, long iAnchorId, String strFaceUrl, String strName, int iDeviceType, String strUdid, LBS lbs, String strQua, int emRtcSdkType) {
		eUpstreamTranscodingType = 0;
		strRtcAppId = "";
		iLivingSource = 0;
		strPassword = "";
		iLiveType = 0;
		this.strRoomId = strRoomId;
		this.iAction = iAction;
		this.iAnchorId = iAnchorId;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.lbs = lbs;
		this.strQua = strQua;
		this.emRtcSdkType = emRtcSdkType;
	}
	public RoomLiveReq(String strRoomId, int iAction, long iAnchorId, String strFaceUrl, String strName, int iDeviceType, String strUdid, LBS lbs, String strQua, int emRtcSdkType, int eUpstreamTranscodingType) {
		strRtcAppId = "";
		iLivingSource = 0;
		strPassword = "";
		iLiveType = 0;
		this.strRoomId = strRoomId;
		this.iAction = iAction;
		this.iAnchorId = iAnchorId;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.lbs = lbs;
		this.strQua = strQua;
		this.emRtcSdkType = emRtcSdkType;
		this.eUpstreamTranscodingType = eUpstreamTranscodingType;
	}
	public RoomLiveReq(String strRoomId, int iAction, long iAnchorId, String strFaceUrl, String strName, int iDeviceType, String strUdid, LBS lbs, String strQua, int emRtcSdkType, int eUpstreamTranscodingType, String strRtcAppId) {
		iLivingSource = 0;
		strPassword = "";
		iLiveType = 0;
		this.strRoomId = strRoomId;
		this.iAction = iAction;
		this.iAnchorId = iAnchorId;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.lbs = lbs;
		this.strQua = strQua;
		this.emRtcSdkType = emRtcSdkType;
		this.eUpstreamTranscodingType = eUpstreamTranscodingType;
		this.strRtcAppId = strRtcAppId;
	}
	public RoomLiveReq(String strRoomId, int iAction, long iAnchorId, String strFaceUrl, String strName, int iDeviceType, String strUdid, LBS lbs, String strQua, int emRtcSdkType, int eUpstreamTranscodingType, String strRtcAppId, int iLivingSource) {
		strPassword = "";
		iLiveType = 0;
		this.strRoomId = strRoomId;
		this.iAction = iAction;
		this.iAnchorId = iAnchorId;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.lbs = lbs;
		this.strQua = strQua;
		this.emRtcSdkType = emRtcSdkType;
		this.eUpstreamTranscodingType = eUpstreamTranscodingType;
		this.strRtcAppId = strRtcAppId;
		this.iLivingSource = iLivingSource;
	}
	public RoomLiveReq(String strRoomId, int iAction, long iAnchorId, String strFaceUrl, String strName, int iDeviceType, String strUdid, LBS lbs, String strQua, int emRtcSdkType, int eUpstreamTranscodingType, String strRtcAppId, int iLivingSource, String strPassword) {
		iLiveType = 0;
		this.strRoomId = strRoomId;
		this.iAction = iAction;
		this.iAnchorId = iAnchorId;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.lbs = lbs;
		this.strQua = strQua;
		this.emRtcSdkType = emRtcSdkType;
		this.eUpstreamTranscodingType = eUpstreamTranscodingType;
		this.strRtcAppId = strRtcAppId;
		this.iLivingSource = iLivingSource;
		this.strPassword = strPassword;
	}
	/**
	 * Assigns all fifteen fields straight from the arguments with no defaults, so a null string or
	 * null lbs passed here makes writeTo leave that tag out instead of writing an empty value.
	 */
	public RoomLiveReq(String strRoomId, int iAction, long iAnchorId, String strFaceUrl, String strName, int iDeviceType, String strUdid, LBS lbs, String strQua, int emRtcSdkType, int eUpstreamTranscodingType, String strRtcAppId, int iLivingSource, String strPassword, int iLiveType) {
		this.strRoomId = strRoomId;
		this.iAction = iAction;
		this.iAnchorId = iAnchorId;
		this.strFaceUrl = strFaceUrl;
		this.strName = strName;
		this.iDeviceType = iDeviceType;
		this.strUdid = strUdid;
		this.lbs = lbs;
		this.strQua = strQua;
		this.emRtcSdkType = emRtcSdkType;
		this.eUpstreamTranscodingType = eUpstreamTranscodingType;
		this.strRtcAppId = strRtcAppId;
		this.iLivingSource = iLivingSource;
		this.strPassword = strPassword;
		this.iLiveType = iLiveType;
	}
	
	@Override
	public void readFrom(c_2 _is) {
		// String tags are read by tag number alone, while each numeric read is also given the
		// field's current value; all fifteen reads pass false as the last argument.
		strRoomId = _is.y(0, false);
		iAction = _is.e(iAction, 1, false);
		iAnchorId = _is.f(iAnchorId, 2, false);
		strFaceUrl = _is.y(3, false);
		strName = _is.y(4, false);
		iDeviceType = _is.e(iDeviceType, 5, false);
		strUdid = _is.y(6, false);
		// The shared cache_lbs is handed to the read and the result is cast back to LBS before it
		// is stored.
		lbs = (LBS) _is.g(cache_lbs, 7, false);
		strQua = _is.y(8, false);
		emRtcSdkType = _is.e(emRtcSdkType, 9, false);
		eUpstreamTranscodingType = _is.e(eUpstreamTranscodingType, 10, false);
		strRtcAppId = _is.y(11, false);
		iLivingSource = _is.e(iLivingSource, 12, false);
		strPassword = _is.y(13, false);
		iLiveType = _is.e(iLiveType, 14, false);
	}
	
	@Override
	public void writeTo(d_2 _os) {
		// Strings and the LBS object are written only when non-null, so an instance built with
		// null arguments produces a shorter encoding with gaps in its tag numbers.
		if (null != strRoomId) {
			_os.m(strRoomId, 0);
		}
		// The int and long fields have no null check and are written on every call, even when they
		// still hold their default of zero.
		_os.i(iAction, 1);
		_os.j(iAnchorId, 2);
		if (null != strFaceUrl) {
			_os.m(strFaceUrl, 3);
		}
		if (null != strName) {
			_os.m(strName, 4);
		}
		_os.i(iDeviceType, 5);
		if (null != strUdid) {
			_os.m(strUdid, 6);
		}
		if (null != lbs) {
			_os.k(lbs, 7);
		}
		if (null != strQua) {
			_os.m(strQua, 8);
		}
		_os.i(emRtcSdkType, 9);
		_os.i(eUpstreamTranscodingType, 10);
		if (null != strRtcAppId) {
			_os.m(strRtcAppId, 11);
		}
		_os.i(iLivingSource, 12);
		if (null != strPassword) {
			_os.m(strPassword, 13);
		}
		_os.i(iLiveType, 14);
	}

}
