/*
 * Wraps a list of CommCheckElement as a JceStruct under number 0. CommCheckRow in turn holds lists
 * of these columns.
 */
package lanrador;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CommCheckColumn extends JceStruct {
	/**
	 * A shared static list seeded with a single default CommCheckElement when the class loads, and
	 * handed to the read for number 0.
	 */
	public static ArrayList<CommCheckElement> cache_vec_all;
	static {
		cache_vec_all = new ArrayList<CommCheckElement>();
		CommCheckElement tmp_valCommCheckElement = new CommCheckElement();
		cache_vec_all.add(tmp_valCommCheckElement);
	}

	public ArrayList<CommCheckElement> vec_all = null;

	public CommCheckColumn() {
	}

	public CommCheckColumn(ArrayList<CommCheckElement> vec_all) {
		this.vec_all = vec_all;
	}

	public void readFrom(c_2 _os) {
		this.vec_all = (ArrayList<CommCheckElement>) _os.h(cache_vec_all, 0, false);
	}

	public void writeTo(d_2 _os) {
		if (this.vec_all != null) {
			_os.n(this.vec_all, 0);
		}
	}

	private static final long serialVersionUID = 0L;
}
