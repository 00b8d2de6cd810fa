/*
 * Carries a query for platform-coin income records as JCE tags 0 to 5 in field declaration order.
 * Each constructor sets a leading run of those fields and leaves the rest at their initializers,
 * "" or 0. The tag numbers in writeTo and readFrom must match the peer's, or values land in the
 * wrong fields.
 */
package ANCHOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询平台币收入流水
 */
public class queryPlatformKBReq extends JceStruct {

	private static final long serialVersionUID = 0L;
	/**
	 * uid
	 */
	public String uid = "";

	/**
	 * 日期种类类型
	 */
	public int type = 0;

	/**
	 * 日期
	 */
	public String date = "";
	
	/**
	 * 返回条数
	 */
	public int num = 0;
	
	/**
	 * 详情开始
	 */
	public int detailStart = 0;
	
	/**
	 * 详情结束
	 */
	public int detailEnd = 0;

	public queryPlatformKBReq() {

	}

	public queryPlatformKBReq(String uid) {
		this.uid = uid;
	}

	public queryPlatformKBReq(String uid, int type) {
		this.uid = uid;
		this.type = type;
	}

	public queryPlatformKBReq(String uid, int type, String date) {
		this.uid = uid;
		this.type = type;
		this.date = date;
	}
	
	public queryPlatformKBReq(String uid, int type, String date, int num) {
		this.uid = uid;
		this.type = type;
		this.date = date;
		this.num = num;
	}
	
	public queryPlatformKBReq(String uid, int type, String date, int num, int detailStart) {
		this.uid = uid;
		this.type = type;
		this.date = date;
		this.num = num;
		this.detailStart = detailStart;
	}
	
	public queryPlatformKBReq(String uid, int type, String date, int num, int detailStart, int detailEnd) {
		this.uid = uid;
		this.type = type;
		this.date = date;
		this.num = num;
		this.detailStart = detailStart;
		this.detailEnd = detailEnd;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// uid and date are emitted only when non-null; the int fields at tags 1, 3, 4 and 5 are
		// always written, even when 0.
		if (null != uid) {
			_os.write(uid, 0);
		}
		_os.write(type, 1);
		if (null != date) {
			_os.write(date, 2);
		}
		_os.write(num, 3);
		_os.write(detailStart, 4);
		_os.write(detailEnd, 5);
		
	}

	@Override
	public void readFrom(JceInputStream _is) {
		uid = _is.readString(0, false);
		// The current value is passed as the fallback, so a missing tag leaves type unchanged,
		// which on a reused instance is the previous message's value.
		type = _is.read(type, 1, false);
		date = _is.readString(2, false);
		num = _is.read(num, 3, false);
		detailStart = _is.read(detailStart, 4, false);
		detailEnd = _is.read(detailEnd, 5, false);
	}
}
