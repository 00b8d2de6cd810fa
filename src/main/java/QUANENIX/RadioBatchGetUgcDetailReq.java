/*
 * Wraps a single list of id strings at tag 0, which is written only when the list is non-null and
 * read back through the same tag.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RadioBatchGetUgcDetailReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<String> cache_vec_ugcids;
	public ArrayList<String> vec_ugcids = null;
	public RadioBatchGetUgcDetailReq() {
	}
	public RadioBatchGetUgcDetailReq(ArrayList<String> vec_ugcids) {
		this.vec_ugcids = vec_ugcids;
	}
	@Override
	public void readFrom(c_2 input) {
		this.vec_ugcids = ((ArrayList)input.h(cache_vec_ugcids, 0, false));
	}

	@Override
	public void writeTo(d_2 output) {
		if (null != this.vec_ugcids)
			output.n(this.vec_ugcids, 0);
	}

	/**
	 * Builds cache_vec_ugcids once at class load with one string element, and readFrom passes it
	 * to the list read.
	 */
	static
	{
		cache_vec_ugcids = new ArrayList();
		cache_vec_ugcids.add("");
	}
}
