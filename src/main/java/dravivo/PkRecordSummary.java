/*
 * Wraps one string, strPKId, under number 0 and serves as the list element in CachePkIdsOfConnId.
 * writeTo emits nothing when strPKId is null.
 */
package dravivo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PkRecordSummary extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String strPKId = "";

	public PkRecordSummary() {

	}

	public PkRecordSummary(String strPKId) {
		this.strPKId = strPKId;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		strPKId = inputStream.y(0, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		if (strPKId != null) {
			outputStream.m(strPKId, 0);
		}
	}

}
