/*
 * Models one element as a JceStruct with seven fields under numbers 0 to 6: three ints, three
 * strings and a string map. Each constructor in the chain sets one more leading field and leaves
 * the rest at their defaults of 0, empty string or null. readFrom reads the fields in number
 * order, and writeTo writes them in the same order. writeTo skips any null string or map, but
 * always writes the ints.
 */
package lanrador;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class CommCheckElement extends JceStruct {
	/**
	 * A static cache with one empty-string entry, passed to the map read for number 3. Unlike the
	 * string fields, map_value itself starts as null.
	 */
	public static Map<String, String> cache_map_value;
	static {
		cache_map_value = new HashMap<String, String>();
		String tmp_keyCommCheckElement = "";
		String tmp_valCommCheckElement = "";
		cache_map_value.put(tmp_keyCommCheckElement, tmp_valCommCheckElement);
	}

	/**
	 * type is a plain int. emElementType lists constants 0 to 6, but nothing here checks type
	 * against them.
	 */
	public int type = 0;
	public String name = "";
	public String value = "";
	public Map<String, String> map_value = null;
	public String jump_url = "";
	public int strong = 0;
	public int bg_color = 0;

	public CommCheckElement() {
	}

	public CommCheckElement(int type) {
		this.type = type;
	}

	public CommCheckElement(int type, String name) {
		this.type = type;
		this.name = name;
	}

	public CommCheckElement(int type, String name, String value) {
		this.type = type;
		this.name = name;
		this.value = value;
	}

	public CommCheckElement(int type, String name, String value, Map<String, String> map_value) {
		this.type = type;
		this.name = name;
		this.value = value;
		this.map_value = map_value;
	}

	public CommCheckElement(int type, String name, String value, Map<String, String> map_value, String jump_url) {
		this.type = type;
		this.name = name;
		this.value = value;
		this.map_value = map_value;
		this.jump_url = jump_url;
	}

	public CommCheckElement(int type, String name, String value, Map<String, String> map_value, String jump_url, int strong) {
		this.type = type;
		this.name = name;
		this.value = value;
		this.map_value = map_value;
		this.jump_url = jump_url;
		this.strong = strong;
	}

	public CommCheckElement(int type, String name, String value, Map<String, String> map_value, String jump_url, int strong, int bg_color) {
		this.type = type;
		this.name = name;
		this.value = value;
		this.map_value = map_value;
		this.jump_url = jump_url;
		this.strong = strong;
		this.bg_color = bg_color;
	}

	public void readFrom(c_2 _os) {
		this.type = _os.e(this.type, 0, false);
		this.name = _os.y(1, false);
		this.value = _os.y(2, false);
		this.map_value = (Map<String, String>) _os.h(cache_map_value, 3, false);
		this.jump_url = _os.y(4, false);
		// strong and bg_color use the same int read as type, each with its current value passed
		// in.
		this.strong = _os.e(this.strong, 5, false);
		this.bg_color = _os.e(this.bg_color, 6, false);
	}

	public void writeTo(d_2 _os) {
		_os.i(this.type, 0);
		if (this.name != null) {
			_os.m(this.name, 1);
		}
		if (this.value != null) {
			_os.m(this.value, 2);
		}
		if (this.map_value != null) {
			_os.o(this.map_value, 3);
		}
		if (this.jump_url != null) {
			_os.m(this.jump_url, 4);
		}
		_os.i(this.strong, 5);
		_os.i(this.bg_color, 6);
	}

	private static final long serialVersionUID = 0L;
}
