/*
 * Holds a list of LiveParrotFestivalItem as a JceStruct that readFrom and writeTo both handle
 * under the number 0. The list stays null until the constructor or readFrom sets it.
 */
package cysano;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class LiveParrotFestival extends JceStruct {

	private static final long serialVersionUID = 0L;
	public ArrayList<LiveParrotFestivalItem> vec_item = null;
	public static ArrayList<LiveParrotFestivalItem> cache_vec_item = new ArrayList<LiveParrotFestivalItem>();
	static {
		LiveParrotFestivalItem newItem = new LiveParrotFestivalItem();
		cache_vec_item.add(newItem);
	}

	public LiveParrotFestival() {

	}

	public LiveParrotFestival(ArrayList<LiveParrotFestivalItem> vec_item) {
		this.vec_item = vec_item;
	}

	@Override
	public void readFrom(c_2 inputStream) {
		vec_item = (ArrayList<LiveParrotFestivalItem>) inputStream.h(cache_vec_item, 0, false);
	}

	@Override
	public void writeTo(d_2 outputStream) {
		// When the list is null, nothing is written for number 0.
		if (vec_item != null) {
			outputStream.n(vec_item, 0);
		}
	}

}
