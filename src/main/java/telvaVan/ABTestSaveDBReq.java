/*
 * Describes a request to store one A/B test record: five string identifiers and a long timestamp,
 * read from and written to a tagged stream. readFrom and writeTo give each field the same tag, 0
 * to 5 in declaration order, so the two stay symmetric only while those numbers match.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ABTestSaveDBReq extends JceStruct {

	private static final long serialVersionUID = 0;
	public java.lang.String strId = "";
	public java.lang.String businessId = "";
	public java.lang.String channelId = "";
	public java.lang.String moduleId = "";
	public java.lang.String strAbtest = "";
	public long timeStamp = 0L;

	public ABTestSaveDBReq() {
	}

	/**
	 * Each longer constructor sets one more field in declaration order. The two-argument form sets
	 * strId and businessId and leaves the other strings empty and timeStamp at 0.
	 */
	public ABTestSaveDBReq(java.lang.String strId) {
		this.strId = strId;
	}

	public ABTestSaveDBReq(java.lang.String strId, java.lang.String businessId) {
		this.strId = strId;
		this.businessId = businessId;
	}

	public ABTestSaveDBReq(java.lang.String strId, java.lang.String businessId, java.lang.String channelId) {
		this.strId = strId;
		this.businessId = businessId;
		this.channelId = channelId;
	}

	public ABTestSaveDBReq(java.lang.String strId, java.lang.String businessId, java.lang.String channelId, java.lang.String moduleId) {
		this.strId = strId;
		this.businessId = businessId;
		this.channelId = channelId;
		this.moduleId = moduleId;
	}

	public ABTestSaveDBReq(java.lang.String strId, java.lang.String businessId, java.lang.String channelId, java.lang.String moduleId, java.lang.String strAbtest) {
		this.strId = strId;
		this.businessId = businessId;
		this.channelId = channelId;
		this.moduleId = moduleId;
		this.strAbtest = strAbtest;
	}

	public ABTestSaveDBReq(java.lang.String strId, java.lang.String businessId, java.lang.String channelId, java.lang.String moduleId, java.lang.String strAbtest, long timeStamp) {
		this.strId = strId;
		this.businessId = businessId;
		this.channelId = channelId;
		this.moduleId = moduleId;
		this.strAbtest = strAbtest;
		this.timeStamp = timeStamp;
	}

	@Override
	public void readFrom(c_2 _is) {
		// Every string field is overwritten with the result of _is.y for its tag, so the
		// empty-string defaults do not carry over a read.
		this.strId = _is.y(0, false);
		this.businessId = _is.y(1, false);
		this.channelId = _is.y(2, false);
		this.moduleId = _is.y(3, false);
		this.strAbtest = _is.y(4, false);
		// Unlike the strings, this read passes the current timeStamp into _is.f along with tag 5.
		this.timeStamp = _is.f(this.timeStamp, 5, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// A string field that is null, for instance from a null constructor argument, is left out
		// of the output.
		if (null != this.strId) {
			_os.m(this.strId, 0);
		}
		if (null != this.businessId) {
			_os.m(this.businessId, 1);
		}
		if (null != this.channelId) {
			_os.m(this.channelId, 2);
		}
		if (null != this.moduleId) {
			_os.m(this.moduleId, 3);
		}
		if (null != this.strAbtest) {
			_os.m(this.strAbtest, 4);
		}
		// timeStamp is a primitive, so it is written on every call, even when it is 0.
		_os.j(this.timeStamp, 5);
	}
}
