/*
 * Carries a name, an icon, a list of JooxUserItem entries, a round id and a coin count as one JCE
 * struct, using tags 0 to 4 in both readFrom and writeTo. JooxBombRankItem nests one of these
 * under its own tag 0.
 */
package torlefen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class BombRoomItem extends JceStruct {
	public String strName;
	public String strIcon;
	public ArrayList<JooxUserItem> vctTop;
	public String strRoundId;
	public long uCoin;

	public BombRoomItem() {
		strName = "";
		strIcon = "";
		// The list starts null, not empty, so writeTo leaves out tag 2 until a list is assigned.
		vctTop = null;
		strRoundId = "";
		uCoin = 0L;
	}

	public BombRoomItem(String strName, String strIcon, ArrayList<JooxUserItem> vctTop, String strRoundId, long uCoin) {
		this.strName = strName;
		this.strIcon = strIcon;
		this.vctTop = vctTop;
		this.strRoundId = strRoundId;
		this.uCoin = uCoin;
	}

	@Override
	public void readFrom(c_2 jceInputStream) {
		strName = jceInputStream.y(0, false);
		strIcon = jceInputStream.y(1, false);
		// The shared static cache_vctTop is passed on every read, and the unchecked cast takes the
		// returned value as an ArrayList of JooxUserItem.
		vctTop = (ArrayList<JooxUserItem>) jceInputStream.h(cache_vctTop, 2, false);
		strRoundId = jceInputStream.y(3, false);
		uCoin = jceInputStream.f(uCoin, 4, false);
	}

	/**
	 * Static, so this initializer and the block below run at class initialization, before any
	 * instance can call readFrom; the list then holds one default JooxUserItem.
	 */
	public static ArrayList<JooxUserItem> cache_vctTop = new ArrayList<JooxUserItem>();
	static {
		cache_vctTop.add(new JooxUserItem());
	}

	@Override
	public void writeTo(d_2 jceOutputStream) {
		if (strName != null) {
			jceOutputStream.m(strName, 0);
		}
		if (strIcon != null) {
			jceOutputStream.m(strIcon, 1);
		}
		if (vctTop != null) {
			jceOutputStream.n(vctTop, 2);
		}
		if (strRoundId != null) {
			jceOutputStream.m(strRoundId, 3);
		}
		jceOutputStream.j(uCoin, 4);
	}

}
