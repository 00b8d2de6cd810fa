/*
 * Carries two strings, strPicUrl and strJumpUrl, at tags 0 and 1. The constructors set any string
 * not given to empty, so a default instance writes both tags, and only a string that is explicitly
 * null is left out on write.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class group_attract_banner extends JceStruct {
	private static final long serialVersionUID = 0;
	public String strPicUrl;
	public String strJumpUrl;

	public group_attract_banner() {
		this.strPicUrl = "";

		this.strJumpUrl = "";
	}

	public group_attract_banner(String strPicUrl) {
		this.strJumpUrl = "";
		this.strPicUrl = strPicUrl;
	}

	public group_attract_banner(String strPicUrl, String strJumpUrl) {
		this.strPicUrl = strPicUrl;
		this.strJumpUrl = strJumpUrl;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		// Both strings are read in tag order with false as the second argument, mirroring the
		// order of writeTo.
		this.strPicUrl = inputStream.y(0, false);
		this.strJumpUrl = inputStream.y(1, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		if (this.strPicUrl != null) {
			outputStream.m(this.strPicUrl, 0);
		}
		if (this.strJumpUrl != null)
			outputStream.m(this.strJumpUrl, 1);
	}
}
