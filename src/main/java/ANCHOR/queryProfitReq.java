/*
 * Carries an income-record query with the same layout as the platform-coin request: uid, type,
 * date, num, detailStart and detailEnd as JCE tags 0 to 5. Constructors fill fields left to right
 * in that order, and omitted ones stay "" or 0.
 */
package ANCHOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询收入流水
 */
public class queryProfitReq extends JceStruct {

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

	public queryProfitReq() {

	}

	public queryProfitReq(String uid) {
		this.uid = uid;
	}

	public queryProfitReq(String uid, int type) {
		this.uid = uid;
		this.type = type;
	}

	public queryProfitReq(String uid, int type, String date) {
		this.uid = uid;
		this.type = type;
		this.date = date;
	}
	
	public queryProfitReq(String uid, int type, String date, int num) {
		this.uid = uid;
		this.type = type;
		this.date = date;
		this.num = num;
	}
	
	public queryProfitReq(String uid, int type, String date, int num, int detailStart) {
		this.uid = uid;
		this.type = type;
		this.date = date;
		this.num = num;
		this.detailStart = detailStart;
	}
	
	public queryProfitReq(String uid, int type, String date, int num, int detailStart, int detailEnd) {
		this.uid = uid;
		this.type = type;
		this.date = date;
		this.num = num;
		this.detailStart = detailStart;
		this.detailEnd = detailEnd;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// When uid or date is null its tag is simply absent from the output; the four int fields
		// are always written.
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
		// readString gets no fallback, so uid and date take its result directly instead of keeping
		// "" when the tag is missing; the ints keep their current value.
		uid = _is.readString(0, false);
		type = _is.read(type, 1, false);
		date = _is.readString(2, false);
		num = _is.read(num, 3, false);
		detailStart = _is.read(detailStart, 4, false);
		detailEnd = _is.read(detailEnd, 5, false);
	}
}
