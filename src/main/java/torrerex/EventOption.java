/*
 * Wraps an optional DelayOption as a JCE struct at tag 0, and EventReportReq carries it at tag 1.
 * When stDelayOption is null, nothing is written, and the static cache_stDelayOption serves as the
 * type template for reading it back.
 */
package torrerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class EventOption extends JceStruct {

	private static final long serialVersionUID = 0L;
	public static DelayOption cache_stDelayOption;
	public DelayOption stDelayOption = null;

	public EventOption() {
	}

	public EventOption(DelayOption stDelayOption) {
		this.stDelayOption = stDelayOption;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.stDelayOption = ((DelayOption) jceInputStream.readStruct(
				cache_stDelayOption, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.stDelayOption != null) {
			jceOutputStream.writeStruct(this.stDelayOption, 0);
		}
	}

	static {
		cache_stDelayOption = new DelayOption();
	}
}
