/*
 * Carries a long value, a list of SingleRankItem and a list of strings, read from tags 0 to 2 and
 * written back under the same tags. Both lists start as null.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetRankItemRsp extends JceStruct {

	public long value = 0;
	public ArrayList<SingleRankItem> items = null;
	public ArrayList<String> extraData = null;

	public GetRankItemRsp() {
	}

	public GetRankItemRsp(long value) {
		this.value = value;
	}

	public GetRankItemRsp(long value, ArrayList<SingleRankItem> items) {
		this.value = value;
		this.items = items;
	}

	public GetRankItemRsp(long value, ArrayList<SingleRankItem> items,
			ArrayList<String> extraData) {
		this.value = value;
		this.items = items;
		this.extraData = extraData;
	}

	@Override
	public void readFrom(c_2 _os) {
		value = _os.f(value, 0, false);
		// The list reads pass the shared one-element cache lists to the reader and cast the result
		// back to the typed list.
		items = (ArrayList<SingleRankItem>) _os.h(cache_items, 1, false);
		extraData = (ArrayList<String>) _os.h(cache_extraData, 2, false);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.j(value, 0);
		// Null lists are skipped, so a response from the no-argument constructor writes only tag
		// 0.
		if (null != items) {
			_os.n(items, 1);
		}
		if (null != extraData) {
			_os.n(extraData, 2);
		}
	}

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
