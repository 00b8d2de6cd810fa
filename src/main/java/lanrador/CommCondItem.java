/*
 * One filter condition as a JceStruct: a column name string, an int cond_type and a value string
 * under numbers 0, 1 and 2.
 */
package lanrador;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CommCondItem extends JceStruct {
	public static int cache_cond_type;

	public String colomn_name = "";
	/**
	 * cond_type is a raw int. emConditionType defines values 0 to 6, but none of them is enforced
	 * here.
	 */
	public int cond_type = 0;
	public String value = "";

	public CommCondItem() {
	}

	public CommCondItem(String colomn_name) {
		this.colomn_name = colomn_name;
	}

	public CommCondItem(String colomn_name, int cond_type) {
		this.colomn_name = colomn_name;
		this.cond_type = cond_type;
	}

	public CommCondItem(String colomn_name, int cond_type, String value) {
		this.colomn_name = colomn_name;
		this.cond_type = cond_type;
		this.value = value;
	}

	public void readFrom(c_2 _os) {
		this.colomn_name = _os.y(0, false);
		this.cond_type = _os.e(this.cond_type, 1, false);
		this.value = _os.y(2, false);
	}

	public void writeTo(d_2 _os) {
		if (this.colomn_name != null) {
			_os.m(this.colomn_name, 0);
		}
		// cond_type is written whether or not the strings are null, so number 1 is always in the
		// output.
		_os.i(this.cond_type, 1);
		if (this.value != null) {
			_os.m(this.value, 2);
		}
	}

	private static final long serialVersionUID = 0L;
}
