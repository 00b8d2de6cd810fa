/*
 * Carries a query for RMB income records over a date span as JCE tags 0 to 6 in field order, with
 * start at tag 2 and end at tag 5. Constructors set a leading run of fields, and the rest keep ""
 * or 0. writeTo and readFrom use the same tag for each field, so both ends of the wire must agree
 * on that numbering.
 */
package ANCHOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询人民币收入流水
 */
public class queryPlatformRMBReq extends JceStruct {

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
	 * 日期开始
	 */
	public String start = "";
	
	/**
	 * 返回条数
	 */
	public int num = 0;
	
	/**
	 * 详情开始
	 */
	public int detailStart = 0;
	
	/**
	 * 日期结束
	 */
	public String end = "";
	
	/**
	 * 排序类型
	 */
	public int sortType = 0;

	public queryPlatformRMBReq() {

	}

	public queryPlatformRMBReq(String uid) {
		this.uid = uid;
	}

	public queryPlatformRMBReq(String uid, int type) {
		this.uid = uid;
		this.type = type;
	}

	public queryPlatformRMBReq(String uid, int type, String start) {
		this.uid = uid;
		this.type = type;
		this.start = start;
	}
	
	public queryPlatformRMBReq(String uid, int type, String start, int num) {
		this.uid = uid;
		this.type = type;
		this.start = start;
		this.num = num;
	}

	public queryPlatformRMBReq(String uid, int type, String start, int num, int detailStart) {
		this.uid = uid;
		this.type = type;
		this.start = start;
		this.num = num;
		this.detailStart = detailStart;
	}
	
	public queryPlatformRMBReq(String uid, int type, String start, int num, int detailStart, String end) {
		this.uid = uid;
		this.type = type;
		this.start = start;
		this.num = num;
		this.detailStart = detailStart;
		this.end = end;
	}
	
	public queryPlatformRMBReq(String uid, int type, String start, int num, int detailStart, String end, int sortType) {
		this.uid = uid;
		this.type = type;
		this.start = start;
		this.num = num;
		this.detailStart = detailStart;
		this.end = end;
		this.sortType = sortType;
	}
	
	@Override
	public void writeTo(JceOutputStream _os) {
		// The three String fields (uid, start, end) are written only when non-null; type, num,
		// detailStart and sortType are always written, so a default 0 is still sent explicitly.
		if (null != uid) {
			_os.write(uid, 0);
		}
		_os.write(type, 1);
		if (null != start) {
			_os.write(start, 2);
		}
		_os.write(num, 3);
		_os.write(detailStart, 4);
		if(null != end){
			_os.write(end, 5);
		}
		_os.write(sortType, 6);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Every read is optional: an absent int tag leaves the field at its current value, while
		// the String fields take whatever readString returns.
		uid = _is.readString(0, false);
		type = _is.read(type, 1, false);
		start = _is.readString(2, false);
		num = _is.read(num, 3, false);
		detailStart = _is.read(detailStart, 4, false);
		end = _is.readString(5, false);
		sortType = _is.read(sortType, 6, false);
	}
}
