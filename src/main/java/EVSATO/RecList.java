/*
 * Holds a single list of Long values under tag 0 and moves it through the tagged stream in
 * readFrom and writeTo.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 推荐列表
 */
public class RecList extends JceStruct {

	private static final long serialVersionUID = 0;

	// 推荐列表
	public ArrayList<Long> vecRecList = null;

	public RecList() {
	}

	public RecList(ArrayList<Long> vecRecList) {
		this.vecRecList = vecRecList;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.vecRecList = (ArrayList<Long>) _is.h(cache_vecRecList, 0, true);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.n(this.vecRecList, 0);
	}

	/**
	 * Static list with one element, 0L, shared by all instances and passed to readFrom when it
	 * decodes tag 0.
	 */
	public static ArrayList<Long> cache_vecRecList;
	static {
		cache_vecRecList = new ArrayList<Long>();
		long element = 0;
		cache_vecRecList.add(element);
	}
}
