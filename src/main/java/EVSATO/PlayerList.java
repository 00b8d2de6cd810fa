/*
 * Wraps a total count under tag 0 and a list of Player records under tag 1 for the tagged stream.
 * readFrom decodes the list by passing in the static cache_vctPlayerList, which holds one default
 * Player.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 选手列表
 */
public class PlayerList extends JceStruct {

	private static final long serialVersionUID = 0;

	// 选手总数
	public long iTotal = 0;

	// 选手列表
	public ArrayList<Player> vctPlayerList = null;

	public PlayerList() {
	}

	public PlayerList(long iTotal) {
		this.iTotal = iTotal;
	}

	public PlayerList(long iTotal, ArrayList<Player> vctPlayerList) {
		this.iTotal = iTotal;
		this.vctPlayerList = vctPlayerList;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.iTotal = _is.f(this.iTotal, 0, true);
		this.vctPlayerList = (ArrayList<Player>) _is.h(cache_vctPlayerList, 1, true);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(this.iTotal, 0);
		_os.n(this.vctPlayerList, 1);
	}

	public static ArrayList<Player> cache_vctPlayerList;
	static {
		// Building this default Player also starts Player's class initialisation, which builds
		// Player's own static list first.
		cache_vctPlayerList = new ArrayList<Player>();
		Player player = new Player();
		cache_vctPlayerList.add(player);
	}
}
