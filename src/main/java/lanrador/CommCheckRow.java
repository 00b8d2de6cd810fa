/*
 * A row is a list of CommCheckColumn under number 0, and each column is a list of
 * CommCheckElement, giving a row, column, element nesting.
 */
package lanrador;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CommCheckRow extends JceStruct {
	/**
	 * Seeded with one default CommCheckColumn. Creating it runs CommCheckColumn's static
	 * initializer, which builds that class's element cache as well.
	 */
	public static ArrayList<CommCheckColumn> cache_vec_all;
	static {
		cache_vec_all = new ArrayList<CommCheckColumn>();
		CommCheckColumn tmp_valCommCheckColumn = new CommCheckColumn();
		cache_vec_all.add(tmp_valCommCheckColumn);
	}

	public ArrayList<CommCheckColumn> vec_all = null;

	public CommCheckRow() {
	}

	public CommCheckRow(ArrayList<CommCheckColumn> vec_all) {
		this.vec_all = vec_all;
	}

	public void readFrom(c_2 _os) {
		this.vec_all = (ArrayList<CommCheckColumn>) _os.h(cache_vec_all, 0, false);
	}

	public void writeTo(d_2 _os) {
		if (this.vec_all != null) {
			_os.n(this.vec_all, 0);
		}
	}

	private static final long serialVersionUID = 0L;
}
