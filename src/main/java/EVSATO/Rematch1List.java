/*
 * Holds a single list of Long UIDs under tag 0 and moves it through the tagged stream, reading and
 * writing under the same tag.
 */
package EVSATO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 复赛1推荐列表
 */
public class Rematch1List extends JceStruct {

	private static final long serialVersionUID = 0;

	// 进入复赛1的UID列表
	public ArrayList<Long> vecRematch1List = null;

	public Rematch1List() {
	}

	public Rematch1List(ArrayList<Long> vecRematch1List) {
		this.vecRematch1List = vecRematch1List;
	}

	@Override
	public void readFrom(c_2 _is) {
		this.vecRematch1List = (ArrayList<Long>) _is.h(cache_vecRematch1List, 0, true);
	}

	@Override
	public void writeTo(d_2 _os) {
		_os.n(this.vecRematch1List, 0);
	}

	/**
	 * Static and built once at class initialisation with one element, 0L. Every readFrom call
	 * passes this same list in for tag 0.
	 */
	public static ArrayList<Long> cache_vecRematch1List;
	static {
		cache_vecRematch1List = new ArrayList<Long>();
		long element = 0;
		cache_vecRematch1List.add(element);
	}
}
