/*
 * Holds a user name and an avatar string under tags 0 and 1, and BombRoomItem carries a list of
 * these in vctTop. Either string is skipped on write when it is null.
 */
package torlefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxUserItem extends JceStruct {
	public String strName;
	public String strAvatar;

	public JooxUserItem() {
		strName = "";
		strAvatar = "";
	}

	public JooxUserItem(String strName, String strAvatar) {
		this.strName = strName;
		this.strAvatar = strAvatar;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		strName = jceInputStream.y(0, false);
		strAvatar = jceInputStream.y(1, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (strName != null) {
			jceOutputStream.m(strName, 0);
		}
		if (strAvatar != null) {
			jceOutputStream.m(strAvatar, 1);
		}
	}

}
