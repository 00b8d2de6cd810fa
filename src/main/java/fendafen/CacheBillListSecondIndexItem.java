/*
 * Wraps a single cache key string as a Jce struct stored under tag 0.
 */
package fendafen;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* 二级索引
*/

public class CacheBillListSecondIndexItem extends JceStruct {

	private static final long serialVersionUID = 0L;

	//缓存的key
	public String strCacheKey = "";

	public CacheBillListSecondIndexItem() {
	}

	public CacheBillListSecondIndexItem(String strCacheKey) {
		this.strCacheKey = strCacheKey;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strCacheKey = _is.y(0, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null key is left out of the output entirely, while the default empty string is still
		// written.
		if (null != this.strCacheKey) {
			_os.m(this.strCacheKey, 0);
		}
	}

}
