/*
 * Records one effect event, made of an effects id string, an action time and two float trigger
 * coordinates, exchanged as JceStruct tags 0 to 3. UgcRecordEventList holds a list of these, and a
 * default instance is the one element of its static sample list.
 */
package VALLERIA;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UgcRecordEvent extends JceStruct {

	private static final long serialVersionUID = 0L;

	public String strEffectsID;
	public long uActionTime;
	public float fTriggerX;
	public float fTriggerY;

	public UgcRecordEvent() {
		this.strEffectsID = "";
		this.uActionTime = 0L;
		this.fTriggerX = 0.0F;
		this.fTriggerY = 0.0F;
	}

	public UgcRecordEvent(String strEffectsID) {
		this.uActionTime = 0L;
		this.fTriggerX = 0.0F;
		this.fTriggerY = 0.0F;
		this.strEffectsID = strEffectsID;
	}

	public UgcRecordEvent(String strEffectsID, long uActionTime) {
		this.fTriggerX = 0.0F;
		this.fTriggerY = 0.0F;
		this.strEffectsID = strEffectsID;
		this.uActionTime = uActionTime;
	}

	public UgcRecordEvent(String strEffectsID, long uActionTime, float fTriggerX) {
		this.fTriggerY = 0.0F;
		this.strEffectsID = strEffectsID;
		this.uActionTime = uActionTime;
		this.fTriggerX = fTriggerX;
	}

	public UgcRecordEvent(String strEffectsID, long uActionTime, float fTriggerX, float fTriggerY) {
		this.strEffectsID = strEffectsID;
		this.uActionTime = uActionTime;
		this.fTriggerX = fTriggerX;
		this.fTriggerY = fTriggerY;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.strEffectsID = jceInputStream.y(0, false);
		this.uActionTime = jceInputStream.f(this.uActionTime, 1, false);
		// The float coordinates go through d on read and h on write, while the long time uses f
		// and j, so each field's read and write calls follow its type.
		this.fTriggerX = jceInputStream.d(this.fTriggerX, 2, false);
		this.fTriggerY = jceInputStream.d(this.fTriggerY, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// strEffectsID is skipped only when null; the default constructor makes it an empty
		// string, so a default event still writes tag 0.
		String str = this.strEffectsID;
		if (str != null) {
			jceOutputStream.m(str, 0);
		}
		jceOutputStream.j(this.uActionTime, 1);
		jceOutputStream.h(this.fTriggerX, 2);
		jceOutputStream.h(this.fTriggerY, 3);
	}
}
