/*
 * Forms the event report request from an EventData at tag 0 and an EventOption at tag 1. Each is
 * written only when non-null, so with both null writeTo emits nothing. Reads go through static
 * cache_ templates created in the static block, which must exist before the first readFrom.
 */
package torrerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class EventReportReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public static EventData cache_stEventData;
	/**
	 * Carries the event itself, with EventComm and AuthInfo nested beneath it.
	 */
	public EventData stEventData = null;
	public static EventOption cache_stEventOption;
	public EventOption stEventOption = null;

	public EventReportReq() {
	}

	public EventReportReq(EventData stEventData) {
		this.stEventData = stEventData;
	}

	public EventReportReq(EventData stEventData, EventOption stEventOption) {
		this.stEventData = stEventData;
		this.stEventOption = stEventOption;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.stEventData = ((EventData) jceInputStream.readStruct(cache_stEventData, 0,
				false));
		this.stEventOption = ((EventOption) jceInputStream.readStruct(cache_stEventOption,
				1, false));
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.stEventData != null) {
			jceOutputStream.writeStruct(this.stEventData, 0);
		}
		if (this.stEventOption != null) {
			jceOutputStream.writeStruct(this.stEventOption, 1);
		}
	}

	static {
		cache_stEventData = new EventData();
		cache_stEventOption = new EventOption();
	}
}
