/*
 * Carries a query for revenue-sharing records as JCE tags 0 to 7 in declaration order, starting
 * with type at tag 0. uid is a long at tag 6 rather than a leading String, so it comes after the
 * date range and sharing type. Each constructor fills a leading run of fields and leaves the rest
 * at "" or 0.
 */
package ANCHOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 查询流水
 */
public class querySharingReq extends JceStruct {

	private static final long serialVersionUID = 0L;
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
	 * 日期结束
	 */
	public String dateEnd = "";
	
	/**
	 * 流水类型
	 */
	public int sharingType = 0;
	
	/**
	 * uid
	 */
	public long uid = 0;
	
	/**
	 * 排序类型
	 */
	public int sortType = 0;

	public querySharingReq() {

	}

	public querySharingReq(int type) {
		this.type = type;
	}

	public querySharingReq(int type, String date) {
		this.type = type;
		this.date = date;
	}
	
	public querySharingReq(int type, String date, int num) {
		this.type = type;
		this.date = date;
		this.num = num;
	}
	
	public querySharingReq(int type, String date, int num, int detailStart) {
		this.type = type;
		this.date = date;
		this.num = num;
		this.detailStart = detailStart;
	}
	
	public querySharingReq(int type, String date, int num, int detailStart, String dateEnd) {
		this.type = type;
		this.date = date;
		this.num = num;
		this.detailStart = detailStart;
		this.dateEnd = dateEnd;
	}
	
	public querySharingReq(int type, String date, int num, int detailStart, String dateEnd, int sharingType) {
		this.type = type;
		this.date = date;
		this.num = num;
		this.detailStart = detailStart;
		this.dateEnd = dateEnd;
		this.sharingType = sharingType;
	}
	
	/**
	 * Setting uid means passing all six earlier fields first; for example querySharingReq(t, d, n,
	 * s, e, k, 42L) sends 42 under tag 6 and the default 0 under tag 7.
	 */
	public querySharingReq(int type, String date, int num, int detailStart, String dateEnd, int sharingType, long uid) {
		this.type = type;
		this.date = date;
		this.num = num;
		this.detailStart = detailStart;
		this.dateEnd = dateEnd;
		this.sharingType = sharingType;
		this.uid = uid;
	}
	
	public querySharingReq(int type, String date, int num, int detailStart, String dateEnd, int sharingType, long uid, int sortType) {
		this.type = type;
		this.date = date;
		this.num = num;
		this.detailStart = detailStart;
		this.dateEnd = dateEnd;
		this.sharingType = sharingType;
		this.uid = uid;
		this.sortType = sortType;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(type, 0);
		// date and dateEnd are skipped when null; the other six numeric fields, including the long
		// uid, are always encoded.
		if (null != date) {
			_os.write(date, 1);
		}
		_os.write(num, 2);
		_os.write(detailStart, 3);
		if(null != dateEnd){
			_os.write(dateEnd, 4);
		}
		_os.write(sharingType, 5);
		_os.write(uid, 6);
		_os.write(sortType, 7);
		
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Tags are read in ascending order matching writeTo; an absent numeric tag leaves the
		// field's current value in place.
		type = _is.read(type, 0, false);
		date = _is.readString(1, false);
		num = _is.read(num, 2, false);
		detailStart = _is.read(detailStart, 3, false);
		dateEnd = _is.readString(4, false);
		sharingType = _is.read(sharingType, 5, false);
		uid = _is.read(uid, 6, false);
		sortType = _is.read(sortType, 7, false);
	}
}
