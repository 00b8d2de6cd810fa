/*
 * Response to a data fetch: a list of CommCheckRow, an int has_more, a passback string and a
 * CommCheckDescInfo, under numbers 0 to 3. Two static caches, one per object field, are built once
 * and passed to the reads. writeTo always emits has_more and skips a null list, string or info.
 */
package lanrador;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CommCheckGetDataRsp extends JceStruct {
	public static ArrayList<CommCheckRow> cache_vec_data;
	static {
		cache_vec_data = new ArrayList<CommCheckRow>();
		CommCheckRow tmp_valCommCheckRow = new CommCheckRow();
		cache_vec_data.add(tmp_valCommCheckRow);
	}
	/**
	 * A single CommCheckDescInfo, read with g like the single rows inside CommCheckDescInfo,
	 * rather than with the list read h.
	 */
	public static CommCheckDescInfo cache_desc_info;
	static {
		cache_desc_info = new CommCheckDescInfo();
	}

	public ArrayList<CommCheckRow> vec_data = null;
	/**
	 * has_more is an int, not a boolean. With the defaults it is written as 0.
	 */
	public int has_more = 0;
	public String passback = "";
	public CommCheckDescInfo desc_info = null;

	public CommCheckGetDataRsp() {
	}

	public CommCheckGetDataRsp(ArrayList<CommCheckRow> vec_data) {
		this.vec_data = vec_data;
	}

	public CommCheckGetDataRsp(ArrayList<CommCheckRow> vec_data, int has_more) {
		this.vec_data = vec_data;
		this.has_more = has_more;
	}

	public CommCheckGetDataRsp(ArrayList<CommCheckRow> vec_data, int has_more, String passback) {
		this.vec_data = vec_data;
		this.has_more = has_more;
		this.passback = passback;
	}

	public CommCheckGetDataRsp(ArrayList<CommCheckRow> vec_data, int has_more, String passback, CommCheckDescInfo desc_info) {
		this.vec_data = vec_data;
		this.has_more = has_more;
		this.passback = passback;
		this.desc_info = desc_info;
	}

	public void readFrom(c_2 _os) {
		this.vec_data = (ArrayList<CommCheckRow>) _os.h(cache_vec_data, 0, false);
		this.has_more = _os.e(this.has_more, 1, false);
		this.passback = _os.y(2, false);
		this.desc_info = (CommCheckDescInfo) _os.g(cache_desc_info, 3, false);
	}

	public void writeTo(d_2 _os) {
		if (this.vec_data != null) {
			_os.n(this.vec_data, 0);
		}
		_os.i(this.has_more, 1);
		if (this.passback != null) {
			_os.m(this.passback, 2);
		}
		if (this.desc_info != null) {
			_os.k(this.desc_info, 3);
		}
	}

	private static final long serialVersionUID = 0L;
}
