/*
 * Pairs an int iLevel at tag 0 with a strLevelIcon string at tag 1. iLevel is always written, and
 * strLevelIcon only when it is non-null; it defaults to empty rather than null.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class group_level extends JceStruct {
	private static final long serialVersionUID = 0;
	public int iLevel;
	public String strLevelIcon;

	public group_level() {
		this.iLevel = 0;

		this.strLevelIcon = "";
	}

	public group_level(int iLevel) {
		this.strLevelIcon = "";
		this.iLevel = iLevel;
	}

	public group_level(int iLevel, String strLevelIcon) {
		this.iLevel = iLevel;
		this.strLevelIcon = strLevelIcon;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		// The current iLevel is passed as the first argument to e, and that value is 0 after the
		// default constructor.
		this.iLevel = inputStream.e(this.iLevel, 0, false);
		this.strLevelIcon = inputStream
				.y(1, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		outputStream.i(this.iLevel, 0);
		if (this.strLevelIcon != null)
			outputStream.m(this.strLevelIcon, 1);
	}
}
