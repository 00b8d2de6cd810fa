/*
 * Bundles five strings and one long, numbered 0 to 5 in declaration order, for JceStruct
 * serialization. writeTo always writes the long, but writes each string only when it is non-null,
 * so null strings vanish from the output. readFrom assigns all six fields in the same order. The
 * strings start as empty strings rather than null, so a default-constructed instance writes all
 * six fields.
 */
package sellerio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class DataReportInfo extends JceStruct {

	private static final long serialVersionUID = 0;

	public String strClickId = "";

	/**
	 * This is the only non-string field. Because it sits at number 1, between strClickId and
	 * strRecommendSource, readFrom and writeTo must keep it in that position.
	 */
	public long uRecommendType = 0;

	public String strRecommendSource = "";

	public String strTraceId = "";

	public String strAlgorithm = "";

	public String strAlgorithmType = "";

	public DataReportInfo() {
	}

	public DataReportInfo(String strClickId) {
		this.strClickId = strClickId;
	}

	public DataReportInfo(String strClickId,
			long uRecommendType) {
		this.strClickId = strClickId;
		this.uRecommendType = uRecommendType;
	}

	public DataReportInfo(String strClickId,
			long uRecommendType,
			String strRecommendSource) {
		this.strClickId = strClickId;
		this.uRecommendType = uRecommendType;
		this.strRecommendSource = strRecommendSource;
	}

	public DataReportInfo(String strClickId,
			long uRecommendType,
			String strRecommendSource,
			String strTraceId) {
		this.strClickId = strClickId;
		this.uRecommendType = uRecommendType;
		this.strRecommendSource = strRecommendSource;
		this.strTraceId = strTraceId;
	}

	/**
	 * As with the other overloads, the parameters fill fields in declaration order. Passing null
	 * for a string is accepted and makes writeTo omit that field.
	 */
	public DataReportInfo(String strClickId,
			long uRecommendType,
			String strRecommendSource,
			String strTraceId,
			String strAlgorithm) {
		this.strClickId = strClickId;
		this.uRecommendType = uRecommendType;
		this.strRecommendSource = strRecommendSource;
		this.strTraceId = strTraceId;
		this.strAlgorithm = strAlgorithm;
	}

	public DataReportInfo(String strClickId,
			long uRecommendType,
			String strRecommendSource,
			String strTraceId,
			String strAlgorithm,
			String strAlgorithmType) {
		this.strClickId = strClickId;
		this.uRecommendType = uRecommendType;
		this.strRecommendSource = strRecommendSource;
		this.strTraceId = strTraceId;
		this.strAlgorithm = strAlgorithm;
		this.strAlgorithmType = strAlgorithmType;
	}

	@Override
	public void readFrom(c_2 _is) {
		// Strings are read without their current value being passed, unlike uRecommendType on the
		// next line, so a string's prior contents play no part in what readFrom assigns.
		this.strClickId = _is.y(0, false);
		this.uRecommendType = _is.f(this.uRecommendType, 1, false);
		this.strRecommendSource = _is.y(2, false);
		this.strTraceId = _is.y(3, false);
		this.strAlgorithm = _is.y(4, false);
		this.strAlgorithmType = _is.y(5, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != this.strClickId) {
			_os.m(this.strClickId, 0);
		}
		_os.j(this.uRecommendType, 1);
		if (null != this.strRecommendSource) {
			_os.m(this.strRecommendSource, 2);
		}
		if (null != this.strTraceId) {
			_os.m(this.strTraceId, 3);
		}
		if (null != this.strAlgorithm) {
			_os.m(this.strAlgorithm, 4);
		}
		if (null != this.strAlgorithmType) {
			_os.m(this.strAlgorithmType, 5);
		}
	}
}
