/*
 * Carries a count plus two optional lists, one of strings and one of popBiggie objects, and moves
 * them through the JceStruct readFrom and writeTo overrides. Each field is paired with the same
 * number, 0 to 2, in both methods, so renumbering one side alone would break the match. Static
 * one-element lists are built once at class load and handed to the reading call for both lists.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class biggieRecRsp extends JceStruct {

	private static final long serialVersionUID = 0;

	public int totalnum;

	public ArrayList<String> vecAuthRecPics;

	public ArrayList<popBiggie> vecPopBiggies;

	public biggieRecRsp() {
		totalnum = 0;

		vecAuthRecPics = null;

		vecPopBiggies = null;
	}

	public biggieRecRsp(int totalnum) {
		vecAuthRecPics = null;

		vecPopBiggies = null;
		this.totalnum = totalnum;
	}

	public biggieRecRsp(int totalnum, ArrayList<String> vecAuthRecPics) {
		vecPopBiggies = null;
		this.totalnum = totalnum;
		this.vecAuthRecPics = vecAuthRecPics;
	}

	public biggieRecRsp(int totalnum, ArrayList<String> vecAuthRecPics,
			ArrayList<popBiggie> vecPopBiggies) {
		this.totalnum = totalnum;
		this.vecAuthRecPics = vecAuthRecPics;
		this.vecPopBiggies = vecPopBiggies;
	}

	@Override
	public void readFrom(c_2 __jceis) {
		totalnum = __jceis.e(totalnum, 0, false);

		// cache_vecAuthRecPics is used here, and Java class initialization runs the static block
		// below before any instance can call readFrom.
		vecAuthRecPics = (ArrayList<String>) __jceis.h(cache_vecAuthRecPics, 1,
				false);

		vecPopBiggies = (ArrayList<popBiggie>) __jceis.h(cache_vecPopBiggies, 2, false);
	}

	@Override
	public void writeTo(d_2 __jce_os) {
		__jce_os.i(totalnum, 0);
		// A null list is left out of the output entirely, so an instance built with the one- or
		// two-argument constructor writes only the fields it holds.
		if (vecAuthRecPics != null) {
			__jce_os.n(vecAuthRecPics, 1);
		}
		if (vecPopBiggies != null) {
			__jce_os.n(vecPopBiggies, 2);
		}
	}

	public static ArrayList<String> cache_vecAuthRecPics;

	static {
		cache_vecAuthRecPics = new ArrayList<String>();
		cache_vecAuthRecPics.add("");
	}

	public static ArrayList<popBiggie> cache_vecPopBiggies;

	static {
		cache_vecPopBiggies = new ArrayList<popBiggie>();
		popBiggie biggie = new popBiggie();
		cache_vecPopBiggies.add(biggie);
	}

}
