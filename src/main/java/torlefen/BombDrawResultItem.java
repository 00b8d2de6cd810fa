/*
 * Holds a name, a count and an icon string as one JCE struct, and moves it to and from tagged
 * stream form. Tags run from 1 to 3, with no tag 0, and readFrom uses the same tag for each field
 * as writeTo.
 */
package torlefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class BombDrawResultItem extends JceStruct {
	public String strName;
	public long uNum;
	public String strIcon;

	public BombDrawResultItem() {
		strName = "";
		uNum = 0L;
		strIcon = "";
	}

	public BombDrawResultItem(String strName, long uNum, String strIcon) {
		this.strName = strName;
		this.uNum = uNum;
		this.strIcon = strIcon;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		strName = jceInputStream.y(1, false);
		uNum = jceInputStream.f(uNum, 2, false);
		strIcon = jceInputStream.y(3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (strName != null) {
			jceOutputStream.m(strName, 1);
		}
		// uNum is a primitive, so it is written under tag 2 even when zero, while either string is
		// left out when null.
		jceOutputStream.j(uNum, 2);
		if (strIcon != null) {
			jceOutputStream.m(strIcon, 3);
		}
	}

}
