/*
 * Describes one backpack entry as a JCE struct: name and icon strings under tags 0 and 1, a long
 * count under tag 2 and an int expiry under tag 3. JooxBackpackRsp and JooxBombWeekRankRsp carry
 * lists of it.
 */
package torlefen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class JooxBackpackItem extends JceStruct {
	public String strName;
	public String strIcon;
	public long uNum;
	public int uExpireSec;

	public JooxBackpackItem() {
		strName = "";
		strIcon = "";
		uNum = 0L;
		uExpireSec = 0;
	}

	public JooxBackpackItem(String strName, String strIcon, long uNum, int uExpireSec) {
		this.strName = strName;
		this.strIcon = strIcon;
		this.uNum = uNum;
		this.uExpireSec = uExpireSec;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		strName = jceInputStream.y(0, false);
		strIcon = jceInputStream.y(1, false);
		uNum = jceInputStream.f(uNum, 2, false);
		// The current field value is passed into each primitive read, and on a default-built
		// object that value is 0.
		uExpireSec = jceInputStream.e(uExpireSec, 3, false);
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (strName != null) {
			jceOutputStream.m(strName, 0);
		}
		if (strIcon != null) {
			jceOutputStream.m(strIcon, 1);
		}
		// Both numbers are written even when zero; only the strings are skipped when null.
		jceOutputStream.j(uNum, 2);
		jceOutputStream.i(uExpireSec, 3);
	}

}
