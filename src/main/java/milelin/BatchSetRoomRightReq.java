/*
 * Request to change room rights for a batch of target users. It carries anchor, operator and
 * target ids both as longs and as encrypted strings, along with room, show, app, mask, type and
 * common data fields. writeTo emits thirteen fields under tags 0 to 12 in declaration order: the
 * long fields are always written, while strings, lists and stCommData are written only when
 * non-null. readFrom reads the same tags, using the static cache_ prototypes for the two lists and
 * the nested struct.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import dorlevel.WebappCommData;

/**
 * 设置房间右mask
 * 
*/
public final class BatchSetRoomRightReq extends JceStruct {

	/**
	 * 主播Uid
	 */
	public long lAnchorId = 0L;
	/**
	 * 操作Uid
	 */
	public long lOptUid = 0L;
	/**
	 * 房间号
	 */
	public String strRoomId = "";
	/**
	 * 唯一标识
	 */
	public String strShowId = "";
	/**
	 * 操作APPID
	 */
	public long uOptAppId = 0L;
	/**
	 * 操作权限
	 */
	public long lRightMask = 0L;
	public long uOptType = 0L;
	/**
	 * 目标Uid
	 */
	public java.util.ArrayList<Long> vecToUid = null;
	/**
	 * 目标的appid
	 */
	public long uToAppId = 0L;
	/**
	 * 通用数据
	 */
	public WebappCommData stCommData = null;
	/**
	 * 加密后的主播uid
	 */
	public String strEncrytAnchorId = "";
	/**
	 * 加密后的操作者uid
	 */
	public String strEncrytOptUid = "";
	/**
	 * 加密后的目标uid
	 */
	public java.util.ArrayList<String> vecEncrytToUid = null;

	public BatchSetRoomRightReq() {
	}

	public BatchSetRoomRightReq(long lAnchorId, long lOptUid, String strRoomId, String strShowId, long uOptAppId, long lRightMask, long uOptType, java.util.ArrayList<Long> vecToUid, long uToAppId, WebappCommData stCommData, String strEncrytAnchorId, String strEncrytOptUid, java.util.ArrayList<String> vecEncrytToUid) {
		this.lAnchorId = lAnchorId;
		this.lOptUid = lOptUid;
		this.strRoomId = strRoomId;
		this.strShowId = strShowId;
		this.uOptAppId = uOptAppId;
		this.lRightMask = lRightMask;
		this.uOptType = uOptType;
		this.vecToUid = vecToUid;
		this.uToAppId = uToAppId;
		this.stCommData = stCommData;
		this.strEncrytAnchorId = strEncrytAnchorId;
		this.strEncrytOptUid = strEncrytOptUid;
		this.vecEncrytToUid = vecEncrytToUid;
	}

	@Override
	public void readFrom(c_2 _os) {
		this.lAnchorId = _os.f(this.lAnchorId, 0, false);
		this.lOptUid = _os.f(this.lOptUid, 1, false);
		// Unlike the long reads, string reads pass only the tag and the flag, not the field's
		// current value.
		this.strRoomId = _os.y(2, false);
		this.strShowId = _os.y(3, false);
		this.uOptAppId = _os.f(this.uOptAppId, 4, false);
		this.lRightMask = _os.f(this.lRightMask, 5, false);
		this.uOptType = _os.f(this.uOptType, 6, false);
		// Generic types are erased, so this cast depends on cache_vecToUid holding a Long element;
		// keep the cast type and the prototype in step.
		this.vecToUid = (java.util.ArrayList<Long>) _os.h(cache_vecToUid, 7, false);
		this.uToAppId = _os.f(this.uToAppId, 8, false);
		this.stCommData = (WebappCommData) _os.g(cache_stCommData, 9, false);
		this.strEncrytAnchorId = _os.y(10, false);
		this.strEncrytOptUid = _os.y(11, false);
		this.vecEncrytToUid = (java.util.ArrayList<String>) _os.h(cache_vecEncrytToUid, 12, false);

	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.lAnchorId, 0);
		_os.j(this.lOptUid, 1);
		// A null string is left out entirely, so tag 2 is then absent from the output.
		if (null != this.strRoomId) {
			_os.m(this.strRoomId, 2);
		}
		if (null != this.strShowId) {
			_os.m(this.strShowId, 3);
		}
		_os.j(this.uOptAppId, 4);
		_os.j(this.lRightMask, 5);
		_os.j(this.uOptType, 6);
		if (null != this.vecToUid) {
			_os.n(this.vecToUid, 7);
		}
		_os.j(this.uToAppId, 8);
		// stCommData is nested as its own struct at tag 9; when it is null, nothing is written for
		// that tag.
		if (null != this.stCommData) {
			_os.k(this.stCommData, 9);
		}
		if (null != this.strEncrytAnchorId) {
			_os.m(this.strEncrytAnchorId, 10);
		}
		if (null != this.strEncrytOptUid) {
			_os.m(this.strEncrytOptUid, 11);
		}
		if (null != this.vecEncrytToUid) {
			_os.n(this.vecEncrytToUid, 12);
		}

	}

	/**
	 * Prototype list with one element, 0 boxed as a Long, giving readFrom the element type for
	 * vecToUid.
	 */
	public static java.util.ArrayList<Long> cache_vecToUid;
	static {
		cache_vecToUid = new java.util.ArrayList<Long>();
		long var_vecToUid = 0;
		cache_vecToUid.add(var_vecToUid);
	}

	/**
	 * Shared default WebappCommData passed to readFrom for tag 9; FollowOptReq keeps a separate
	 * instance of its own.
	 */
	public static WebappCommData cache_stCommData = new WebappCommData();

	public static java.util.ArrayList<String> cache_vecEncrytToUid;
	static {
		cache_vecEncrytToUid = new java.util.ArrayList<String>();
		String var_vecEncrytToUid = "";
		cache_vecEncrytToUid.add(var_vecEncrytToUid);
	}

}
