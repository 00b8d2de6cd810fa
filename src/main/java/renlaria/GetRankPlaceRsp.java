/*
 * Holds a rank place result of two longs, a double value and two lists. readFrom reads them in tag
 * order 0 to 4, and writeTo writes them in the same order.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRankPlaceRsp extends JceStruct {

	public long rankId = 0;
	public long rankPlace = 0;
	public double value = 0.0;
	public ArrayList<SingleRankItem> items = null;
	public ArrayList<String> extraData = null;

	public GetRankPlaceRsp() {
	}

	public GetRankPlaceRsp(long rankId) {
		this.rankId = rankId;
	}

	public GetRankPlaceRsp(long rankId, long rankPlace) {
		this.rankId = rankId;
		this.rankPlace = rankPlace;
	}

	public GetRankPlaceRsp(long rankId, long rankPlace, double value) {
		this.rankId = rankId;
		this.rankPlace = rankPlace;
		this.value = value;
	}

	public GetRankPlaceRsp(long rankId, long rankPlace, double value,
			ArrayList<SingleRankItem> items) {
		this.rankId = rankId;
		this.rankPlace = rankPlace;
		this.value = value;
		this.items = items;
	}

	public GetRankPlaceRsp(long rankId, long rankPlace, double value,
			ArrayList<SingleRankItem> items, ArrayList<String> extraData) {
		this.rankId = rankId;
		this.rankPlace = rankPlace;
		this.value = value;
		this.items = items;
		this.extraData = extraData;
	}

	@Override
	public void readFrom(c_2 _os) {
		rankId = _os.f(rankId, 0, false);
		rankPlace = _os.f(rankPlace, 1, false);
		// value is a double here, so tag 2 goes through different reader and writer calls than the
		// long tags 0 and 1. Changing its type means changing both sides.
		value = _os.c(value, 2, false);
		items = (ArrayList<SingleRankItem>) _os.h(cache_items, 3, false);
		extraData = (ArrayList<String>) _os.h(cache_extraData, 4, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(rankId, 0);
		_os.j(rankPlace, 1);
		_os.g(value, 2);
		if (null != items) {
			_os.n(items, 3);
		}
		if (null != extraData) {
			_os.n(extraData, 4);
		}
	}

	/**
	 * This static list is shared by every instance and seeded with one default SingleRankItem, and
	 * readFrom passes it to the reader for tag 3. cache_extraData does the same for tag 4 with one
	 * empty string.
	 */
	public static ArrayList<SingleRankItem> cache_items;
	static {
		cache_items = new ArrayList<SingleRankItem>();
		SingleRankItem _tmp = new SingleRankItem();
		cache_items.add(_tmp);
	}
	public static ArrayList<String> cache_extraData;
	static {
		cache_extraData = new ArrayList<String>();
		String _tmp = "";
		cache_extraData.add(_tmp);
	}
	private static final long serialVersionUID = 0;
}
