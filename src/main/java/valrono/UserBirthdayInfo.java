/*
 * Holds three long values, written by writeTo under JCE tags 0, 1 and 2 and read back by readFrom
 * under the same tags. No check limits them to calendar ranges.
 */
package valrono;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class UserBirthdayInfo extends JceStruct
{
	public long uBirthYear;
	public long uBirthMonth;
	public long uBirthDay;

	public UserBirthdayInfo()
	{
		this.uBirthYear = 0L;
		this.uBirthMonth = 0L;
		this.uBirthDay = 0L;
	}

	public UserBirthdayInfo(long uBirthYear, long uBirthMonth, long uBirthDay)
	{
		this.uBirthYear = uBirthYear;
		this.uBirthMonth = uBirthMonth;
		this.uBirthDay = uBirthDay;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream)
	{
		// An absent tag keeps the current value, since that value is passed as the default.
		this.uBirthYear = jceInputStream.read(this.uBirthYear, 0, false);

		this.uBirthMonth = jceInputStream.read(this.uBirthMonth, 1, false);

		this.uBirthDay = jceInputStream.read(this.uBirthDay, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(this.uBirthYear, 0);
		jceOutputStream.write(this.uBirthMonth, 1);
		jceOutputStream.write(this.uBirthDay, 2);
	}
}
