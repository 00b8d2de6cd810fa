/*
 * One contact entry holding a user name, phone number, long uid and country calling code, encoded
 * as JCE tags 0 to 3. Every field is optional on read, and writeTo leaves out any string field
 * that is null while always writing the uid.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CachePhoneContactItem extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public String strUserName;
	public String strPhoneNumber;
	public long uUid;
	public String strCountryCallingCode;

	public CachePhoneContactItem()
	{
		this.strUserName = "";
		this.strPhoneNumber = "";
		this.uUid = 0L;
		this.strCountryCallingCode = "";
	}
	/**
	 * Constructors that take fewer arguments set each field they don't take to the no-arg
	 * defaults: empty strings and a zero uid.
	 */
	public CachePhoneContactItem(String strUserName) {
		this.strPhoneNumber = "";

		this.uUid = 0L;

		this.strCountryCallingCode = "";

		this.strUserName = strUserName;
	}
	public CachePhoneContactItem(String strUserName, String strPhoneNumber) {
		this.uUid = 0L;

		this.strCountryCallingCode = "";

		this.strUserName = strUserName;
		this.strPhoneNumber = strPhoneNumber;
	}
	public CachePhoneContactItem(String strUserName, String strPhoneNumber, long uUid) {
		this.strCountryCallingCode = "";

		this.strUserName = strUserName;
		this.strPhoneNumber = strPhoneNumber;
		this.uUid = uUid;
	}
	public CachePhoneContactItem(String strUserName, String strPhoneNumber, long uUid, String strCountryCallingCode) {
		this.strUserName = strUserName;
		this.strPhoneNumber = strPhoneNumber;
		this.uUid = uUid;
		this.strCountryCallingCode = strCountryCallingCode;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.strUserName = _os.readString(0, false);

		this.strPhoneNumber = _os.readString(1, false);

		// Passing the current uid as the default means a message without tag 2 leaves the field
		// unchanged.
		this.uUid = _os.read(this.uUid, 2, false);

		this.strCountryCallingCode = _os.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Empty strings are still written; only null ones are skipped.
		if (this.strUserName != null) {
			_os.write(this.strUserName, 0);
		}
		if (this.strPhoneNumber != null) {
			_os.write(this.strPhoneNumber, 1);
		}
		_os.write(this.uUid, 2);
		if (this.strCountryCallingCode != null)
			_os.write(this.strCountryCallingCode, 3);
	}
}
