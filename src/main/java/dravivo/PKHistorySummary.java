/*
 * Holds a string strPKId under number 0 and two longs, uUid and uTime, under numbers 1 and 2.
 * CachePKHistory stores lists of these.
 */
package dravivo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PKHistorySummary extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String strPKId = "";
	public long uUid = 0;
	public long uTime = 0;

	public PKHistorySummary() {

	}

	public PKHistorySummary(String strPKId) {
		this.strPKId = strPKId;
	}

	public PKHistorySummary(String strPKId, long uUid) {
		this.strPKId = strPKId;
		this.uUid = uUid;
	}

	public PKHistorySummary(String strPKId, long uUid, long uTime) {
		this.strPKId = strPKId;
		this.uUid = uUid;
		this.uTime = uTime;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		strPKId = inputStream.y(0, false);
		uUid = inputStream.f(uUid, 1, false);
		uTime = inputStream.f(uTime, 2, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		// Only strPKId can be left out, and only when it is null. Both longs are always written.
		if (strPKId != null) {
			outputStream.m(strPKId, 0);
		}
		outputStream.j(uUid, 1);
		outputStream.j(uTime, 2);
	}

}
