/*
 * Holds fourteen display attributes for a tag: text, icon, font, color, topic, size and margin
 * values. It converts them to and from the JCE tagged binary format. Each field has a fixed tag
 * from 0 to 13, in declaration order, and readFrom and writeTo must use the same numbers. The
 * constructors only fill fields with values; readFrom overwrites them in place from a stream, and
 * writeTo emits them in ascending tag order. Changing a tag number in one method without the other
 * breaks round-tripping with anything already encoded.
 */
package rennelio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RoomTagInfo extends JceStruct {

	/**
	 * Standard Java serialization version id; it is unrelated to the JCE tag layout below.
	 */
	private static final long serialVersionUID = 0L;
	/**
	 * Fields map to JCE tags in the order declared here: strBgIcon is tag 0 and strTagIconUrl is
	 * tag 13; readFrom and writeTo hard-code these numbers.
	 */
	public String strBgIcon;
	public String strText;
	public String strTransparency;
	public String strFontColor;
	public String strFontType;
	/**
	 * An int sent at tag 5; this class does not read or set individual bits of the mask.
	 */
	public int iFontStyleMask;
	public int iFontSize;
	public String strTopic;
	public String strBgColor;
	/**
	 * The four long fields occupy tags 9 through 12 and are written on every writeTo call, even
	 * when zero.
	 */
	public long uWidth;
	public long uHeight;
	public long uVerticalMargin;
	public long uHorizontalMargin;
	public String strTagIconUrl;

	/**
	 * Every String defaults to "" and every number to 0, so a fresh instance has no null fields.
	 * writeTo therefore emits all fourteen tags for it.
	 */
	public RoomTagInfo() {
		strBgIcon = "";
		strText = "";
		strTransparency = "";
		strFontColor = "";
		strFontType = "";
		iFontStyleMask = 0;
		iFontSize = 0;
		strTopic = "";
		strBgColor = "";
		uWidth = 0L;
		uHeight = 0L;
		uVerticalMargin = 0L;
		uHorizontalMargin = 0L;
		strTagIconUrl = "";
	}

	/**
	 * Each shorter constructor first sets the fields it does not take to "" or 0, then copies its
	 * arguments unchanged. For example, new RoomTagInfo("a") leaves strText as "" and uWidth as 0.
	 */
	public RoomTagInfo(String strBgIcon) {
		strText = "";
		strTransparency = "";
		strFontColor = "";
		strFontType = "";
		iFontStyleMask = 0;
		iFontSize = 0;
		strTopic = "";
		strBgColor = "";
		uWidth = 0L;
		uHeight = 0L;
		uVerticalMargin = 0L;
		uHorizontalMargin = 0L;
		strTagIconUrl = "";
		// The argument is stored as given, so passing null leaves strBgIcon null, and writeTo will
		// then omit tag 0.
		this.strBgIcon = strBgIcon;
	}

	public RoomTagInfo(String strBgIcon, String strText) {
		strTransparency = "";
		strFontColor = "";
		strFontType = "";
		iFontStyleMask = 0;
		iFontSize = 0;
		strTopic = "";
		strBgColor = "";
		uWidth = 0L;
		uHeight = 0L;
		uVerticalMargin = 0L;
		uHorizontalMargin = 0L;
		strTagIconUrl = "";
		this.strBgIcon = strBgIcon;
		this.strText = strText;
	}

	/**
	 * Same pattern with three arguments. new RoomTagInfo("a", "b", "c") sets tags 0 to 2 and
	 * leaves strFontColor through strTagIconUrl at their defaults.
	 */
	public RoomTagInfo(String strBgIcon, String strText, String strTransparency) {
		strFontColor = "";
		strFontType = "";
		iFontStyleMask = 0;
		iFontSize = 0;
		strTopic = "";
		strBgColor = "";
		uWidth = 0L;
		uHeight = 0L;
		uVerticalMargin = 0L;
		uHorizontalMargin = 0L;
		strTagIconUrl = "";
		this.strBgIcon = strBgIcon;
		this.strText = strText;
		this.strTransparency = strTransparency;
	}

	public RoomTagInfo(String strBgIcon, String strText, String strTransparency, String strFontColor) {
		strFontType = "";
		iFontStyleMask = 0;
		iFontSize = 0;
		strTopic = "";
		strBgColor = "";
		uWidth = 0L;
		uHeight = 0L;
		uVerticalMargin = 0L;
		uHorizontalMargin = 0L;
		strTagIconUrl = "";
		this.strBgIcon = strBgIcon;
		this.strText = strText;
		this.strTransparency = strTransparency;
		this.strFontColor = strFontColor;
	}

	public RoomTagInfo(String strBgIcon, String strText, String strTransparency, String strFontColor, String strFontType) {
		iFontStyleMask = 0;
		iFontSize = 0;
		strTopic = "";
		strBgColor = "";
		uWidth = 0L;
		uHeight = 0L;
		uVerticalMargin = 0L;
		uHorizontalMargin = 0L;
		strTagIconUrl = "";
		this.strBgIcon = strBgIcon;
		this.strText = strText;
		this.strTransparency = strTransparency;
		this.strFontColor = strFontColor;
		this.strFontType = strFontType;
	}

	/**
	 * The style mask and, in later constructors, the font size are ints. Their defaults of 0 are
	 * always written, unlike null strings.
	 */
	public RoomTagInfo(String strBgIcon, String strText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask) {
		iFontSize = 0;
		strTopic = "";
		strBgColor = "";
		uWidth = 0L;
		uHeight = 0L;
		uVerticalMargin = 0L;
		uHorizontalMargin = 0L;
		strTagIconUrl = "";
		this.strBgIcon = strBgIcon;
		this.strText = strText;
		this.strTransparency = strTransparency;
		this.strFontColor = strFontColor;
		this.strFontType = strFontType;
		this.iFontStyleMask = iFontStyleMask;
	}

	public RoomTagInfo(String strBgIcon, String strText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask, int iFontSize) {
		strTopic = "";
		strBgColor = "";
		uWidth = 0L;
		uHeight = 0L;
		uVerticalMargin = 0L;
		uHorizontalMargin = 0L;
		strTagIconUrl = "";
		this.strBgIcon = strBgIcon;
		this.strText = strText;
		this.strTransparency = strTransparency;
		this.strFontColor = strFontColor;
		this.strFontType = strFontType;
		this.iFontStyleMask = iFontStyleMask;
		this.iFontSize = iFontSize;
	}

	public RoomTagInfo(String strBgIcon, String strText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask,
	                   int iFontSize, String strTopic) {
		strBgColor = "";
		uWidth = 0L;
		uHeight = 0L;
		uVerticalMargin = 0L;
		uHorizontalMargin = 0L;
		strTagIconUrl = "";
		this.strBgIcon = strBgIcon;
		this.strText = strText;
		this.strTransparency = strTransparency;
		this.strFontColor = strFontColor;
		this.strFontType = strFontType;
		this.iFontStyleMask = iFontStyleMask;
		this.iFontSize = iFontSize;
		this.strTopic = strTopic;
	}

	public RoomTagInfo(String strBgIcon, String strText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask,
	                   int iFontSize, String strTopic, String strBgColor) {
		uWidth = 0L;
		uHeight = 0L;
		uVerticalMargin = 0L;
		uHorizontalMargin = 0L;
		strTagIconUrl = "";
		this.strBgIcon = strBgIcon;
		this.strText = strText;
		this.strTransparency = strTransparency;
		this.strFontColor = strFontColor;
		this.strFontType = strFontType;
		this.iFontStyleMask = iFontStyleMask;
		this.iFontSize = iFontSize;
		this.strTopic = strTopic;
		this.strBgColor = strBgColor;
	}

	/**
	 * From this constructor onward the extra parameters are longs for tags 9 to 12. Values are
	 * stored as passed, so a negative long stays negative.
	 */
	public RoomTagInfo(String strBgIcon, String strText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask,
                       int iFontSize, String strTopic, String strBgColor, long uWidth) {
		uHeight = 0L;
		uVerticalMargin = 0L;
		uHorizontalMargin = 0L;
		strTagIconUrl = "";
		this.strBgIcon = strBgIcon;
		this.strText = strText;
		this.strTransparency = strTransparency;
		this.strFontColor = strFontColor;
		this.strFontType = strFontType;
		this.iFontStyleMask = iFontStyleMask;
		this.iFontSize = iFontSize;
		this.strTopic = strTopic;
		this.strBgColor = strBgColor;
		this.uWidth = uWidth;
	}

	public RoomTagInfo(String strBgIcon, String strText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask,
                       int iFontSize, String strTopic, String strBgColor, long uWidth, long uHeight) {
		uVerticalMargin = 0L;
		uHorizontalMargin = 0L;
		strTagIconUrl = "";
		this.strBgIcon = strBgIcon;
		this.strText = strText;
		this.strTransparency = strTransparency;
		this.strFontColor = strFontColor;
		this.strFontType = strFontType;
		this.iFontStyleMask = iFontStyleMask;
		this.iFontSize = iFontSize;
		this.strTopic = strTopic;
		this.strBgColor = strBgColor;
		this.uWidth = uWidth;
		this.uHeight = uHeight;
	}

	public RoomTagInfo(String strBgIcon, String strText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask,
                       int iFontSize, String strTopic, String strBgColor, long uWidth, long uHeight, long uVerticalMargin) {
		uHorizontalMargin = 0L;
		strTagIconUrl = "";
		this.strBgIcon = strBgIcon;
		this.strText = strText;
		this.strTransparency = strTransparency;
		this.strFontColor = strFontColor;
		this.strFontType = strFontType;
		this.iFontStyleMask = iFontStyleMask;
		this.iFontSize = iFontSize;
		this.strTopic = strTopic;
		this.strBgColor = strBgColor;
		this.uWidth = uWidth;
		this.uHeight = uHeight;
		this.uVerticalMargin = uVerticalMargin;
	}

	public RoomTagInfo(String strBgIcon, String strText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask,
                       int iFontSize, String strTopic, String strBgColor, long uWidth, long uHeight, long uVerticalMargin, long uHorizontalMargin) {
		strTagIconUrl = "";
		this.strBgIcon = strBgIcon;
		this.strText = strText;
		this.strTransparency = strTransparency;
		this.strFontColor = strFontColor;
		this.strFontType = strFontType;
		this.iFontStyleMask = iFontStyleMask;
		this.iFontSize = iFontSize;
		this.strTopic = strTopic;
		this.strBgColor = strBgColor;
		this.uWidth = uWidth;
		this.uHeight = uHeight;
		this.uVerticalMargin = uVerticalMargin;
		this.uHorizontalMargin = uHorizontalMargin;
	}

	/**
	 * Takes every field, so no defaults are applied. Any null String passed here stays null and
	 * causes that tag to be skipped on write.
	 */
	public RoomTagInfo(String strBgIcon, String strText, String strTransparency, String strFontColor, String strFontType, int iFontStyleMask,
                       int iFontSize, String strTopic, String strBgColor, long uWidth, long uHeight, long uVerticalMargin, long uHorizontalMargin,
                       String strTagIconUrl) {
		this.strBgIcon = strBgIcon;
		this.strText = strText;
		this.strTransparency = strTransparency;
		this.strFontColor = strFontColor;
		this.strFontType = strFontType;
		this.iFontStyleMask = iFontStyleMask;
		this.iFontSize = iFontSize;
		this.strTopic = strTopic;
		this.strBgColor = strBgColor;
		this.uWidth = uWidth;
		this.uHeight = uHeight;
		this.uVerticalMargin = uVerticalMargin;
		this.uHorizontalMargin = uHorizontalMargin;
		this.strTagIconUrl = strTagIconUrl;
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		// Each read passes false for the required flag, so a missing tag does not make decoding
		// fail. The tag numbers must match those used in writeTo.
		strBgIcon = inputStream.readString(0, false);
		strText = inputStream.readString(1, false);
		strTransparency = inputStream.readString(2, false);
		strFontColor = inputStream.readString(3, false);
		strFontType = inputStream.readString(4, false);
		// Numeric reads pass the field's current value as the fallback. If tag 5 is absent,
		// iFontStyleMask keeps whatever it held before, for example 0 after the no-arg
		// constructor.
		iFontStyleMask = inputStream.read(iFontStyleMask, 5, false);
		iFontSize = inputStream.read(iFontSize, 6, false);
		// Tags 7 and 8 come back as strings; reading them between the int tags keeps the calls in
		// the same ascending order as writeTo.
		strTopic = inputStream.readString(7, false);
		strBgColor = inputStream.readString(8, false);
		// The long fields reuse their current values as fallbacks in the same way. Decoding a
		// stream that lacks tag 9 leaves uWidth unchanged.
		uWidth = inputStream.read(uWidth, 9, false);
		uHeight = inputStream.read(uHeight, 10, false);
		uVerticalMargin = inputStream.read(uVerticalMargin, 11, false);
		uHorizontalMargin = inputStream.read(uHorizontalMargin, 12, false);
		// Tag 13 is the last field read; any higher tags in the stream are not assigned to this
		// object.
		strTagIconUrl = inputStream.readString(13, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		// Null strings are skipped so no tag is emitted for them. A reader then sees the field as
		// absent, which readFrom tolerates because every tag is optional.
		if (strBgIcon != null) {
			outputStream.write(strBgIcon, 0);
		}
		if (strText != null) {
			outputStream.write(strText, 1);
		}
		if (strTransparency != null) {
			outputStream.write(strTransparency, 2);
		}
		if (strFontColor != null) {
			outputStream.write(strFontColor, 3);
		}
		if (strFontType != null) {
			outputStream.write(strFontType, 4);
		}
		// Primitive fields need no null check and are written unconditionally, so tags 5 and 6 are
		// always present in the output.
		outputStream.write(iFontStyleMask, 5);
		outputStream.write(iFontSize, 6);
		// The string checks resume for tags 7 and 8, keeping the writes in strictly ascending tag
		// order alongside the numeric writes around them.
		if (strTopic != null) {
			outputStream.write(strTopic, 7);
		}
		if (strBgColor != null) {
			outputStream.write(strBgColor, 8);
		}
		// All four longs are written every time, so a decoder always receives tags 9 to 12 from
		// this method.
		outputStream.write(uWidth, 9);
		outputStream.write(uHeight, 10);
		outputStream.write(uVerticalMargin, 11);
		outputStream.write(uHorizontalMargin, 12);
		// The final optional string at tag 13. If it is null, the encoded struct ends after tag
		// 12.
		if (strTagIconUrl != null) {
			outputStream.write(strTagIconUrl, 13);
		}
	}

}
