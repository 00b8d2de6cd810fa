/*
 * Holds sixteen public fields for one entry: the manu, model and name strings, two boolean flags,
 * long and int counters, and a platform code. Constructors set a leading run of these fields from
 * their arguments and give the rest defaults. readFrom refills every field from a stream object,
 * and writeTo emits them, both using the numbers 0 to 15 in declaration order. A default instance
 * is the shared cache object in WelmeRelQueryRsp and the single element of WelmeRelVec's cache
 * list.
 */
package WelmeRel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class WelmeRelInfo extends JceStruct {

	private static final long serialVersionUID = 0;
	/**
	 * Every constructor except the default one takes CDB_id, and it is the first value that both
	 * readFrom and writeTo handle, under number 0.
	 */
	public long CDB_id;
	public String manu;
	public String model;
	public String name;
	/**
	 * Every constructor that does not take hot or visibility sets them to true, not false, so a
	 * bare new WelmeRelInfo() reports both as true.
	 */
	public boolean hot;
	public String nameUpdatetime;
	public String updatetime;
	public boolean visibility;
	/**
	 * count is a long like CDB_id and defaults to 0, while frequency, resolution and platform are
	 * ints.
	 */
	public long count;
	public String manumodel;
	public String custom;
	public int frequency;
	public int resolution;
	public String color;
	/**
	 * platform defaults to 0; PlatformType names the codes 0 to 4, and nothing here rejects other
	 * ints.
	 */
	public int platform;
	public String company;

	/**
	 * Gives every String field an empty string rather than null, both booleans true and every
	 * number 0. The constructors below repeat the same default for each field they do not take.
	 */
	public WelmeRelInfo() {
		this.CDB_id = 0L;
		this.manu = "";
		this.model = "";
		this.name = "";
		this.hot = true;
		this.nameUpdatetime = "";
		this.updatetime = "";
		this.visibility = true;
		this.count = 0L;
		this.manumodel = "";
		this.custom = "";
		this.frequency = 0;
		this.resolution = 0;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	/**
	 * Each constructor from here on adds one more field, in declaration order, as its last
	 * parameter. For example, new WelmeRelInfo(7L, "m") sets CDB_id to 7 and manu to "m", and
	 * leaves model "", hot true, count 0 and platform 0.
	 */
	public WelmeRelInfo(long CDB_id) {
		this.CDB_id = CDB_id;
		this.manu = "";
		this.model = "";
		this.name = "";
		this.hot = true;
		this.nameUpdatetime = "";
		this.updatetime = "";
		this.visibility = true;
		this.count = 0L;
		this.manumodel = "";
		this.custom = "";
		this.frequency = 0;
		this.resolution = 0;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	/**
	 * Strings are stored as passed in. Nothing here replaces a null argument with an empty string;
	 * only omitted fields get "".
	 */
	public WelmeRelInfo(long CDB_id, String manu) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = "";
		this.name = "";
		this.hot = true;
		this.nameUpdatetime = "";
		this.updatetime = "";
		this.visibility = true;
		this.count = 0L;
		this.manumodel = "";
		this.custom = "";
		this.frequency = 0;
		this.resolution = 0;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	public WelmeRelInfo(long CDB_id, String manu, String model) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = "";
		this.hot = true;
		this.nameUpdatetime = "";
		this.updatetime = "";
		this.visibility = true;
		this.count = 0L;
		this.manumodel = "";
		this.custom = "";
		this.frequency = 0;
		this.resolution = 0;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	public WelmeRelInfo(long CDB_id, String manu, String model, String name) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = name;
		this.hot = true;
		this.nameUpdatetime = "";
		this.updatetime = "";
		this.visibility = true;
		this.count = 0L;
		this.manumodel = "";
		this.custom = "";
		this.frequency = 0;
		this.resolution = 0;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	/**
	 * hot is the fifth parameter, so setting it also means supplying CDB_id, manu, model and name.
	 */
	public WelmeRelInfo(long CDB_id, String manu, String model, String name,
			boolean hot) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = name;
		this.hot = hot;
		this.nameUpdatetime = "";
		this.updatetime = "";
		this.visibility = true;
		this.count = 0L;
		this.manumodel = "";
		this.custom = "";
		this.frequency = 0;
		this.resolution = 0;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	public WelmeRelInfo(long CDB_id, String manu, String model, String name,
			boolean hot, String nameUpdatetime) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = name;
		this.hot = hot;
		this.nameUpdatetime = nameUpdatetime;
		this.updatetime = "";
		this.visibility = true;
		this.count = 0L;
		this.manumodel = "";
		this.custom = "";
		this.frequency = 0;
		this.resolution = 0;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	public WelmeRelInfo(long CDB_id, String manu, String model, String name,
			boolean hot, String nameUpdatetime, String updatetime) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = name;
		this.hot = hot;
		this.nameUpdatetime = nameUpdatetime;
		this.updatetime = updatetime;
		this.visibility = true;
		this.count = 0L;
		this.manumodel = "";
		this.custom = "";
		this.frequency = 0;
		this.resolution = 0;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	/**
	 * visibility is the eighth parameter; count, manumodel, custom and the later fields still take
	 * their defaults.
	 */
	public WelmeRelInfo(long CDB_id, String manu, String model, String name,
			boolean hot, String nameUpdatetime, String updatetime, boolean visibility) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = name;
		this.hot = hot;
		this.nameUpdatetime = nameUpdatetime;
		this.updatetime = updatetime;
		this.visibility = visibility;
		this.count = 0L;
		this.manumodel = "";
		this.custom = "";
		this.frequency = 0;
		this.resolution = 0;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	/**
	 * count is the ninth parameter, and manumodel onward keep their defaults.
	 */
	public WelmeRelInfo(long CDB_id, String manu, String model, String name,
			boolean hot, String nameUpdatetime, String updatetime, boolean visibility,
			long count) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = name;
		this.hot = hot;
		this.nameUpdatetime = nameUpdatetime;
		this.updatetime = updatetime;
		this.visibility = visibility;
		this.count = count;
		this.manumodel = "";
		this.custom = "";
		this.frequency = 0;
		this.resolution = 0;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	public WelmeRelInfo(long CDB_id, String manu, String model, String name,
			boolean hot, String nameUpdatetime, String updatetime, boolean visibility,
			long count, String manumodel) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = name;
		this.hot = hot;
		this.nameUpdatetime = nameUpdatetime;
		this.updatetime = updatetime;
		this.visibility = visibility;
		this.count = count;
		this.manumodel = manumodel;
		this.custom = "";
		this.frequency = 0;
		this.resolution = 0;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	public WelmeRelInfo(long CDB_id, String manu, String model, String name,
			boolean hot, String nameUpdatetime, String updatetime, boolean visibility,
			long count, String manumodel, String custom) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = name;
		this.hot = hot;
		this.nameUpdatetime = nameUpdatetime;
		this.updatetime = updatetime;
		this.visibility = visibility;
		this.count = count;
		this.manumodel = manumodel;
		this.custom = custom;
		this.frequency = 0;
		this.resolution = 0;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	public WelmeRelInfo(long CDB_id, String manu, String model, String name,
			boolean hot, String nameUpdatetime, String updatetime, boolean visibility,
			long count, String manumodel, String custom, int frequency) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = name;
		this.hot = hot;
		this.nameUpdatetime = nameUpdatetime;
		this.updatetime = updatetime;
		this.visibility = visibility;
		this.count = count;
		this.manumodel = manumodel;
		this.custom = custom;
		this.frequency = frequency;
		this.resolution = 0;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	public WelmeRelInfo(long CDB_id, String manu, String model, String name,
			boolean hot, String nameUpdatetime, String updatetime, boolean visibility,
			long count, String manumodel, String custom, int frequency,
			int resolution) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = name;
		this.hot = hot;
		this.nameUpdatetime = nameUpdatetime;
		this.updatetime = updatetime;
		this.visibility = visibility;
		this.count = count;
		this.manumodel = manumodel;
		this.custom = custom;
		this.frequency = frequency;
		this.resolution = resolution;
		this.color = "";
		this.platform = 0;
		this.company = "";
	}

	public WelmeRelInfo(long CDB_id, String manu, String model, String name,
			boolean hot, String nameUpdatetime, String updatetime, boolean visibility,
			long count, String manumodel, String custom, int frequency,
			int resolution, String color) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = name;
		this.hot = hot;
		this.nameUpdatetime = nameUpdatetime;
		this.updatetime = updatetime;
		this.visibility = visibility;
		this.count = count;
		this.manumodel = manumodel;
		this.custom = custom;
		this.frequency = frequency;
		this.resolution = resolution;
		this.color = color;
		this.platform = 0;
		this.company = "";
	}

	/**
	 * platform is the fifteenth parameter; company stays an empty string unless the
	 * sixteen-argument form is used.
	 */
	public WelmeRelInfo(long CDB_id, String manu, String model, String name,
			boolean hot, String nameUpdatetime, String updatetime, boolean visibility,
			long count, String manumodel, String custom, int frequency,
			int resolution, String color, int platform) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = name;
		this.hot = hot;
		this.nameUpdatetime = nameUpdatetime;
		this.updatetime = updatetime;
		this.visibility = visibility;
		this.count = count;
		this.manumodel = manumodel;
		this.custom = custom;
		this.frequency = frequency;
		this.resolution = resolution;
		this.color = color;
		this.platform = platform;
		this.company = "";
	}

	/**
	 * Sets all sixteen fields from its arguments, in declaration order, and applies no defaults.
	 */
	public WelmeRelInfo(long CDB_id, String manu, String model, String name,
			boolean hot, String nameUpdatetime, String updatetime, boolean visibility,
			long count, String manumodel, String custom, int frequency,
			int resolution, String color, int platform, String company) {
		this.CDB_id = CDB_id;
		this.manu = manu;
		this.model = model;
		this.name = name;
		this.hot = hot;
		this.nameUpdatetime = nameUpdatetime;
		this.updatetime = updatetime;
		this.visibility = visibility;
		this.count = count;
		this.manumodel = manumodel;
		this.custom = custom;
		this.frequency = frequency;
		this.resolution = resolution;
		this.color = color;
		this.platform = platform;
		this.company = company;
	}

	/**
	 * Refills all sixteen fields in the order 0 to 15. The long, int and boolean reads receive the
	 * field's current value as their first argument. The String reads take only the number and the
	 * last argument, so a string field's prior value is not passed in.
	 */
	@Override
	public void readFrom(c_2 is) {
		this.CDB_id = is.f(this.CDB_id, 0, true);
		this.manu = is.y(1, true);
		this.model = is.y(2, true);
		this.name = is.y(3, true);
		// hot and visibility, numbers 4 and 7, use the same read call.
		this.hot = is.j(this.hot, 4, true);
		this.nameUpdatetime = is.y(5, true);
		this.updatetime = is.y(6, true);
		this.visibility = is.j(this.visibility, 7, true);
		// count uses the same read call as CDB_id, under number 8.
		this.count = is.f(this.count, 8, true);
		this.manumodel = is.y(9, true);
		this.custom = is.y(10, true);
		// frequency, resolution and platform, numbers 11, 12 and 14, use the same int read as
		// HotWelmeRelReq and WelmeRelQueryReq.
		this.frequency = is.e(this.frequency, 11, true);
		this.resolution = is.e(this.resolution, 12, true);
		this.color = is.y(13, true);
		this.platform = is.e(this.platform, 14, true);
		this.company = is.y(15, true);
	}

	/**
	 * Emits each field under the same number that readFrom reads, 0 to 15 in declaration order.
	 * When adding or reordering a field, update both methods and the constructors together.
	 */
	@Override
	public void writeTo(d_2 os) {
		os.j(this.CDB_id, 0);
		os.m(this.manu, 1);
		os.m(this.model, 2);
		os.m(this.name, 3);
		// hot and visibility, numbers 4 and 7, go through the same write call.
		os.q(this.hot, 4);
		os.m(this.nameUpdatetime, 5);
		os.m(this.updatetime, 6);
		os.q(this.visibility, 7);
		os.j(this.count, 8);
		os.m(this.manumodel, 9);
		os.m(this.custom, 10);
		os.i(this.frequency, 11);
		os.i(this.resolution, 12);
		os.m(this.color, 13);
		os.i(this.platform, 14);
		os.m(this.company, 15);
	}

}
