/*
 * Carries a year, month and day as three longs and encodes them under JCE tags 0, 1 and 2 in both
 * readFrom and writeTo.
 */
package ralvevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BirthdayInfo extends JceStruct {

	private static final long serialVersionUID = 0L;

	/**
	 * All three parts default to 0, and nothing here checks that they form a real date.
	 */
	public long uYear = 0L;

	public long uMonth = 0L;

	public long uDay = 0L;

	public BirthdayInfo() {
	}

	public BirthdayInfo(long uYear) {
		this.uYear = uYear;
	}

	public BirthdayInfo(long uYear,long uMonth) {
		this.uYear = uYear;
		this.uMonth = uMonth;
	}

	public BirthdayInfo(long uYear,long uMonth,long uDay) {
		this.uYear = uYear;
		this.uMonth = uMonth;
		this.uDay = uDay;
	}
	
	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// For an absent tag, the current value is kept, because it is passed as the fallback.
		this.uYear = jceInputStream.read(this.uYear, 0, false);
		this.uMonth = jceInputStream.read(this.uMonth, 1, false);
		this.uDay = jceInputStream.read(this.uDay, 2, false);

	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// All three longs are always written, so every tag is present even when its value is 0.
		jceOutputStream.write(this.uYear, 0);
		jceOutputStream.write(this.uMonth, 1);
		jceOutputStream.write(this.uDay, 2);

	}

}
