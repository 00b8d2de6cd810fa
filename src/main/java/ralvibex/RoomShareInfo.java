/*
 * Holds one string at tag 0 in the JCE tagged format.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomShareInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	public String strShareUrl = "";

	public RoomShareInfo() {
	}

	public RoomShareInfo(String strShareUrl) {
		this.strShareUrl = strShareUrl;
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.strShareUrl = _os.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null strShareUrl writes nothing. readFrom replaces the field with readString's result
		// and does not keep the prior value.
		if (this.strShareUrl != null) {
			_os.writeString(this.strShareUrl, 0);
		}

	}
}
