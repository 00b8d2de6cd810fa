/*
 * Pairs a long uTimestamp (number 0) with a string strDesc (number 1). writeTo always emits the
 * long but skips strDesc when it is null, which happens only if null is assigned, since strDesc
 * starts non-null.
 */
package dravivo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CacheReddot extends JceStruct {

	private static final long serialVersionUID = 0L;
	public long uTimestamp = 0;
	public String strDesc = "";

	public CacheReddot() {

	}

	public CacheReddot(long uTimestamp) {
		this.uTimestamp = uTimestamp;
	}

	public CacheReddot(long uTimestamp, String strDesc) {
		this.uTimestamp = uTimestamp;
		this.strDesc = strDesc;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		uTimestamp = inputStream.f(uTimestamp, 0, false);
		strDesc = inputStream.y(1, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		outputStream.j(uTimestamp, 0);
		if (strDesc != null) {
			outputStream.m(strDesc, 1);
		}
	}

}
