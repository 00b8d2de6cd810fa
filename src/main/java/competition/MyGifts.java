/*
 * Wraps one list of VoiceGiftItem at index 0. readFrom reads it through a one-element prototype
 * list, and writeTo writes it back.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class MyGifts extends JceStruct {

	private static final long serialVersionUID = 0L;
	public ArrayList<VoiceGiftItem> vec_my_gifts;

	public MyGifts() {
		this.vec_my_gifts = null;
	}

	public MyGifts(ArrayList<VoiceGiftItem> vec_my_gifts) {
		this.vec_my_gifts = vec_my_gifts;
	}

	public static ArrayList<VoiceGiftItem> cache_vec_my_gifts;
	static {
		cache_vec_my_gifts = new ArrayList<VoiceGiftItem>();
		VoiceGiftItem item = new VoiceGiftItem();
		cache_vec_my_gifts.add(item);
	}

	@Override
	public void readFrom(c_2 input) {
		// Unlike the list reads in the other response classes here, this one passes true as its
		// last argument.
		vec_my_gifts = (ArrayList<VoiceGiftItem>) input.h(cache_vec_my_gifts, 0, true);

	}

	@Override
	public void writeTo(d_2 output) {
		// The list is written without a null check, and the default constructor leaves it null, so
		// assign it before writeTo.
		output.n(vec_my_gifts, 0);
	}
}
