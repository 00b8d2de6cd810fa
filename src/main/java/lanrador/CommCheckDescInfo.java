/*
 * Describes a result layout as a JceStruct: a list of CommCheckRow under number 0, two single rows
 * under numbers 1 and 2, and an int total under 3. Reads use static caches, one per object field.
 * Writes skip null object fields but always emit total. CommCheckGetDataRsp embeds one of these as
 * its desc_info.
 */
package lanrador;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CommCheckDescInfo extends JceStruct {
	public static ArrayList<CommCheckRow> cache_vec_cond;
	static {
		cache_vec_cond = new ArrayList<CommCheckRow>();
		CommCheckRow tmp_valCommCheckRow = new CommCheckRow();
		cache_vec_cond.add(tmp_valCommCheckRow);
	}
	/**
	 * vec_action and vec_head each hold one CommCheckRow, not a list. readFrom reads them with g,
	 * rather than the h it uses for the list field vec_cond.
	 */
	public static CommCheckRow cache_vec_action;
	static {
		cache_vec_action = new CommCheckRow();
	}
	public static CommCheckRow cache_vec_head;
	static {
		cache_vec_head = new CommCheckRow();
	}

	public ArrayList<CommCheckRow> vec_cond = null;
	public CommCheckRow vec_action = null;
	public CommCheckRow vec_head = null;
	public int total = 0;

	public CommCheckDescInfo() {
	}

	public CommCheckDescInfo(ArrayList<CommCheckRow> vec_cond) {
		this.vec_cond = vec_cond;
	}

	public CommCheckDescInfo(ArrayList<CommCheckRow> vec_cond, CommCheckRow vec_action) {
		this.vec_cond = vec_cond;
		this.vec_action = vec_action;
	}

	public CommCheckDescInfo(ArrayList<CommCheckRow> vec_cond, CommCheckRow vec_action, CommCheckRow vec_head) {
		this.vec_cond = vec_cond;
		this.vec_action = vec_action;
		this.vec_head = vec_head;
	}

	public CommCheckDescInfo(ArrayList<CommCheckRow> vec_cond, CommCheckRow vec_action, CommCheckRow vec_head, int total) {
		this.vec_cond = vec_cond;
		this.vec_action = vec_action;
		this.vec_head = vec_head;
		this.total = total;
	}

	public void readFrom(c_2 _os) {
		this.vec_cond = (ArrayList<CommCheckRow>) _os.h(cache_vec_cond, 0, false);
		this.vec_action = (CommCheckRow) _os.g(cache_vec_action, 1, false);
		this.vec_head = (CommCheckRow) _os.g(cache_vec_head, 2, false);
		// total is always written, so it goes out as 0 whenever it was never set.
		this.total = _os.e(this.total, 3, false);
	}

	public void writeTo(d_2 _os) {
		if (this.vec_cond != null) {
			_os.n(this.vec_cond, 0);
		}
		if (this.vec_action != null) {
			_os.k(this.vec_action, 1);
		}
		if (this.vec_head != null) {
			_os.k(this.vec_head, 2);
		}
		_os.i(this.total, 3);
	}

	private static final long serialVersionUID = 0L;
}
