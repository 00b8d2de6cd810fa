/*
 * Carries a language classification request made of a text id, the text and a sync flag. readFrom
 * and writeTo pair these with tags 0, 1 and 2, and the tags must match in both methods.
 */
package draderia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LangClassifyReq extends JceStruct {

	private static final long serialVersionUID = 0L;
	public String strTextId = "";
	public String strText = "";
	/**
	 * Defaults to true, so the one- and two-argument constructors leave it true.
	 */
	public boolean bSync = true;

	public LangClassifyReq() {
	}

	public LangClassifyReq(String strTextId) {
		this.strTextId = strTextId;
	}

	public LangClassifyReq(String strTextId, String strText) {
		this.strTextId = strTextId;
		this.strText = strText;
	}

	public LangClassifyReq(String strTextId, String strText, boolean bSync) {
		this.strTextId = strTextId;
		this.strText = strText;
		this.bSync = bSync;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		strTextId = inputStream.y(0, false);
		strText = inputStream.y(1, false);
		bSync = inputStream.j(bSync, 2, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		// A null string is skipped rather than written, so its tag can be absent from the output,
		// while bSync is always written.
		if (strTextId != null) {
			outputStream.m(strTextId, 0);
		}
		if (strText != null) {
			outputStream.m(strText, 1);
		}
		outputStream.q(bSync, 2);
	}
}
