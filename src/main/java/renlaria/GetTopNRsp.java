/*
 * Holds a page of top-N results: rankId at tag 0, a TopNRankItem list at tag 1, hasMore at tag 2
 * and pageSize at tag 3. All four are read and written in that order.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetTopNRsp extends JceStruct {

	public long rankId = 0;
	public ArrayList<TopNRankItem> rankItems = null;
	/**
	 * Defaults to true, and readFrom passes the current value in for tag 2.
	 */
	public boolean hasMore = true;
	public long pageSize = 0;

	public GetTopNRsp() {
	}

	public GetTopNRsp(long rankId) {
		this.rankId = rankId;
	}

	public GetTopNRsp(long rankId, ArrayList<TopNRankItem> rankItems) {
		this.rankId = rankId;
		this.rankItems = rankItems;
	}

	public GetTopNRsp(long rankId, ArrayList<TopNRankItem> rankItems,
			boolean hasMore) {
		this.rankId = rankId;
		this.rankItems = rankItems;
		this.hasMore = hasMore;
	}

	public GetTopNRsp(long rankId, ArrayList<TopNRankItem> rankItems,
			boolean hasMore, long pageSize) {
		this.rankId = rankId;
		this.rankItems = rankItems;
		this.hasMore = hasMore;
		this.pageSize = pageSize;
	}

	@Override
	public void readFrom(c_2 _os) {
		rankId = _os.f(rankId, 0, false);
		rankItems = (ArrayList<TopNRankItem>) _os.h(cache_rankItems, 1, false);
		hasMore = _os.j(hasMore, 2, false);
		pageSize = _os.f(pageSize, 3, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(rankId, 0);
		// A null rankItems list is left out, while the other three fields are always written.
		if (null != rankItems) {
			_os.n(rankItems, 1);
		}
		_os.q(hasMore, 2);
		_os.j(pageSize, 3);
	}

	/**
	 * This list is shared by all instances and seeded with one default TopNRankItem. readFrom
	 * passes it to the reader for tag 1.
	 */
	public static ArrayList<TopNRankItem> cache_rankItems;
	static {
		cache_rankItems = new ArrayList<TopNRankItem>();
		TopNRankItem _tmp = new TopNRankItem();
		cache_rankItems.add(_tmp);
	}
	private static final long serialVersionUID = 0;
}
