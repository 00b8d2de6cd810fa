/*
 * A data request holding a list of CommCondItem under number 0 and a passback string under 1. Each
 * is skipped on write when null.
 */
package lanrador;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CommCheckGetDataReq extends JceStruct {
	/**
	 * A static list seeded with one default CommCondItem and shared by every readFrom call.
	 */
	public static ArrayList<CommCondItem> cache_vec_cond;
	static {
		cache_vec_cond = new ArrayList<CommCondItem>();
		CommCondItem tmp_valCommCondItem = new CommCondItem();
		cache_vec_cond.add(tmp_valCommCondItem);
	}

	public ArrayList<CommCondItem> vec_cond = null;
	/**
	 * passback starts empty rather than null, so it is written unless it is set to null.
	 */
	public String passback = "";

	public CommCheckGetDataReq() {
	}

	public CommCheckGetDataReq(ArrayList<CommCondItem> vec_cond) {
		this.vec_cond = vec_cond;
	}

	public CommCheckGetDataReq(ArrayList<CommCondItem> vec_cond, String passback) {
		this.vec_cond = vec_cond;
		this.passback = passback;
	}

	public void readFrom(c_2 _os) {
		this.vec_cond = (ArrayList<CommCondItem>) _os.h(cache_vec_cond, 0, false);
		this.passback = _os.y(1, false);
	}

	public void writeTo(d_2 _os) {
		if (this.vec_cond != null) {
			_os.n(this.vec_cond, 0);
		}
		if (this.passback != null) {
			_os.m(this.passback, 1);
		}
	}

	private static final long serialVersionUID = 0L;
}
