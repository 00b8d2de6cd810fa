/*
 * Carries a user id, a country code, a mode and an app id as a JCE struct at tags 0 to 3, and
 * readFrom and writeTo must keep those tags in step. The telescoping constructors fill the fields
 * left to right in tag order, and any field not given stays 0.
 */
package norlerix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UserSettingSetCountryData extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long uUid = 0L;
	public int iCountryCode = 0;
	public int iMode = 0;
	public long uAppid = 0L;

	public UserSettingSetCountryData() {
	}

	public UserSettingSetCountryData(long uUid) {
		this.uUid = uUid;
	}

	public UserSettingSetCountryData(long uUid, int iCountryCode) {
		this.uUid = uUid;
		this.iCountryCode = iCountryCode;
	}

	public UserSettingSetCountryData(long uUid, int iCountryCode, int iMode) {
		this.uUid = uUid;
		this.iCountryCode = iCountryCode;
		this.iMode = iMode;
	}

	public UserSettingSetCountryData(long uUid, int iCountryCode, int iMode,
			long uAppid) {
		this.uUid = uUid;
		this.iCountryCode = iCountryCode;
		this.iMode = iMode;
		this.uAppid = uAppid;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Each read passes the field's current value as its default, so a tag missing from the
		// input leaves that field unchanged rather than forcing it to zero.
		this.uUid = jceInputStream.readLong(this.uUid, 0, false);
		this.iCountryCode = jceInputStream.readInt(this.iCountryCode, 1, false);
		this.iMode = jceInputStream.readInt(this.iMode, 2, false);
		this.uAppid = jceInputStream.readLong(this.uAppid, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeLong(this.uUid, 0);
		jceOutputStream.writeInt(this.iCountryCode, 1);
		jceOutputStream.writeInt(this.iMode, 2);
		jceOutputStream.writeLong(this.uAppid, 3);
	}
}
