/*
 * Holds a title string and a list of s_rec_user entries, and moves both to and from a Jce stream
 * under tags 0 and 1. readFrom and writeTo must use the same tag for each field, and every read is
 * handed the shared static list cache_vecItems.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class cell_rec_user extends JceStruct {
	private static final long serialVersionUID = 0;
	public String strTitle;

	public ArrayList<s_rec_user> vecItems;

	public cell_rec_user() {
		strTitle = "";
		// vecItems starts as null rather than an empty list, so a fresh instance writes only its
		// title.
		vecItems = null;
	}

	public cell_rec_user(String strTitle) {
		this.vecItems = null;
		this.strTitle = strTitle;
	}

	public cell_rec_user(String strTitle, ArrayList<s_rec_user> vecItems) {
		this.strTitle = strTitle;
		this.vecItems = vecItems;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		this.strTitle = inputStream.y(0, false);

		this.vecItems = ((ArrayList) inputStream.h(cache_vecItems, 1,
				false));
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		if (this.strTitle != null) {
			outputStream.m(this.strTitle, 0);
		}
		// A null list is left out of the stream entirely, so tag 1 is never emitted for it.
		if (this.vecItems != null)
			outputStream.n(this.vecItems, 1);
	}

	// Prototype element that tells the reader which type the list holds
	public static ArrayList<s_rec_user> cache_vecItems;
	static {
		cache_vecItems = new ArrayList();
		s_rec_user recUser = new s_rec_user();
		cache_vecItems.add(recUser);
	}
}
