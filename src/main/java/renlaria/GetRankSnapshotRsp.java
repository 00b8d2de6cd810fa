/*
 * Holds one page of TopNRankItem entries together with uNextPos and bHasMore, read from and
 * written to tags 0 to 2.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRankSnapshotRsp extends JceStruct {

	public ArrayList<TopNRankItem> rankItems = null;
	public long uNextPos = 0;
	/**
	 * Starts true, so an instance that is never filled reports more data. readFrom passes this
	 * current value with tag 2.
	 */
	public boolean bHasMore = true;

	public GetRankSnapshotRsp() {
	}

	public GetRankSnapshotRsp(ArrayList<TopNRankItem> rankItems) {
		this.rankItems = rankItems;
	}

	public GetRankSnapshotRsp(ArrayList<TopNRankItem> rankItems,
			long uNextPos) {
		this.rankItems = rankItems;
		this.uNextPos = uNextPos;
	}

	public GetRankSnapshotRsp(ArrayList<TopNRankItem> rankItems,
			long uNextPos, boolean bHasMore) {
		this.rankItems = rankItems;
		this.uNextPos = uNextPos;
		this.bHasMore = bHasMore;
	}

	@Override
	public void readFrom(c_2 _os) {
		// Reads tag 0 by passing the shared one-element cache_rankItems list to the reader and
		// casting the result.
		rankItems = (ArrayList<TopNRankItem>) _os.h(cache_rankItems, 0, false);
		uNextPos = _os.f(uNextPos, 1, false);
		bHasMore = _os.j(bHasMore, 2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		if (null != rankItems) {
			_os.n(rankItems, 0);
		}
		_os.j(uNextPos, 1);
		_os.q(bHasMore, 2);
	}

	public static ArrayList<TopNRankItem> cache_rankItems;
	static {
		cache_rankItems = new ArrayList<TopNRankItem>();
		TopNRankItem _tmp = new TopNRankItem();
		cache_rankItems.add(_tmp);
	}
	private static final long serialVersionUID = 0;
}
