/*
 * Carries an id string and a content string as a JceStruct, read and written under numbers 0 and 1
 * in that order.
 */
package galbezo;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ChattingWordsItem extends JceStruct {

	public String strId = "";
	public String strContent = "";

	public ChattingWordsItem() {
	}

	public ChattingWordsItem(String strId) {
		this.strId = strId;
	}

	public ChattingWordsItem(String strId, String strContent) {
		this.strId = strId;
		this.strContent = strContent;
	}

	public void readFrom(c_2 _os) {
		this.strId = _os.y(0, false);
		this.strContent = _os.y(1, false);
	}

	public void writeTo(d_2 _os) {
		// Null strings are skipped on write. Both fields start as empty strings, so only an
		// explicit null is dropped.
		if (this.strId != null) {
			_os.m(this.strId, 0);
		}
		if (this.strContent != null) {
			_os.m(this.strContent, 1);
		}
	}

	private static final long serialVersionUID = 0L;
}
