/*
 * Pairs a rank key at tag 0 with a rank time at tag 1, and reads and writes them in that order.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetRankSizeReqItem extends JceStruct {

	public String rankKey = "";
	public long rankTime = 0;

	public GetRankSizeReqItem() {
	}

	public GetRankSizeReqItem(String rankKey) {
		this.rankKey = rankKey;
	}

	public GetRankSizeReqItem(String rankKey, long rankTime) {
		this.rankKey = rankKey;
		this.rankTime = rankTime;
	}

	@Override
	public void readFrom(c_2 _os) {
		rankKey = _os.y(0, false);
		rankTime = _os.f(rankTime, 1, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		// A null rankKey leaves only tag 1 written, while the default "" is still written.
		if (null != rankKey) {
			_os.m(rankKey, 0);
		}
		_os.j(rankTime, 1);
	}

	private static final long serialVersionUID = 0;
}
