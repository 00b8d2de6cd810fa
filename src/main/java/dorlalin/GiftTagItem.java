/*
 * Carries one gift's tag entry (a gift id, start and end times, a tag URL and a country value) as
 * a JCE struct under tags 0 to 4. readFrom and writeTo map each field to the same tag number, so a
 * field's tag must change in both methods together. The constructors fill fields in declaration
 * order, and anything not passed in gets zero or the empty string.
 */
package dorlalin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GiftTagItem extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public long uGiftId;

	public long uStartTime;

	public long uEndTime;

	public String strTagUrl;

	public long uCountry;

	public GiftTagItem()
	{
		this.uGiftId = 0L;

		this.uStartTime = 0L;

		this.uEndTime = 0L;

		this.strTagUrl = "";

		this.uCountry = 0L;
	}
	/**
	 * Each longer constructor takes one more field in declaration order; a null strTagUrl passed
	 * to the four- or five-argument form is kept as null.
	 */
	public GiftTagItem(long uGiftId)
	{
		this.uStartTime = 0L;

		this.uEndTime = 0L;

		this.strTagUrl = "";

		this.uCountry = 0L;
		this.uGiftId = uGiftId;
	}
	public GiftTagItem(long uGiftId, long uStartTime)
	{
		this.uEndTime = 0L;

		this.strTagUrl = "";

		this.uCountry = 0L;
		this.uGiftId = uGiftId;

		this.uStartTime = uStartTime;
	}
	public GiftTagItem(long uGiftId, long uStartTime, long uEndTime)
	{
		this.strTagUrl = "";

		this.uCountry = 0L;
		this.uGiftId = uGiftId;

		this.uStartTime = uStartTime;

		this.uEndTime = uEndTime;
	}
	public GiftTagItem(long uGiftId, long uStartTime, long uEndTime, String strTagUrl)
	{
		this.uCountry = 0L;
		this.uGiftId = uGiftId;

		this.uStartTime = uStartTime;

		this.uEndTime = uEndTime;

		this.strTagUrl = strTagUrl;
	}
	public GiftTagItem(long uGiftId, long uStartTime, long uEndTime, String strTagUrl, long uCountry)
	{
		this.uGiftId = uGiftId;

		this.uStartTime = uStartTime;

		this.uEndTime = uEndTime;

		this.strTagUrl = strTagUrl;

		this.uCountry = uCountry;
	}

	@Override
	public void readFrom(JceInputStream _os)
	{
		// Each read passes the field's current value as its default, so an optional tag missing
		// from the stream leaves the field unchanged.
		this.uGiftId = _os.read(this.uGiftId, 0, false);

		this.uStartTime = _os.read(this.uStartTime, 1, false);

		this.uEndTime = _os.read(this.uEndTime, 2, false);

		this.strTagUrl = _os.readString(3, false);

		this.uCountry = _os.read(this.uCountry, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uGiftId, 0);

		_os.write(this.uStartTime, 1);

		_os.write(this.uEndTime, 2);

		// A null URL is left out entirely, so tag 3 is missing from the output while the other
		// four tags are always written.
		if (this.strTagUrl != null) {
			_os.write(this.strTagUrl, 3);
		}

		_os.write(this.uCountry, 4);
	}
}
