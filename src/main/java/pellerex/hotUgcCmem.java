/*
 * Mirrors generalRankCmem field for field, except that number 5 carries a list of strings instead
 * of generalRank entries. readFrom and writeTo use the same numbers, 0 to 5, for the same fields,
 * and the static one-element list holding an empty string is built at class load for the list
 * read.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class hotUgcCmem extends JceStruct {

	private static final long serialVersionUID = 0;

	public int rankType;

	public String rankTitle;

	public String rankDesc;

	public String jumpUrl;

	public int isDisplay;

	public ArrayList<String> vctUgcId;

	public hotUgcCmem() {
		rankType = 0;

		rankTitle = "";

		rankDesc = "";

		jumpUrl = "";

		isDisplay = 0;

		vctUgcId = null;
	}

	public hotUgcCmem(int rankType) {
		rankTitle = "";

		rankDesc = "";

		jumpUrl = "";

		isDisplay = 0;

		vctUgcId = null;
		this.rankType = rankType;
	}

	public hotUgcCmem(int rankType, String rankTitle) {
		rankDesc = "";

		jumpUrl = "";

		isDisplay = 0;

		vctUgcId = null;
		this.rankType = rankType;
		this.rankTitle = rankTitle;
	}

	public hotUgcCmem(int rankType, String rankTitle, String rankDesc) {
		jumpUrl = "";

		isDisplay = 0;

		vctUgcId = null;
		this.rankType = rankType;
		this.rankTitle = rankTitle;
		this.rankDesc = rankDesc;
	}

	public hotUgcCmem(int rankType, String rankTitle, String rankDesc,
			String jumpUrl) {
		isDisplay = 0;

		vctUgcId = null;
		this.rankType = rankType;
		this.rankTitle = rankTitle;
		this.rankDesc = rankDesc;
		this.jumpUrl = jumpUrl;
	}

	public hotUgcCmem(int rankType, String rankTitle, String rankDesc,
			String jumpUrl, int isDisplay) {
		vctUgcId = null;
		this.rankType = rankType;
		this.rankTitle = rankTitle;
		this.rankDesc = rankDesc;
		this.jumpUrl = jumpUrl;
		this.isDisplay = isDisplay;
	}

	/**
	 * The full constructor stores the given list reference itself, so later changes to the
	 * caller's list show up in what writeTo sends.
	 */
	public hotUgcCmem(int rankType, String rankTitle, String rankDesc,
			String jumpUrl, int isDisplay, ArrayList<String> vctUgcId) {
		this.rankType = rankType;
		this.rankTitle = rankTitle;
		this.rankDesc = rankDesc;
		this.jumpUrl = jumpUrl;
		this.isDisplay = isDisplay;
		this.vctUgcId = vctUgcId;
	}

	@Override
	public void readFrom(c_2 __jceis) {
		rankType = __jceis.e(rankType, 0, false);

		rankTitle = __jceis.y(1, false);

		rankDesc = __jceis.y(2, false);

		jumpUrl = __jceis.y(3, false);

		isDisplay = __jceis.e(isDisplay, 4, false);

		// cache_vctUgcId is read here, so the static block below must have run first, which Java
		// class initialization ensures before readFrom can be called on any instance.
		vctUgcId = (ArrayList<String>) __jceis.h(cache_vctUgcId, 5, false);
	}

	@Override
	public void writeTo(d_2 __jce_os) {
		__jce_os.i(rankType, 0);
		if (rankTitle != null) {
			__jce_os.m(rankTitle, 1);
		}
		if (rankDesc != null) {
			__jce_os.m(rankDesc, 2);
		}
		if (jumpUrl != null) {
			__jce_os.m(jumpUrl, 3);
		}
		// isDisplay is written between jumpUrl and the list, matching its place and number in
		// readFrom.
		__jce_os.i(isDisplay, 4);
		if (vctUgcId != null) {
			__jce_os.n(vctUgcId, 5);
		}
	}

	public static int cache_rankType;

	public static ArrayList<String> cache_vctUgcId;

	static {
		cache_vctUgcId = new ArrayList<String>();
		cache_vctUgcId.add("");
	}

}
