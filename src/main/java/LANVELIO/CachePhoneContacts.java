/*
 * Holds a list of contact entries plus a timestamp and a country calling code, encoded as JCE tags
 * 0 to 2. Each entry is a CachePhoneContactItem, so decoding and encoding the list go through that
 * struct's readFrom and writeTo.
 */
package LANVELIO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CachePhoneContacts extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public ArrayList<CachePhoneContactItem> vctPhoneContact;
	public long uTimestamp;
	public String strCountryCallingCode;
	/**
	 * Template list whose one default CachePhoneContactItem tells the reader to decode the
	 * elements of tag 0 as that struct. It is filled in the static block at the end of the class.
	 */
	public static ArrayList<CachePhoneContactItem> cache_vctPhoneContact;

	public CachePhoneContacts()
	{
		// The list starts null, unlike the string field, so an object built with the no-arg
		// constructor writes no tag 0.
		this.vctPhoneContact = null;
		this.uTimestamp = 0L;
		this.strCountryCallingCode = "";
	}
	public CachePhoneContacts(ArrayList<CachePhoneContactItem> vctPhoneContact) {
		this.uTimestamp = 0L;

		this.strCountryCallingCode = "";

		this.vctPhoneContact = vctPhoneContact;
	}
	public CachePhoneContacts(ArrayList<CachePhoneContactItem> vctPhoneContact, long uTimestamp) {
		this.strCountryCallingCode = "";

		this.vctPhoneContact = vctPhoneContact;
		this.uTimestamp = uTimestamp;
	}
	public CachePhoneContacts(ArrayList<CachePhoneContactItem> vctPhoneContact, long uTimestamp, String strCountryCallingCode) {
		this.vctPhoneContact = vctPhoneContact;
		this.uTimestamp = uTimestamp;
		this.strCountryCallingCode = strCountryCallingCode;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		this.vctPhoneContact = ((ArrayList)_os.read(cache_vctPhoneContact, 0, false));

		this.uTimestamp = _os.read(this.uTimestamp, 1, false);

		this.strCountryCallingCode = _os.readString(2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.vctPhoneContact != null) {
			_os.write(this.vctPhoneContact, 0);
		}
		_os.write(this.uTimestamp, 1);
		if (this.strCountryCallingCode != null)
			_os.write(this.strCountryCallingCode, 2);
	}

	static {
		cache_vctPhoneContact = new ArrayList();
		CachePhoneContactItem item = new CachePhoneContactItem();
		cache_vctPhoneContact.add(item);
	}
}
