/*
 * Holds a template id and a list of picture strings and exchanges them with a JceStruct stream:
 * readFrom takes uTemplateID from tag 0 and vctPicture from tag 1, and writeTo emits the same tags
 * in the same order.
 */
package VALLERIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class AudioToVideoInfo extends JceStruct {

	private static final long serialVersionUID = 0L;
	public static ArrayList<String> cache_vctPicture;

	public long uTemplateID;
	public ArrayList<String> vctPicture;

	public AudioToVideoInfo() {
		this.uTemplateID = 0L;
		this.vctPicture = null;
	}

	public AudioToVideoInfo(long uTemplateID) {
		this.vctPicture = null;
		this.uTemplateID = uTemplateID;
	}

	public AudioToVideoInfo(long uTemplateID, ArrayList<String> vctPicture) {
		this.uTemplateID = uTemplateID;
		this.vctPicture = vctPicture;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uTemplateID = jceInputStream.f(this.uTemplateID, 0, false);
		// The shared static list cache_vctPicture is passed to h, and the field becomes whatever h
		// returns, cast to a string list.
		this.vctPicture = (ArrayList<String>) jceInputStream.h(cache_vctPicture, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.j(this.uTemplateID, 0);
		ArrayList<String> arrayList = this.vctPicture;
		// Tag 1 is written only for a non-null list, so a default instance writes tag 0 alone.
		if (arrayList != null) {
			jceOutputStream.n(arrayList, 1);
		}
	}

	static {
		// Built once when the class loads, as a one-element list shared by every instance.
		ArrayList<String> arrayList = new ArrayList<String>();
		cache_vctPicture = arrayList;
		arrayList.add("");
	}
}
