/*
 * Describes a rank block with an int rankType, three strings, an int isDisplay and a list of
 * generalRank entries, serialized through the JceStruct readFrom and writeTo overrides with
 * numbers 0 to 5 matched field by field. The list element type is generalRank from the same
 * package, so this struct nests those entries. A static one-element list holding a default
 * generalRank is built at class load and supplied to the list read.
 */
package pellerex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class generalRankCmem extends JceStruct {

	private static final long serialVersionUID = 0;

	public int rankType;

	public String rankTitle;

	public String rankDesc;

	public String jumpUrl;

	public int isDisplay;

	public ArrayList<generalRank> vctRankDetail;

	public generalRankCmem() {
		rankType = 0;

		rankTitle = "";

		rankDesc = "";

		jumpUrl = "";

		isDisplay = 0;

		vctRankDetail = null;
	}

	/**
	 * Each partial constructor fills the fields it is not given with the same defaults as the
	 * no-argument one: empty strings, zero isDisplay and a null list.
	 */
	public generalRankCmem(int rankType) {
		rankTitle = "";

		rankDesc = "";

		jumpUrl = "";

		isDisplay = 0;

		vctRankDetail = null;
		this.rankType = rankType;
	}

	public generalRankCmem(int rankType, String rankTitle) {
		rankDesc = "";

		jumpUrl = "";

		isDisplay = 0;

		vctRankDetail = null;
		this.rankType = rankType;
		this.rankTitle = rankTitle;
	}

	public generalRankCmem(int rankType, String rankTitle, String rankDesc) {
		jumpUrl = "";

		isDisplay = 0;

		vctRankDetail = null;
		this.rankType = rankType;
		this.rankTitle = rankTitle;
		this.rankDesc = rankDesc;
	}

	public generalRankCmem(int rankType, String rankTitle, String rankDesc,
			String jumpUrl) {
		isDisplay = 0;

		vctRankDetail = null;
		this.rankType = rankType;
		this.rankTitle = rankTitle;
		this.rankDesc = rankDesc;
		this.jumpUrl = jumpUrl;
	}

	public generalRankCmem(int rankType, String rankTitle, String rankDesc,
			String jumpUrl, int isDisplay) {
		vctRankDetail = null;
		this.rankType = rankType;
		this.rankTitle = rankTitle;
		this.rankDesc = rankDesc;
		this.jumpUrl = jumpUrl;
		this.isDisplay = isDisplay;
	}

	public generalRankCmem(int rankType, String rankTitle, String rankDesc,
			String jumpUrl, int isDisplay, ArrayList<generalRank> vctRankDetail) {
		this.rankType = rankType;
		this.rankTitle = rankTitle;
		this.rankDesc = rankDesc;
		this.jumpUrl = jumpUrl;
		this.isDisplay = isDisplay;
		this.vctRankDetail = vctRankDetail;
	}

	@Override
	public void readFrom(c_2 __jceis) {
		// The existing rankType and isDisplay values are handed in with their numbers, so a
		// freshly built default instance passes 0 for both.
		rankType = __jceis.e(rankType, 0, false);

		rankTitle = __jceis.y(1, false);

		rankDesc = __jceis.y(2, false);

		jumpUrl = __jceis.y(3, false);

		isDisplay = __jceis.e(isDisplay, 4, false);

		vctRankDetail = (ArrayList<generalRank>) __jceis.h(
				cache_vctRankDetail, 5, false);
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
		__jce_os.i(isDisplay, 4);
		// The list is the only non-string field that is null-checked; with the default constructor
		// it is null, so nothing is written under number 5.
		if (vctRankDetail != null) {
			__jce_os.n(vctRankDetail, 5);
		}
	}

	public static int cache_rankType;

	public static ArrayList<generalRank> cache_vctRankDetail;

	static {
		cache_vctRankDetail = new ArrayList<generalRank>();
		generalRank rank = new generalRank();
		cache_vctRankDetail.add(rank);
	}

}
