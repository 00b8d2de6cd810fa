/*
 * Holds a language classification result, a language code at tag 0 and a probability at tag 1, and
 * reads and writes both through the stream types in tag order.
 */
package draderia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LangClassifyRsp extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String strLangCode = "";
	public double dProbability = 0;

	public LangClassifyRsp() {
	}

	public LangClassifyRsp(String strLangCode) {
		this.strLangCode = strLangCode;
	}

	public LangClassifyRsp(String strLangCode, double dProbability) {
		this.strLangCode = strLangCode;
		this.dProbability = dProbability;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		strLangCode = inputStream.y(0, false);
		dProbability = inputStream.c(dProbability, 1, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		// A null strLangCode is skipped, but dProbability is always written.
		if (strLangCode != null) {
			outputStream.m(strLangCode, 0);
		}
		outputStream.g(dProbability, 1);
	}
}
