/*
 * Wraps one list of UgcRecordEvent under JceStruct tag 0; FileInfo nests an instance under its tag
 * 3.
 */
package VALLERIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class UgcRecordEventList extends JceStruct {

	private static final long serialVersionUID = 0L;
	public static ArrayList<UgcRecordEvent> cache_vctRecordEvent;

	public ArrayList<UgcRecordEvent> vctRecordEvent;

	public UgcRecordEventList() {
		this.vctRecordEvent = null;
	}

	public UgcRecordEventList(ArrayList<UgcRecordEvent> vctRecordEvent) {
		this.vctRecordEvent = vctRecordEvent;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// The shared sample list, holding one default UgcRecordEvent, is passed to h, and the
		// field becomes the cast result.
		this.vctRecordEvent = (ArrayList<UgcRecordEvent>) jceInputStream.h(cache_vctRecordEvent, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		ArrayList<UgcRecordEvent> arrayList = this.vctRecordEvent;
		// A null list writes nothing, so a default UgcRecordEventList writes no tags at all.
		if (arrayList != null) {
			jceOutputStream.n(arrayList, 0);
		}
	}

	static {
		ArrayList<UgcRecordEvent> arrayList = new ArrayList<UgcRecordEvent>();
		cache_vctRecordEvent = arrayList;
		UgcRecordEvent ugcRecordEvent = new UgcRecordEvent();
		arrayList.add(ugcRecordEvent);
	}
}
