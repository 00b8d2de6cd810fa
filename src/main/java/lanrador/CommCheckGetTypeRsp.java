/*
 * Returns a list of strings under number 0, written only when it is non-null.
 */
package lanrador;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class CommCheckGetTypeRsp extends JceStruct {
	/**
	 * A static list holding one empty string, created when the class loads and shared by every
	 * readFrom call.
	 */
	public static ArrayList<String> cache_vec_data;
	static {
		cache_vec_data = new ArrayList<String>();
		String tmp_valCommCheckGetTypeRsp = "";
		cache_vec_data.add(tmp_valCommCheckGetTypeRsp);
	}

	/**
	 * vec_data starts as null, so a response left unset writes nothing.
	 */
	public ArrayList<String> vec_data = null;

	public CommCheckGetTypeRsp() {
	}

	public CommCheckGetTypeRsp(ArrayList<String> vec_data) {
		this.vec_data = vec_data;
	}

	public void readFrom(c_2 _os) {
		this.vec_data = (ArrayList<String>) _os.h(cache_vec_data, 0, false);
	}

	public void writeTo(d_2 _os) {
		if (this.vec_data != null) {
			_os.n(this.vec_data, 0);
		}
	}

	private static final long serialVersionUID = 0L;
}
