/*
 * Holds a first-level index as a Jce struct under tags 0 and 1: a list of second-level entries,
 * each carrying one cache key, plus a map from asset type to a long total.
 */
package fendafen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
* 一级索引
*/

public class CacheBillListFirstIndex extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * Static one-element sample list shared by every instance; readFrom passes it to _is.h with
	 * tag 0, and passes the 0-to-0 sample map below with tag 1.
	 */
	public static ArrayList<CacheBillListSecondIndexItem> cache_vctSecondIndexes = new ArrayList<CacheBillListSecondIndexItem>();
	static {
		CacheBillListSecondIndexItem tmp0 = new CacheBillListSecondIndexItem();
		cache_vctSecondIndexes.add(tmp0);
	}

	//二级索引
	public ArrayList<CacheBillListSecondIndexItem> vctSecondIndexes = null;

	//资产类型到周期内总收益
	public static Map<Long, Long> cache_mapAssetTypeToTotalAmount = new HashMap<Long, Long>();
	static {
		Long value = 0L;
		cache_mapAssetTypeToTotalAmount.put(0L, value);
	}
	public Map<Long, Long> mapAssetTypeToTotalAmount = null;

	public CacheBillListFirstIndex() {

	}

	public CacheBillListFirstIndex(ArrayList<CacheBillListSecondIndexItem> vctSecondIndexes) {
		this.vctSecondIndexes = vctSecondIndexes;
	}

	public CacheBillListFirstIndex(ArrayList<CacheBillListSecondIndexItem> vctSecondIndexes, Map<Long,Long> mapAssetTypeToTotalAmount) {
		this.vctSecondIndexes = vctSecondIndexes;
		this.mapAssetTypeToTotalAmount = mapAssetTypeToTotalAmount;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vctSecondIndexes = (ArrayList<CacheBillListSecondIndexItem>) _is.h(cache_vctSecondIndexes, 0, false);
		this.mapAssetTypeToTotalAmount = (Map<Long,Long>) _is.h(cache_mapAssetTypeToTotalAmount, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Both fields start as null, so an object built with the no-argument constructor writes no
		// tags at all.
		if (null != this.vctSecondIndexes) {
			_os.n(this.vctSecondIndexes, 0);
		}
		if (null != this.mapAssetTypeToTotalAmount) {
			_os.o(this.mapAssetTypeToTotalAmount, 1);
		}
	}

}
