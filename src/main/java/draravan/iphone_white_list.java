/*
 * Wraps a list of iphone_white_item entries and a long flag as a JCE struct, with the list at tag
 * 0 and the flag at tag 1.
 */
package draravan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class iphone_white_list extends JceStruct {
	private static final long serialVersionUID = 0;

	public ArrayList<iphone_white_item> white_list = null;
	public long is_operation_mv = 0;

	public iphone_white_list() {
	}
	
	public iphone_white_list(ArrayList<iphone_white_item> white_list) {
		this.white_list = white_list;
	}
	
	public iphone_white_list(ArrayList<iphone_white_item> white_list, long is_operation_mv) {
		this.white_list = white_list;
		this.is_operation_mv = is_operation_mv;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// The list is required, so input without tag 0 fails to decode; cache_white_list tells the
		// stream the element type.
		this.white_list = (ArrayList<iphone_white_item>) jceInputStream.read(cache_white_list, 0, true);
		this.is_operation_mv = jceInputStream.read(this.is_operation_mv, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.white_list, 0);
        jceOutputStream.write(this.is_operation_mv, 1);
	}

	public static ArrayList<iphone_white_item> cache_white_list;
	static {
		// Seeded with one default item so the element type is available when decoding the list.
		cache_white_list = new ArrayList<iphone_white_item>();
		iphone_white_item iphone_white_item = new iphone_white_item();
		cache_white_list.add(iphone_white_item);
	}
}
