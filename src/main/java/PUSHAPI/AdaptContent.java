/*
 * Carries a numeric id plus two text fields as a JCE struct serialized by tag number. writeTo
 * always emits tag 0 and emits tags 1 and 2 only when those strings are non-null, and readFrom
 * reads the same three tags back as optional fields.
 */
package PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AdaptContent extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long lUin = 0L;
	public String strContent = "";
	public String strScheme = "";

	public AdaptContent() {
	}

	public AdaptContent(long lUin) {
		this.lUin = lUin;
	}

	public AdaptContent(long lUin, String strContent) {
		this.lUin = lUin;
		this.strContent = strContent;
	}

	public AdaptContent(long lUin, String strContent, String strScheme) {
		this.lUin = lUin;
		this.strContent = strContent;
		this.strScheme = strScheme;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		// Passing the current value as the default means an absent tag leaves lUin as it was, 0
		// for a new object.
		lUin = inputStream.read(lUin, 0, false);
		strContent = inputStream.readString(1, false);
		strScheme = inputStream.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(lUin, 0);
		if (null != strContent) {
			outputStream.write(strContent, 1);
		}
		if (null != strScheme) {
			outputStream.write(strScheme, 2);
		}
	}
}
