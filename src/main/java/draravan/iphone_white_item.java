/*
 * Describes one device entry as a JCE struct with two strings and five long settings, written by
 * writeTo and read by readFrom under tags 0 through 6. The first four tags are mandatory on read
 * and the last three optional, while writeTo always writes all seven.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class iphone_white_item extends JceStruct {
	private static final long serialVersionUID = 0;

	
	/**
	 * model and system start as empty strings, and writeTo writes them unconditionally.
	 */
	public String model = "";
	public String system = "";
	public long filter_set = 0;
	public long mv_set = 0;
	/**
	 * test_sing here is a plain long, unlike the nested android_test_sing struct used in
	 * android_white_list_new.
	 */
	public long test_sing = 0;
	public long mv_hc_set = 0;
	public long live_set = 0;

	public iphone_white_item() {
	}

	public iphone_white_item(String model) {
		this.model = model;
	}

	public iphone_white_item(String model, String system) {
		this.model = model;
		this.system = system;
	}

	public iphone_white_item(String model, String system, long filter_set) {
		this.model = model;
		this.system = system;
		this.filter_set = filter_set;
	}

	public iphone_white_item(String model, String system, long filter_set, long mv_set) {
		this.model = model;
		this.system = system;
		this.filter_set = filter_set;
		this.mv_set = mv_set;
	}

	public iphone_white_item(String model, String system, long filter_set, long mv_set, long test_sing) {
		this.model = model;
		this.system = system;
		this.filter_set = filter_set;
		this.mv_set = mv_set;
		this.test_sing = test_sing;
	}

	public iphone_white_item(String model, String system, long filter_set, long mv_set, long test_sing, long mv_hc_set) {
		this.model = model;
		this.system = system;
		this.filter_set = filter_set;
		this.mv_set = mv_set;
		this.test_sing = test_sing;
		this.mv_hc_set = mv_hc_set;
	}

	public iphone_white_item(String model, String system, long filter_set, long mv_set, long test_sing, long mv_hc_set, long live_set) {
		this.model = model;
		this.system = system;
		this.filter_set = filter_set;
		this.mv_set = mv_set;
		this.test_sing = test_sing;
		this.mv_hc_set = mv_hc_set;
		this.live_set = live_set;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Tags 0 to 3 are read with the required flag true, so input missing any of them makes
		// decoding fail rather than keep defaults.
		this.model = jceInputStream.readString(0, true);
		this.system = jceInputStream.readString(1, true);
		this.filter_set = jceInputStream.read(this.filter_set, 2, true);
		this.mv_set = jceInputStream.read(this.mv_set, 3, true);
		// Tags 4 to 6 are optional; when absent, the current field value passed in is kept.
		this.test_sing = jceInputStream.read(this.test_sing, 4, false);
		this.mv_hc_set = jceInputStream.read(this.mv_hc_set, 5, false);
		this.live_set = jceInputStream.read(this.live_set, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
        // No null checks here: all seven tags are always written, including zero-valued longs.
        jceOutputStream.write(this.model, 0);
        jceOutputStream.write(this.system, 1);
        jceOutputStream.write(this.filter_set, 2);
        jceOutputStream.write(this.mv_set, 3);
        jceOutputStream.write(this.test_sing, 4);
        jceOutputStream.write(this.mv_hc_set, 5);
        jceOutputStream.write(this.live_set, 6);
	}

}
