/*
 * Stores year, month and day as three long values and writes all three to the JCE stream under
 * tags 0, 1 and 2 with no null checks, since primitives always have a value.
 */
package norlezo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BirthdayInfo extends JceStruct {
	private static final long serialVersionUID = 0;
	public long uYear = 0L;
	public long uMonth = 0L;
	public long uDay = 0L;

	public BirthdayInfo() {
	}

	public BirthdayInfo(long uYear) {
		this.uYear = uYear;
	}
	public BirthdayInfo(long uYear, long uMonth) {
		this.uYear = uYear;
		this.uMonth = uMonth;
	}
	public BirthdayInfo(long uYear, long uMonth, long uDay) {
		this.uYear = uYear;
		this.uMonth = uMonth;
		this.uDay = uDay;
	}
	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uYear, 0);
		_os.write(this.uMonth, 1);
		_os.write(this.uDay, 2);
	}
	@Override
	public void readFrom(JceInputStream _is) {
		// Each read falls back to the field's current value when its tag is missing.
		this.uYear = _is.read(this.uYear, 0, false);
		this.uMonth = _is.read(this.uMonth, 1, false);
		this.uDay = _is.read(this.uDay, 2, false);
	}
}
